/*
 * Declares the four views of the info_categories_list_item layout as final fields and provides
 * static factories that inflate or bind that layout. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass R.layout.info_categories_list_item to ViewDataBinding's inflateInternal or bind. A concrete
 * subclass supplies the view references through the protected constructor, so each field is set
 * exactly once.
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

public abstract class InfoCategoriesListItemBinding extends ViewDataBinding {
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteButton expandBtn;
    @NonNull
    public final com.teldelor.widgets.expandgroup.ExpandGroupLayout expandGroup;
    @NonNull
    public final android.widget.FrameLayout gradient;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView title;

    protected InfoCategoriesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.teldelor.demo.ui.views.DefiniteButton expandBtn
        , com.teldelor.widgets.expandgroup.ExpandGroupLayout expandGroup
        , android.widget.FrameLayout gradient
        , com.teldelor.demo.ui.views.DefiniteTextView title
    ) {
        // The views arrive already resolved from the subclass; this class never looks them up
        // itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.expandBtn = expandBtn;
        this.expandGroup = expandGroup;
        this.gradient = gradient;
        this.title = title;
    }

    @NonNull
    public static InfoCategoriesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root supplies layout parameters; when attachToRoot is true, the inflated view is
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfoCategoriesListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfoCategoriesListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InfoCategoriesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InfoCategoriesListItemBinding>inflateInternal(inflater, R.layout.info_categories_list_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static InfoCategoriesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view to a hierarchy.
        return ViewDataBinding.<InfoCategoriesListItemBinding>inflateInternal(inflater, R.layout.info_categories_list_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static InfoCategoriesListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout. The cast relies on the returned
        // binding being this layout's generated type.
        return (InfoCategoriesListItemBinding)bind(component, view, R.layout.info_categories_list_item);
    }
}
