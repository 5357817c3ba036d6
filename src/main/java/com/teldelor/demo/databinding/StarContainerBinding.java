/*
 * Base type for the star_container layout's binding, holding its ImageButton and StarProgressGroup
 * as final fields that the concrete subclass sets once through the protected constructor. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which inflate or bind R.layout.star_container through
 * ViewDataBinding.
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

public abstract class StarContainerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton starButton;
    @NonNull
    public final com.teldelor.demo.ui.widget.StarProgressGroup starButtonGroup;

    /**
     * _localFieldCount is the number of observed-field slots the base reserves; the subclass
     * passes 0.
     */
    protected StarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton starButton
        , com.teldelor.demo.ui.widget.StarProgressGroup starButtonGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.starButton = starButton;
        this.starButtonGroup = starButtonGroup;
    }

    @NonNull
    public static StarContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StarContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StarContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StarContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StarContainerBinding>inflateInternal(inflater, R.layout.star_container, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static StarContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the view is inflated standalone and the caller must add it to a
        // hierarchy.
        return ViewDataBinding.<StarContainerBinding>inflateInternal(inflater, R.layout.star_container, null, false, component);
    }

    @NonNull
    @Deprecated
    public static StarContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from star_container, since the base bind
        // resolves the binding by that layout id.
        return (StarContainerBinding)bind(component, view, R.layout.star_container);
    }
}
