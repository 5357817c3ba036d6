/*
 * Declares typed references to the views of the exhibitor_profile_activity layout, plus static
 * factories that inflate or bind that layout. Each factory passes
 * R.layout.exhibitor_profile_activity to ViewDataBinding and casts the returned binding to this
 * type. The undeprecated overloads only add DataBindingUtil.getDefaultComponent() and forward to
 * their deprecated twins. The constructor sets each field once, and all fields are final.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class ExhibitorProfileActivityBinding extends ViewDataBinding {

    /**
     * favBtn is a nested binding rather than a view, so the views inside it are reached through
     * this object.
     */
    public final StarToolbarContainerBinding favBtn;
    public final FrameLayout fragmentContainer;
    public final DefiniteTextView profileTitle;
    public final CoordinatorLayout rootCoordinatorLayout;
    public final Toolbar toolbar;
    public final ConstraintLayout toolbarContentWrapper;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the Impl passes 1, the one observed slot
     * it uses for favBtn.
     */
    protected ExhibitorProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StarToolbarContainerBinding favBtn, FrameLayout fragmentContainer, DefiniteTextView profileTitle,
            CoordinatorLayout rootCoordinatorLayout, Toolbar toolbar, ConstraintLayout toolbarContentWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favBtn = favBtn;
        this.fragmentContainer = fragmentContainer;
        this.profileTitle = profileTitle;
        this.rootCoordinatorLayout = rootCoordinatorLayout;
        this.toolbar = toolbar;
        this.toolbarContentWrapper = toolbarContentWrapper;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent() as the binding component, so callers need not supply one.
     */
    public static ExhibitorProfileActivityBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExhibitorProfileActivityBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root and attachToRoot reach ViewDataBinding.inflateInternal unchanged, together with the
        // chosen binding component.
        return (ExhibitorProfileActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exhibitor_profile_activity, root, attachToRoot, bindingComponent);
    }

    public static ExhibitorProfileActivityBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the returned hierarchy stays detached until the caller adds
        // it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExhibitorProfileActivityBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // A fixed null root and false attachToRoot mean that no parent is involved in this
        // inflation.
        return (ExhibitorProfileActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exhibitor_profile_activity, null, false, bindingComponent);
    }

    /**
     * Wraps a view of this layout that already exists instead of inflating a new one.
     */
    public static ExhibitorProfileActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExhibitorProfileActivityBinding bind(View view, Object bindingComponent) {
        return (ExhibitorProfileActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.exhibitor_profile_activity);
    }
}
