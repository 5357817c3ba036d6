/*
 * Maps the notification list layout into six slots and hands them to the parent's fields. Nothing
 * is bound, so the dirty flag only tracks whether the first pass has run. invalidateAll sets one
 * bit and requests a rebind, and executeBindings clears that bit without touching any view.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MenuOverlayView;

public class FragmentNotificationListBindingImpl extends FragmentNotificationListBinding  {

    /**
     * Null because the layout has no includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1–5 are filled by view id; slot 0, the root, is found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362285, 1);
        sViewsWithIds.put(2131362476, 2);
        sViewsWithIds.put(2131363511, 3);
        sViewsWithIds.put(2131363516, 4);
        sViewsWithIds.put(2131363119, 5);
    }

    /**
     * -1L keeps hasPendingBindings true until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    public FragmentNotificationListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: menuOverlay comes from slot 5, and the two progress
        // views come from slots 3 and 4.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (DefiniteTextView) bindings[2]
            , (MenuOverlayView) bindings[5]
            , (FrameLayout) bindings[3]
            , (ProgressBar) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0X1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id yet stores nothing, because this binding declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
