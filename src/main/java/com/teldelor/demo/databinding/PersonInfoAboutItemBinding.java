/*
 * Declares the typed holder for the person_info_about_item layout: a container, a title, a
 * wrapper, an ExpandableTextViewNew, a gradient FrameLayout and an expand button, each a public
 * final field set once by a subclass constructor. The static inflate and bind helpers funnel into
 * ViewDataBinding.inflateInternal or bind with that layout id and cast the result; the
 * undeprecated ones fill in DataBindingUtil.getDefaultComponent().
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PersonInfoAboutItemBinding extends ViewDataBinding {

    public final com.teldelor.demo.ui.views.InfoConstraintLayout container;
    public final com.teldelor.demo.ui.views.DefiniteButton descriptionExpand;
    public final android.widget.FrameLayout descriptionExpandGradient;
    public final android.widget.LinearLayout descriptionExpandableWrapper;
    public final com.teldelor.demo.ui.widget.ExpandableTextViewNew descriptionText;
    public final com.teldelor.demo.ui.views.DefiniteTextView title;


    /**
     * Parameter order must match the casts in the subclass, which pass slots 0, 5, 4, 2, 3 and 1
     * in turn; the local field count is forwarded unchanged.
     */
    protected PersonInfoAboutItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.teldelor.demo.ui.views.InfoConstraintLayout container
        , com.teldelor.demo.ui.views.DefiniteButton descriptionExpand
        , android.widget.FrameLayout descriptionExpandGradient
        , android.widget.LinearLayout descriptionExpandableWrapper
        , com.teldelor.demo.ui.widget.ExpandableTextViewNew descriptionText
        , com.teldelor.demo.ui.views.DefiniteTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.descriptionExpand = descriptionExpand;
        this.descriptionExpandGradient = descriptionExpandGradient;
        this.descriptionExpandableWrapper = descriptionExpandableWrapper;
        this.descriptionText = descriptionText;
        this.title = title;
    }

    @NonNull
    public static PersonInfoAboutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload, with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to inflating with a null parent and no attachment, using the default component.
     */
    @NonNull
    public static PersonInfoAboutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonInfoAboutItemBinding bind(@NonNull View view) {
        // Uses DataBindingUtil.getDefaultComponent() as the component for the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root with attachToRoot true adds the item to that parent; with false the parent
     * is used only for layout parameters.
     */
    @NonNull
    @Deprecated
    public static PersonInfoAboutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((PersonInfoAboutItemBinding)ViewDataBinding.inflateInternal(inflater, com.teldelor.demo.R.layout.person_info_about_item, root, attachToRoot, component));
    }

    /**
     * Inflates with a null parent and false, so the returned root is detached.
     */
    @NonNull
    @Deprecated
    public static PersonInfoAboutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((PersonInfoAboutItemBinding)ViewDataBinding.inflateInternal(inflater, com.teldelor.demo.R.layout.person_info_about_item, null, false, component));
    }

    /**
     * Takes a view already inflated from person_info_about_item; the component argument may be
     * null, as annotated.
     */
    @NonNull
    @Deprecated
    public static PersonInfoAboutItemBinding bind(@NonNull View view, @Nullable Object component) {
        return ((PersonInfoAboutItemBinding)bind(component, view, com.teldelor.demo.R.layout.person_info_about_item));
    }
}
