/*
 * Wires the person_top_suplement_layout views to their fields and keeps the included
 * star_container binding in step with this one. The constructor maps the inflated hierarchy into a
 * five-slot array, registers the included binding as contained, and calls invalidateAll, which
 * marks a full rebind and schedules it. The layout has no variables, so a rebind only clears the
 * dirty flags and runs the included binding's pending work. Invalidation, pending checks and the
 * lifecycle owner are all passed on to that included binding as well.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

/**
 * Binds person_top_suplement_layout: 1 included binding forwarded on each rebind.
 */
public class PersonTopSuplementLayoutBindingImpl extends PersonTopSuplementLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: tag star_container goes to slot 1 with layout
        // star_container, which is why bindings[1] is cast to StarContainerBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"star_container"},
            new int[] {1},
            new int[] {R.layout.star_container});
        // Views with ids fill slots 2 to 4; for example, R.id.personLogo lands in bindings[3] and
        // becomes the personLogo field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_wrapper, 2);
        sViewsWithIds.put(R.id.personLogo, 3);
        sViewsWithIds.put(R.id.icon_person_type, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonTopSuplementLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PersonTopSuplementLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the included binding, which onFieldChange sees as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.teldelor.demo.databinding.StarContainerBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.teldelor.libraries.utils.widget.UniversalExternalImage) bindings[3]
            );
        // Links favBtn to this binding as its container before the first invalidateAll runs.
        setContainedBinding(this.favBtn);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2; the favBtn bit 0x1 is set by onChangeFavBtn
                // alone.
                mDirtyFlags = 0x2L;
        }
        favBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers need only ask
        // this binding.
        if (favBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so true comes back for any id and the value is
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to favBtn so both bindings follow one lifecycle.
        favBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFavBtn((com.teldelor.demo.databinding.StarContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavBtn(com.teldelor.demo.databinding.StarContainerBinding favBtn, int fieldId) {
        // Only fieldId 0 marks favBtn dirty (bit 0x1, so hasPendingBindings turns true); any other
        // id is ignored and false is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings now rather than waiting for its own
        // scheduled pass.
        executeBindingsOn(favBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favBtn
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
