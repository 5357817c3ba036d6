/*
 * Holds typed references to the views of the my-profile screen, plus two bound variables: a swipe
 * handler and a profile view model. Six of those references are nested bindings for included rows
 * rather than views. The static inflate and bind factories pass the layout number and a binding
 * component to ViewDataBinding, which builds the concrete subclass. That subclass fills these
 * final fields through the protected constructor and implements both variable setters. Callers
 * obtain an instance from a factory, then set the handler and view model.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.participant.UserProfileSwipeHandler;
import com.teldelor.demo.participant.UserProfileViewModel;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.teldelor.libraries.utils.widget.UniversalExternalImage;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {

    public final MaterialCardView buttonsWrap;

    /**
     * A nested binding rather than a view: the included row's own views are reached through its
     * fields, and it shares its type with message and position.
     */
    public final PersonInfoTextItemBinding company;

    public final ConstraintLayout contentWrapView;

    public final MaterialButton editButton;

    public final MaterialIconTextView favoritesIcon;

    public final DefiniteTextView favoritesText;

    public final LinearLayout favoritesWrap;

    public final Guideline guideline;

    public final LinearLayout headerWrap;

    public final MaterialCardView imageWrap;

    public final LinearLayout infoContainer;

    public final InfoCategoriesListItemBinding interestCategories;

    public final PersonInfoMatchmakingItemBinding matchmaking;

    public final PersonInfoTextItemBinding message;

    public final InfoCategoriesListItemBinding ownCategories;

    public final DefiniteTextView personLocation;

    public final DefiniteTextView personTitle;

    public final PersonInfoTextItemBinding position;

    public final UniversalExternalImage profileImage;

    public final MaterialIconTextView scheduleIcon;

    public final DefiniteTextView scheduleText;

    public final LinearLayout scheduleWrap;

    public final LinearLayout titleWrap;

    public final CoordinatorLayout userProfileOverlay;

    /**
     * Written by the implementing subclass's setHandler and read by getHandler; it holds null
     * until a handler is set.
     */
    protected UserProfileSwipeHandler mHandler;

    /**
     * Follows the same pattern as mHandler for the profile view model; getViewModelProfile returns
     * null until setViewModelProfile has run.
     */
    protected UserProfileViewModel mViewModelProfile;

    protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView buttonsWrap, PersonInfoTextItemBinding company,
        ConstraintLayout contentWrapView, MaterialButton editButton,
        MaterialIconTextView favoritesIcon, DefiniteTextView favoritesText,
        LinearLayout favoritesWrap, Guideline guideline, LinearLayout headerWrap,
        MaterialCardView imageWrap, LinearLayout infoContainer,
        InfoCategoriesListItemBinding interestCategories,
        PersonInfoMatchmakingItemBinding matchmaking, PersonInfoTextItemBinding message,
        InfoCategoriesListItemBinding ownCategories, DefiniteTextView personLocation,
        DefiniteTextView personTitle, PersonInfoTextItemBinding position,
        UniversalExternalImage profileImage, MaterialIconTextView scheduleIcon,
        DefiniteTextView scheduleText, LinearLayout scheduleWrap, LinearLayout titleWrap,
        CoordinatorLayout userProfileOverlay) {
        // _localFieldCount tells ViewDataBinding how many observed fields to track;
        // FragmentMyProfileBindingImpl passes 6, one per included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsWrap = buttonsWrap;
        this.company = company;
        this.contentWrapView = contentWrapView;
        this.editButton = editButton;
        this.favoritesIcon = favoritesIcon;
        this.favoritesText = favoritesText;
        this.favoritesWrap = favoritesWrap;
        this.guideline = guideline;
        this.headerWrap = headerWrap;
        this.imageWrap = imageWrap;
        this.infoContainer = infoContainer;
        this.interestCategories = interestCategories;
        this.matchmaking = matchmaking;
        this.message = message;
        this.ownCategories = ownCategories;
        this.personLocation = personLocation;
        this.personTitle = personTitle;
        this.position = position;
        this.profileImage = profileImage;
        this.scheduleIcon = scheduleIcon;
        this.scheduleText = scheduleText;
        this.scheduleWrap = scheduleWrap;
        this.titleWrap = titleWrap;
        this.userProfileOverlay = userProfileOverlay;
    }

    /**
     * Abstract so the subclass decides what a new handler triggers; FragmentMyProfileBindingImpl
     * marks a dirty bit and requests a rebind.
     */
    public abstract void setHandler(UserProfileSwipeHandler handler);

    public UserProfileSwipeHandler getHandler() {
        return mHandler;
    }

    public abstract void setViewModelProfile(UserProfileViewModel viewModelProfile);

    public UserProfileViewModel getViewModelProfile() {
        return mViewModelProfile;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent() as the component. The number 2131558639 appears in every inflate and bind
     * path and must stay identical in all of them.
     */
    public static FragmentMyProfileBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyProfileBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters. The cast throws ClassCastException if the binding built for
        // this layout is of another class.
        return ((FragmentMyProfileBinding)ViewDataBinding.inflateInternal(inflater, 2131558639, root, attachToRoot, component));
    }

    public static FragmentMyProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyProfileBinding inflate(LayoutInflater inflater,
            Object component) {
        // A null parent with attachToRoot false means the new root is attached nowhere and gets no
        // layout parameters from a parent, so the caller must add it to a container itself.
        return ((FragmentMyProfileBinding)ViewDataBinding.inflateInternal(inflater, 2131558639, null, false, component));
    }

    public static FragmentMyProfileBinding bind(View view) {
        // Meant for a view tree that is already inflated; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyProfileBinding bind(View view, Object component) {
        // Goes through ViewDataBinding's protected static bind, which maps the existing views into
        // a new binding instead of inflating.
        return ((FragmentMyProfileBinding)bind(component, view, 2131558639));
    }
}
