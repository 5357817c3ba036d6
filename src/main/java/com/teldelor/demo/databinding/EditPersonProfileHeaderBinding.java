/*
 * Holds typed references to the views of the edit_person_profile_header layout and offers static
 * factories to create or attach them. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.edit_person_profile_header, and the bind overloads
 * end in ViewDataBinding.bind with the same layout id. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one. The class is
 * abstract and leaves binding logic to a subclass, which passes every view reference into the
 * protected constructor, where each is stored once in a final field.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Each public field is a final reference marked non-null and filled once by the constructor, so
 * callers read views directly without a lookup by id.
 */
public abstract class EditPersonProfileHeaderBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout accountRoles;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteButton colocated;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerContainer;
    @NonNull
    public final android.widget.LinearLayout llEmail;
    @NonNull
    public final android.widget.LinearLayout llPhone;
    @NonNull
    public final com.google.android.material.card.MaterialCardView logoContainer;
    @NonNull
    public final com.google.android.material.button.MaterialButton messageButton;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView personCompany;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView personLocation;
    @NonNull
    public final com.teldelor.libraries.utils.widget.UniversalExternalImage personLogo;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView personPosition;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView personTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView showQrButton;
    @NonNull
    public final com.google.android.material.card.MaterialCardView showQrCard;
    /**
     * Unlike the other fields this is a nested binding, not a view, so its own views are reached
     * through it.
     */
    @NonNull
    public final com.teldelor.demo.databinding.StarContainerBinding starContainer;
    @NonNull
    public final android.widget.FrameLayout topLogoContainer;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView tvEmail;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView tvPhone;

    /**
     * The view references arrive in the same order as the fields are declared; a subclass must
     * keep that order when calling, since several parameters share a type and a swap would still
     * compile.
     */
    protected EditPersonProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.flexbox.FlexboxLayout accountRoles
        , com.teldelor.demo.ui.views.DefiniteButton colocated
        , androidx.constraintlayout.widget.ConstraintLayout headerContainer
        , android.widget.LinearLayout llEmail
        , android.widget.LinearLayout llPhone
        , com.google.android.material.card.MaterialCardView logoContainer
        , com.google.android.material.button.MaterialButton messageButton
        , com.teldelor.demo.ui.views.DefiniteTextView personCompany
        , com.teldelor.demo.ui.views.DefiniteTextView personLocation
        , com.teldelor.libraries.utils.widget.UniversalExternalImage personLogo
        , com.teldelor.demo.ui.views.DefiniteTextView personPosition
        , com.teldelor.demo.ui.views.DefiniteTextView personTitle
        , androidx.appcompat.widget.AppCompatTextView showQrButton
        , com.google.android.material.card.MaterialCardView showQrCard
        , com.teldelor.demo.databinding.StarContainerBinding starContainer
        , android.widget.FrameLayout topLogoContainer
        , com.teldelor.demo.ui.views.DefiniteTextView tvEmail
        , com.teldelor.demo.ui.views.DefiniteTextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountRoles = accountRoles;
        this.colocated = colocated;
        this.headerContainer = headerContainer;
        this.llEmail = llEmail;
        this.llPhone = llPhone;
        this.logoContainer = logoContainer;
        this.messageButton = messageButton;
        this.personCompany = personCompany;
        this.personLocation = personLocation;
        this.personLogo = personLogo;
        this.personPosition = personPosition;
        this.personTitle = personTitle;
        this.showQrButton = showQrButton;
        this.showQrCard = showQrCard;
        this.starContainer = starContainer;
        this.topLogoContainer = topLogoContainer;
        this.tvEmail = tvEmail;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static EditPersonProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the global default component, which may be null, on to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditPersonProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflated view is not attached anywhere and the caller must add
        // it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditPersonProfileHeaderBinding bind(@NonNull View view) {
        // Binds to an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditPersonProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload below, with the layout id fixing which
        // layout file is read.
        return ViewDataBinding.<EditPersonProfileHeaderBinding>inflateInternal(inflater, R.layout.edit_person_profile_header, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static EditPersonProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag mean layout params from a parent are not applied
        // to the inflated root.
        return ViewDataBinding.<EditPersonProfileHeaderBinding>inflateInternal(inflater, R.layout.edit_person_profile_header, null, false, component);
    }

    @NonNull
    @Deprecated
    public static EditPersonProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the generic bind is cast to this type, which assumes the view was inflated
        // from edit_person_profile_header.
        return (EditPersonProfileHeaderBinding)bind(component, view, R.layout.edit_person_profile_header);
    }
}
