package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.f_2;
import androidx.databinding.n_2;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

/**
 * Typed view holder for R.layout.exhibitor_profile_activity. Every field is final and set once in
 * the constructor, so views cannot be swapped after binding.
 */
public abstract class ExhibitorProfileActivityBinding extends n_2 {

    /**
     * favBtn is a nested binding for an included layout, not a View; reach its views through this
     * binding.
     */
    public final StarToolbarContainerBinding favBtn;
    public final FrameLayout fragmentContainer;
    public final DefiniteTextView profileTitle;
    public final CoordinatorLayout rootCoordinatorLayout;
    public final Toolbar toolbar;
    public final ConstraintLayout toolbarContentWrapper;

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
     * Passes f_2.d() as the binding component, so callers need not supply one.
     */
    public static ExhibitorProfileActivityBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, f_2.d());
    }

    @Deprecated
    public static ExhibitorProfileActivityBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast fails at runtime unless inflating this layout id yields this binding type.
        return (ExhibitorProfileActivityBinding)n_2.inflateInternal(inflater, R.layout.exhibitor_profile_activity, root, attachToRoot, bindingComponent);
    }

    public static ExhibitorProfileActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, f_2.d());
    }

    @Deprecated
    public static ExhibitorProfileActivityBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Inflates with no parent, so the view is left detached.
        return (ExhibitorProfileActivityBinding)n_2.inflateInternal(inflater, R.layout.exhibitor_profile_activity, null, false, bindingComponent);
    }

    public static ExhibitorProfileActivityBinding bind(View view) {
        return bind(view, f_2.d());
    }

    @Deprecated
    public static ExhibitorProfileActivityBinding bind(View view, Object bindingComponent) {
        // view must be the root of an exhibitor_profile_activity layout.
        return (ExhibitorProfileActivityBinding)n_2.bind(bindingComponent, view, R.layout.exhibitor_profile_activity);
    }
}
