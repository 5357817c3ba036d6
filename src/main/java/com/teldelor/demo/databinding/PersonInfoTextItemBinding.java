/*
 * Declares the binding for the person_info_text_item layout, exposing its container and text view
 * as final fields set once by the constructor. Static factories inflate the layout or bind an
 * existing view, and return the concrete binding for that layout id. Overloads without a component
 * use the default one and forward to the deprecated overloads that take a component.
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

public abstract class PersonInfoTextItemBinding extends ViewDataBinding {
    @NonNull
    public final com.teldelor.demo.ui.views.InfoConstraintLayout container;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView text;

    /**
     * The two views follow the base arguments in a fixed order, container first and then text. A
     * subclass must pass them cast to these exact types.
     */
    protected PersonInfoTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.teldelor.demo.ui.views.InfoConstraintLayout container
        , com.teldelor.demo.ui.views.DefiniteTextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.text = text;
    }

    @NonNull
    public static PersonInfoTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonInfoTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonInfoTextItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonInfoTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersonInfoTextItemBinding>inflateInternal(inflater, R.layout.person_info_text_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PersonInfoTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PersonInfoTextItemBinding>inflateInternal(inflater, R.layout.person_info_text_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static PersonInfoTextItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonInfoTextItemBinding)bind(component, view, R.layout.person_info_text_item);
    }
}
