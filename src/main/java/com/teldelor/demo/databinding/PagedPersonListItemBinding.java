/*
 * Exposes the views of layout paged_person_list_item as public final fields, including
 * starContainer, a nested binding. Subclasses resolve the views and hand them to the protected
 * constructor. The static inflate and bind overloads create or attach such a binding, and the
 * plain ones route to the deprecated ones via DataBindingUtil's default component.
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

public abstract class PagedPersonListItemBinding extends ViewDataBinding {
    @NonNull
    public final com.teldelor.libraries.utils.widget.UniversalExternalImage image;
    @NonNull
    public final android.widget.FrameLayout imageWrap;
    @NonNull
    public final com.google.android.material.card.MaterialCardView logoContainer;
    @NonNull
    public final android.widget.ImageView microphoneIcon;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView name;
    @NonNull
    public final android.widget.ImageView personCheckedIcon;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView secondField;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout standsFlexBoxView;
    /**
     * A nested binding rather than a view; its views and state belong to that binding.
     */
    @NonNull
    public final StarContainerBinding starContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout wrapper;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the view arguments follow field order,
     * and each is stored once in the final field of the same name.
     */
    protected PagedPersonListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.teldelor.libraries.utils.widget.UniversalExternalImage image
        , android.widget.FrameLayout imageWrap
        , com.google.android.material.card.MaterialCardView logoContainer
        , android.widget.ImageView microphoneIcon
        , com.teldelor.demo.ui.views.DefiniteTextView name
        , android.widget.ImageView personCheckedIcon
        , com.teldelor.demo.ui.views.DefiniteTextView secondField
        , com.google.android.flexbox.FlexboxLayout standsFlexBoxView
        , StarContainerBinding starContainer
        , androidx.constraintlayout.widget.ConstraintLayout wrapper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageWrap = imageWrap;
        this.logoContainer = logoContainer;
        this.microphoneIcon = microphoneIcon;
        this.name = name;
        this.personCheckedIcon = personCheckedIcon;
        this.secondField = secondField;
        this.standsFlexBoxView = standsFlexBoxView;
        this.starContainer = starContainer;
        this.wrapper = wrapper;
    }

    /**
     * The inflated views are added to root only when attachToRoot is true; otherwise root just
     * supplies layout parameters.
     */
    @NonNull
    public static PagedPersonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent, so the caller must place the binding's root view itself.
     */
    @NonNull
    public static PagedPersonListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view instead of inflating a new one.
     */
    @NonNull
    public static PagedPersonListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.paged_person_list_item through inflateInternal, passing component on as
     * given.
     */
    @NonNull
    @Deprecated
    public static PagedPersonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PagedPersonListItemBinding>inflateInternal(inflater, R.layout.paged_person_list_item, root, attachToRoot, component);
    }

    /**
     * Equivalent to the overload above with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static PagedPersonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PagedPersonListItemBinding>inflateInternal(inflater, R.layout.paged_person_list_item, null, false, component);
    }

    /**
     * Casts whatever ViewDataBinding.bind returns for this layout id, so view should be the root
     * of paged_person_list_item.
     */
    @NonNull
    @Deprecated
    public static PagedPersonListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PagedPersonListItemBinding)bind(component, view, R.layout.paged_person_list_item);
    }
}
