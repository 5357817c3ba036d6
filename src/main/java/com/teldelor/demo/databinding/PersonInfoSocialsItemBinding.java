/*
 * Declares the binding type for the person_info_socials_item layout, which exposes no views as
 * fields and only offers static factories. Each factory either inflates the layout or binds an
 * existing view, then returns the concrete binding that the library picks for that layout id. The
 * overloads without a component argument pass the default component and forward to the deprecated
 * overloads.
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

public abstract class PersonInfoSocialsItemBinding extends ViewDataBinding {

    /**
     * Only forwards the component, root and local field count to the base; nothing else is stored.
     */
    protected PersonInfoSocialsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PersonInfoSocialsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonInfoSocialsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonInfoSocialsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonInfoSocialsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersonInfoSocialsItemBinding>inflateInternal(inflater, R.layout.person_info_socials_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PersonInfoSocialsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller adds the
        // view itself.
        return ViewDataBinding.<PersonInfoSocialsItemBinding>inflateInternal(inflater, R.layout.person_info_socials_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static PersonInfoSocialsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through the layout id and casts it to this type.
        return (PersonInfoSocialsItemBinding)bind(component, view, R.layout.person_info_socials_item);
    }
}
