/*
 * Base binding for connection_big_button that exposes the star button and its wrapping progress
 * group. Its static factories inflate the layout or bind an existing view, and the overloads
 * without a component pass the data binding default component.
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

public abstract class ConnectionBigButtonBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton starButton;
    @NonNull
    public final com.teldelor.demo.ui.widget.StarProgressGroup starButtonWrap;

    /**
     * Takes starButton before starButtonWrap; the subclass must pass its mapped views in this
     * order.
     */
    protected ConnectionBigButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton starButton
        , com.teldelor.demo.ui.widget.StarProgressGroup starButtonWrap
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.starButton = starButton;
        this.starButtonWrap = starButtonWrap;
    }

    @NonNull
    public static ConnectionBigButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the component-taking overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConnectionBigButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConnectionBigButtonBinding bind(@NonNull View view) {
        // Binds a view already inflated from connection_big_button, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConnectionBigButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConnectionBigButtonBinding>inflateInternal(inflater, R.layout.connection_big_button, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ConnectionBigButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ConnectionBigButtonBinding>inflateInternal(inflater, R.layout.connection_big_button, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ConnectionBigButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves a binding for the view by this layout's id and casts it to this type.
        return (ConnectionBigButtonBinding)bind(component, view, R.layout.connection_big_button);
    }
}
