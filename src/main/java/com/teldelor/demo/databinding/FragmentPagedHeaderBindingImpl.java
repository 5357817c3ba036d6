/*
 * Maps the paged header layout into two slots, a FrameLayout root and the header text, and binds
 * no expressions. The single dirty bit only records that a first pass is pending; executeBindings
 * clears it and touches no view.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPagedHeaderBindingImpl extends FragmentPagedHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The one view located by id lands in slot 1, which becomes headerText.
        sViewsWithIds.put(2131362714, 1);
    }

    /**
     * -1L makes hasPendingBindings report true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    private final FrameLayout mboundView0;

    public FragmentPagedHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and headerText at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentPagedHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the empty pass as pending, and requestRebind schedules it.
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
        boolean variableSet = true;
        // Returns true for any id while storing nothing, because this binding has no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
