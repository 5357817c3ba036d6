/*
 * Declares the typed holder for the person_info_matchmaking_item layout: a container, a title, a
 * RecyclerView of custom fields, an expand container, a gradient FrameLayout and an expand button,
 * each a public final field assigned once by a subclass constructor. Static inflate and bind
 * helpers route to ViewDataBinding.inflateInternal or bind with that layout id and cast the result
 * to this type; those without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PersonInfoMatchmakingItemBinding extends ViewDataBinding {

    public final com.teldelor.demo.ui.views.InfoConstraintLayout container;
    public final androidx.recyclerview.widget.RecyclerView customFieldsList;
    public final android.widget.LinearLayout expandContainer;
    public final android.widget.FrameLayout gradient;
    public final com.teldelor.demo.ui.views.DefiniteButton matchmakingExpand;
    public final com.teldelor.demo.ui.views.DefiniteTextView title;


    /**
     * The subclass passes slots 0, 3, 2, 4, 5 and 1 in this parameter order, so reordering the
     * parameters must be matched there.
     */
    protected PersonInfoMatchmakingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.teldelor.demo.ui.views.InfoConstraintLayout container
        , androidx.recyclerview.widget.RecyclerView customFieldsList
        , android.widget.LinearLayout expandContainer
        , android.widget.FrameLayout gradient
        , com.teldelor.demo.ui.views.DefiniteButton matchmakingExpand
        , com.teldelor.demo.ui.views.DefiniteTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.customFieldsList = customFieldsList;
        this.expandContainer = expandContainer;
        this.gradient = gradient;
        this.matchmakingExpand = matchmakingExpand;
        this.title = title;
    }

    @NonNull
    public static PersonInfoMatchmakingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Calls the four-argument overload with DataBindingUtil.getDefaultComponent() standing in as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attachment, with the default component.
     */
    @NonNull
    public static PersonInfoMatchmakingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonInfoMatchmakingItemBinding bind(@NonNull View view) {
        // Forwards to bind with DataBindingUtil.getDefaultComponent() as the component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true with a non-null root adds the item to that parent; false uses the parent
     * only for layout parameters.
     */
    @NonNull
    @Deprecated
    public static PersonInfoMatchmakingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((PersonInfoMatchmakingItemBinding)ViewDataBinding.inflateInternal(inflater, com.teldelor.demo.R.layout.person_info_matchmaking_item, root, attachToRoot, component));
    }

    /**
     * Null parent and false: the returned view is not attached anywhere.
     */
    @NonNull
    @Deprecated
    public static PersonInfoMatchmakingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((PersonInfoMatchmakingItemBinding)ViewDataBinding.inflateInternal(inflater, com.teldelor.demo.R.layout.person_info_matchmaking_item, null, false, component));
    }

    /**
     * Expects a view already inflated from person_info_matchmaking_item, paired with the given
     * component.
     */
    @NonNull
    @Deprecated
    public static PersonInfoMatchmakingItemBinding bind(@NonNull View view, @Nullable Object component) {
        return ((PersonInfoMatchmakingItemBinding)bind(component, view, com.teldelor.demo.R.layout.person_info_matchmaking_item));
    }
}
