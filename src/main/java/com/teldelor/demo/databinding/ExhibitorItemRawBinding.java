/*
 * Abstract binding for exhibitor_item_raw. Its final fields hold the card image, its containers,
 * three text views, two flexbox rows and a nested star container binding, and the constructor
 * assigns each of them once. Static inflate overloads build the layout from
 * R.layout.exhibitor_item_raw, with or without a parent. The bind overloads wrap a view that is
 * already inflated. The forms without a component use the default binding component.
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

public abstract class ExhibitorItemRawBinding extends ViewDataBinding {
    @NonNull
    public final com.teldelor.libraries.utils.widget.UniversalExternalImage image;
    @NonNull
    public final android.widget.FrameLayout imageContainer;
    @NonNull
    public final com.google.android.material.card.MaterialCardView imageWrap;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView locationTxt;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView nameTxt;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView ribbonNew;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout standsFlexBoxView;
    /**
     * A nested binding for the star_container layout rather than a view; the subclass passes its
     * invalidation, lifecycle owner and execution on to it.
     */
    @NonNull
    public final StarContainerBinding starContainer;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout tagsFlexbox;

    /**
     * The subclass passes each view already cast from its mapped slot, so this parameter order
     * must match the subclass's call argument for argument.
     */
    protected ExhibitorItemRawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.teldelor.libraries.utils.widget.UniversalExternalImage image
        , android.widget.FrameLayout imageContainer
        , com.google.android.material.card.MaterialCardView imageWrap
        , com.teldelor.demo.ui.views.DefiniteTextView locationTxt
        , com.teldelor.demo.ui.views.DefiniteTextView nameTxt
        , com.teldelor.demo.ui.views.DefiniteTextView ribbonNew
        , com.google.android.flexbox.FlexboxLayout standsFlexBoxView
        , StarContainerBinding starContainer
        , com.google.android.flexbox.FlexboxLayout tagsFlexbox
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageContainer = imageContainer;
        this.imageWrap = imageWrap;
        this.locationTxt = locationTxt;
        this.nameTxt = nameTxt;
        this.ribbonNew = ribbonNew;
        this.standsFlexBoxView = standsFlexBoxView;
        this.starContainer = starContainer;
        this.tagsFlexbox = tagsFlexbox;
    }

    @NonNull
    public static ExhibitorItemRawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExhibitorItemRawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExhibitorItemRawBinding bind(@NonNull View view) {
        // Expects a view that was inflated from exhibitor_item_raw.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExhibitorItemRawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; with attachToRoot true the
        // new tree is added to root.
        return ViewDataBinding.<ExhibitorItemRawBinding>inflateInternal(inflater, R.layout.exhibitor_item_raw, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ExhibitorItemRawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned tree is detached and the caller must add it.
        return ViewDataBinding.<ExhibitorItemRawBinding>inflateInternal(inflater, R.layout.exhibitor_item_raw, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ExhibitorItemRawBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind producing a binding for R.layout.exhibitor_item_raw.
        return (ExhibitorItemRawBinding)bind(component, view, R.layout.exhibitor_item_raw);
    }
}
