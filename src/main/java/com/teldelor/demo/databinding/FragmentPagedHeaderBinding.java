/*
 * Exposes the single header TextView of a paged header layout and has no bound variables. Each
 * static factory passes the same layout number to ViewDataBinding and casts the binding it
 * returns.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPagedHeaderBinding extends ViewDataBinding {

    public final TextView headerText;

    protected FragmentPagedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        // This is the only field; the subclass passes slot 1 here.
        this.headerText = headerText;
    }

    public static FragmentPagedHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPagedHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot true adds the tree to root; false only uses root for layout parameters.
        return ((FragmentPagedHeaderBinding)ViewDataBinding.inflateInternal(inflater, 2131558641, root, attachToRoot, component));
    }

    public static FragmentPagedHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPagedHeaderBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent, so the caller attaches the returned root.
        return ((FragmentPagedHeaderBinding)ViewDataBinding.inflateInternal(inflater, 2131558641, null, false, component));
    }

    public static FragmentPagedHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPagedHeaderBinding bind(View view,
            Object component) {
        // Maps an existing tree instead of inflating a new one.
        return ((FragmentPagedHeaderBinding)bind(component, view, 2131558641));
    }
}
