/*
 * Base type for the star_toolbar_container layout's binding, exposing its StarProgressGroup as
 * starButtonGroup, a final field the concrete subclass supplies once through the protected
 * constructor. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which inflate or bind
 * R.layout.star_toolbar_container via ViewDataBinding.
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

public abstract class StarToolbarContainerBinding extends ViewDataBinding {
    @NonNull
    public final com.teldelor.demo.ui.widget.StarProgressGroup starButtonGroup;

    /**
     * _localFieldCount tells the base how many observed-field slots to reserve; the subclass
     * passes 0.
     */
    protected StarToolbarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.teldelor.demo.ui.widget.StarProgressGroup starButtonGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.starButtonGroup = starButtonGroup;
    }

    @NonNull
    public static StarToolbarContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StarToolbarContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StarToolbarContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StarToolbarContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StarToolbarContainerBinding>inflateInternal(inflater, R.layout.star_toolbar_container, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static StarToolbarContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy.
        return ViewDataBinding.<StarToolbarContainerBinding>inflateInternal(inflater, R.layout.star_toolbar_container, null, false, component);
    }

    @NonNull
    @Deprecated
    public static StarToolbarContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from star_toolbar_container, as the base bind
        // finds the binding by that layout id.
        return (StarToolbarContainerBinding)bind(component, view, R.layout.star_toolbar_container);
    }
}
