/*
 * Declares the binding for the person_info_web_item layout, with eight view fields: a container, a
 * title, a web link text view and five buttons. The constructor stores each view once in a final
 * field. Static factories inflate the layout or bind an existing view, returning the concrete
 * binding for that layout id. The shorter overloads pass the default binding component on to the
 * deprecated ones that take it explicitly.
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

public abstract class PersonInfoWebItemBinding extends ViewDataBinding {
    @NonNull
    public final com.teldelor.demo.ui.views.InfoConstraintLayout container;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView title;
    @NonNull
    public final com.google.android.material.button.MaterialButton tvFb;
    @NonNull
    public final com.google.android.material.button.MaterialButton tvInstagram;
    @NonNull
    public final com.google.android.material.button.MaterialButton tvLinkedIn;
    @NonNull
    public final com.google.android.material.button.MaterialButton tvTwitter;
    @NonNull
    public final com.google.android.material.button.MaterialButton tvYoutube;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView webLink;

    /**
     * Views follow the base arguments in this fixed order, which differs from the slot order the
     * concrete class maps them in. A caller must line each argument up with its parameter, not
     * with its mapping slot.
     */
    protected PersonInfoWebItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.teldelor.demo.ui.views.InfoConstraintLayout container
        , com.teldelor.demo.ui.views.DefiniteTextView title
        , com.google.android.material.button.MaterialButton tvFb
        , com.google.android.material.button.MaterialButton tvInstagram
        , com.google.android.material.button.MaterialButton tvLinkedIn
        , com.google.android.material.button.MaterialButton tvTwitter
        , com.google.android.material.button.MaterialButton tvYoutube
        , com.teldelor.demo.ui.views.DefiniteTextView webLink
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
        this.tvFb = tvFb;
        this.tvInstagram = tvInstagram;
        this.tvLinkedIn = tvLinkedIn;
        this.tvTwitter = tvTwitter;
        this.tvYoutube = tvYoutube;
        this.webLink = webLink;
    }

    @NonNull
    public static PersonInfoWebItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonInfoWebItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonInfoWebItemBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonInfoWebItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersonInfoWebItemBinding>inflateInternal(inflater, R.layout.person_info_web_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PersonInfoWebItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PersonInfoWebItemBinding>inflateInternal(inflater, R.layout.person_info_web_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static PersonInfoWebItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonInfoWebItemBinding)bind(component, view, R.layout.person_info_web_item);
    }
}
