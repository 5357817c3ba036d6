/*
 * Builds the concrete binding for schedule_container. mapBindings places the FrameLayout root in
 * slot 0, the button group in slot 1 and the button in slot 2, and the constructor casts those
 * slots into the base fields before registering itself on the root. The only state is one dirty
 * bit that invalidateAll sets, executeBindings clears and hasPendingBindings reports.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public class ScheduleContainerBindingImpl extends ScheduleContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * R.id.schedule_button_group maps to slot 1 and R.id.schedule_button to slot 2, so 3 slots are
     * needed including the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.schedule_button_group, 1);
        sViewsWithIds.put(R.id.schedule_button, 2);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ScheduleContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScheduleContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // scheduleButton is the first base parameter but comes from slot 2; the group comes from
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.teldelor.demo.ui.widget.StarProgressGroup) bindings[1]
            );
        // The root in slot 0 must be a FrameLayout for this cast to succeed.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1L and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no field is observed, so every id reaches return false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a rebind only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
