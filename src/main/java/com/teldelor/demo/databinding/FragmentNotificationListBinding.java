/*
 * Holds typed references to the notification list screen's views: a recycler list, an empty-state
 * text, a menu overlay, a FrameLayout and a ProgressBar. There are no bound variables, so a caller
 * only obtains an instance through inflate or bind and then works with these fields directly. Each
 * factory passes the same layout number to ViewDataBinding and casts the result.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MenuOverlayView;

public abstract class FragmentNotificationListBinding extends ViewDataBinding {

    public final RecyclerView contentListView;

    public final DefiniteTextView emptyText;

    public final MenuOverlayView menuOverlay;

    /**
     * Typed FrameLayout, not ProgressBar; the ProgressBar widget is progressIndicator.
     */
    public final FrameLayout progressBar;

    public final ProgressBar progressIndicator;

    protected FragmentNotificationListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView contentListView, DefiniteTextView emptyText,
        MenuOverlayView menuOverlay, FrameLayout progressBar, ProgressBar progressIndicator) {
        // The subclass passes 0 here, because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentListView = contentListView;
        this.emptyText = emptyText;
        this.menuOverlay = menuOverlay;
        this.progressBar = progressBar;
        this.progressIndicator = progressIndicator;
    }

    public static FragmentNotificationListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot true adds the inflated tree to root; false only borrows root's layout
        // parameters.
        return ((FragmentNotificationListBinding)ViewDataBinding.inflateInternal(inflater, 2131558640, root, attachToRoot, component));
    }

    public static FragmentNotificationListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationListBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates without a parent, so the caller has to place the returned root view.
        return ((FragmentNotificationListBinding)ViewDataBinding.inflateInternal(inflater, 2131558640, null, false, component));
    }

    public static FragmentNotificationListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationListBinding bind(View view,
            Object component) {
        // Maps an already inflated tree and uses the same number as both inflate paths.
        return ((FragmentNotificationListBinding)bind(component, view, 2131558640));
    }
}
