/*
 * Declares typed references to six parts of the exhibitor_top_suplement_layout layout, one of them
 * the nested StarContainerBinding favBtn, plus static factories that inflate or bind that layout.
 * Each factory passes R.layout.exhibitor_top_suplement_layout to ViewDataBinding and casts the
 * result to this type. The undeprecated overloads add DataBindingUtil.getDefaultComponent() and
 * forward to their deprecated twins. The constructor sets each final field once.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.libraries.utils.widget.UniversalExternalImage;
import com.google.android.material.card.MaterialCardView;

public abstract class ExhibitorTopSuplementLayoutBinding extends ViewDataBinding {

    /**
     * exhibitorImage is a UniversalExternalImage and imageWrap is a MaterialCardView, while filler
     * and topWrapper are both ConstraintLayout.
     */
    public final UniversalExternalImage exhibitorImage;
    /**
     * favBtn here is a StarContainerBinding, a different type from the StarToolbarContainerBinding
     * held by the profile activity binding.
     */
    public final StarContainerBinding favBtn;
    public final ConstraintLayout filler;
    public final MaterialCardView imageWrap;
    public final DefiniteTextView topLabelNew;
    public final ConstraintLayout topWrapper;

    /**
     * Parameters follow alphabetical field order; filler and topWrapper share a type, so swapping
     * those two arguments compiles but stores each view in the other's field.
     */
    protected ExhibitorTopSuplementLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, UniversalExternalImage exhibitorImage,
            StarContainerBinding favBtn, ConstraintLayout filler, MaterialCardView imageWrap,
            DefiniteTextView topLabelNew, ConstraintLayout topWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exhibitorImage = exhibitorImage;
        this.favBtn = favBtn;
        this.filler = filler;
        this.imageWrap = imageWrap;
        this.topLabelNew = topLabelNew;
        this.topWrapper = topWrapper;
    }

    public static ExhibitorTopSuplementLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExhibitorTopSuplementLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root, attachToRoot and bindingComponent reach ViewDataBinding.inflateInternal unchanged.
        return (ExhibitorTopSuplementLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exhibitor_top_suplement_layout, root, attachToRoot, bindingComponent);
    }

    public static ExhibitorTopSuplementLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the returned hierarchy stays detached until the caller
        // attaches it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExhibitorTopSuplementLayoutBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // A fixed null root and false attachToRoot mean that no parent is involved in this
        // inflation.
        return (ExhibitorTopSuplementLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exhibitor_top_suplement_layout, null, false, bindingComponent);
    }

    public static ExhibitorTopSuplementLayoutBinding bind(View view) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExhibitorTopSuplementLayoutBinding bind(View view,
            Object bindingComponent) {
        return (ExhibitorTopSuplementLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.exhibitor_top_suplement_layout);
    }
}
