/*
 * Holds typed references to the 34 views and nested bindings of the
 * exhibitor_profile_content_fragment layout, plus static factories that inflate or bind it. The
 * constructor only stores its arguments; the subclass finds the views and decides which slot feeds
 * each parameter. Five fields (about, categories, matchmaking, tags, web) are nested bindings with
 * their own inner views; the rest are plain views. The undeprecated factories supply
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins. Those twins call
 * ViewDataBinding and cast the result to this type.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ExhibitorProfileContentFragmentBinding extends ViewDataBinding {

    /**
     * about, matchmaking and web are nested bindings of three different types, and their inner
     * views are reached through these objects.
     */
    public final PersonInfoAboutItemBinding about;
    /**
     * brandsWrapper, brandsProgressBar, brandsTitle and brandsListFragment form one group: a
     * LinearLayout, a ProgressBar, a text view and a FrameLayout. The contents, products and
     * teamMembers fields repeat that four-type pattern under their own prefixes.
     */
    public final FrameLayout brandsListFragment;
    public final ProgressBar brandsProgressBar;
    public final DefiniteTextView brandsTitle;
    public final LinearLayout brandsWrapper;
    /**
     * categories and tags share the InfoCategoriesListItemBinding type but are two separate
     * instances, so callers must pick the field by name, because the type alone does not tell them
     * apart.
     */
    public final InfoCategoriesListItemBinding categories;
    /**
     * contentWrapper, without the s, is a different view from contentsWrapper; in the Impl it is
     * slot 1, the view that carries the five includes.
     */
    public final LinearLayout contentWrapper;
    public final FrameLayout contentsList;
    public final ProgressBar contentsProgressBar;
    public final DefiniteTextView contentsTitle;
    public final LinearLayout contentsWrapper;
    public final DefiniteTextView labelNew;
    public final DefiniteTextView location;
    /**
     * mainContainer is slot 0 in the Impl, the root FrameLayout of the whole hierarchy.
     */
    public final FrameLayout mainContainer;
    public final PersonInfoMatchmakingItemBinding matchmaking;
    public final FrameLayout productsList;
    public final ProgressBar productsProgressBar;
    public final DefiniteTextView productsTitle;
    public final LinearLayout productsWrapper;
    public final ConstraintLayout profileContainer;
    public final LinearLayout profileInfoWrapper;
    public final DefiniteTextView profileTitle;
    /**
     * progress is a FrameLayout and progressIndicator is its ProgressBar; both are separate from
     * the per-section progress bars.
     */
    public final FrameLayout progress;
    public final ProgressBar progressIndicator;
    /**
     * stands is a FlexboxLayout, not a text view, so any content it shows is added as child views.
     */
    public final FlexboxLayout stands;
    public final InfoCategoriesListItemBinding tags;
    public final FrameLayout teamMembersListFragment;
    public final ProgressBar teamMembersProgressBar;
    public final DefiniteTextView teamMembersTitle;
    public final LinearLayout teamMembersWrapper;
    public final LinearLayout videoContainer;
    public final FrameLayout videoFragmentContainer;
    public final DefiniteTextView videoTitle;
    public final PersonInfoWebItemBinding web;

    /**
     * Parameters run in alphabetical order of field name, not in layout or slot order, so callers
     * must pass views in exactly this sequence. Swapping two arguments of the same type, such as
     * brandsTitle and contentsTitle, still compiles but fills the wrong field.
     */
    protected ExhibitorProfileContentFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, PersonInfoAboutItemBinding about, FrameLayout brandsListFragment,
            ProgressBar brandsProgressBar, DefiniteTextView brandsTitle,
            LinearLayout brandsWrapper, InfoCategoriesListItemBinding categories,
            LinearLayout contentWrapper, FrameLayout contentsList, ProgressBar contentsProgressBar,
            DefiniteTextView contentsTitle, LinearLayout contentsWrapper,
            DefiniteTextView labelNew, DefiniteTextView location, FrameLayout mainContainer,
            PersonInfoMatchmakingItemBinding matchmaking, FrameLayout productsList,
            ProgressBar productsProgressBar, DefiniteTextView productsTitle,
            LinearLayout productsWrapper, ConstraintLayout profileContainer,
            LinearLayout profileInfoWrapper, DefiniteTextView profileTitle, FrameLayout progress,
            ProgressBar progressIndicator, FlexboxLayout stands, InfoCategoriesListItemBinding tags,
            FrameLayout teamMembersListFragment, ProgressBar teamMembersProgressBar,
            DefiniteTextView teamMembersTitle, LinearLayout teamMembersWrapper,
            LinearLayout videoContainer, FrameLayout videoFragmentContainer,
            DefiniteTextView videoTitle, PersonInfoWebItemBinding web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.about = about;
        this.brandsListFragment = brandsListFragment;
        this.brandsProgressBar = brandsProgressBar;
        this.brandsTitle = brandsTitle;
        this.brandsWrapper = brandsWrapper;
        this.categories = categories;
        this.contentWrapper = contentWrapper;
        this.contentsList = contentsList;
        this.contentsProgressBar = contentsProgressBar;
        this.contentsTitle = contentsTitle;
        this.contentsWrapper = contentsWrapper;
        this.labelNew = labelNew;
        this.location = location;
        this.mainContainer = mainContainer;
        this.matchmaking = matchmaking;
        this.productsList = productsList;
        this.productsProgressBar = productsProgressBar;
        this.productsTitle = productsTitle;
        this.productsWrapper = productsWrapper;
        this.profileContainer = profileContainer;
        this.profileInfoWrapper = profileInfoWrapper;
        this.profileTitle = profileTitle;
        this.progress = progress;
        this.progressIndicator = progressIndicator;
        this.stands = stands;
        this.tags = tags;
        this.teamMembersListFragment = teamMembersListFragment;
        this.teamMembersProgressBar = teamMembersProgressBar;
        this.teamMembersTitle = teamMembersTitle;
        this.teamMembersWrapper = teamMembersWrapper;
        this.videoContainer = videoContainer;
        this.videoFragmentContainer = videoFragmentContainer;
        this.videoTitle = videoTitle;
        this.web = web;
    }

    public static ExhibitorProfileContentFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExhibitorProfileContentFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root, attachToRoot and bindingComponent reach ViewDataBinding.inflateInternal unchanged.
        return (ExhibitorProfileContentFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exhibitor_profile_content_fragment, root, attachToRoot, bindingComponent);
    }

    public static ExhibitorProfileContentFragmentBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the returned hierarchy stays detached until the caller
        // attaches it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExhibitorProfileContentFragmentBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // A fixed null root and false attachToRoot mean that no parent is involved in this
        // inflation.
        return (ExhibitorProfileContentFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exhibitor_profile_content_fragment, null, false, bindingComponent);
    }

    public static ExhibitorProfileContentFragmentBinding bind(View view) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExhibitorProfileContentFragmentBinding bind(View view,
            Object bindingComponent) {
        // The result from ViewDataBinding.bind is cast to this abstract type; the concrete object
        // is the subclass.
        return (ExhibitorProfileContentFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.exhibitor_profile_content_fragment);
    }
}
