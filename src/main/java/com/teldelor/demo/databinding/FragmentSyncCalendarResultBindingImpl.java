/*
 * Binds fragment_sync_calendar_result, whose root FrameLayout holds the success and no-success
 * layouts as included bindings. The constructor takes both nested bindings from mapBindings,
 * registers them as contained and marks everything dirty. From then on, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both children, so the
 * pair is refreshed and queried as one unit. This binding's own dirty bits record only a full
 * rebind or a change reported by a nested binding.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

/**
 * Binds fragment_sync_calendar_result: 2 included bindings forwarded on each rebind.
 */
public class FragmentSyncCalendarResultBindingImpl extends FragmentSyncCalendarResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 3 covers slot 0 for the root and slots 1 and 2 for the two included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The includes sit under the view in slot 0, and each binding is stored at its listed
        // index: success at 1, no-success at 2.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_sync_calendar_success", "fragment_sync_calendar_no_success"},
            new int[] {1, 2},
            new int[] {R.layout.fragment_sync_calendar_success, R.layout.fragment_sync_calendar_no_success});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSyncCalendarResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSyncCalendarResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched local fields; onFieldChange numbers them 0 for
        // syncSuccess and 1 for syncNoSuccess.
        super(bindingComponent, root, 2
            , (com.teldelor.demo.databinding.FragmentSyncCalendarNoSuccessBinding) bindings[2]
            , (com.teldelor.demo.databinding.FragmentSyncCalendarSuccessBinding) bindings[1]
            );
        // Registers each nested binding as contained in this one, so that this binding drives
        // their rebinds.
        setContainedBinding(this.syncSuccess);
        setContainedBinding(this.syncNoSuccess);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Marks both nested bindings dirty as well, so the rebind requested next also refreshes
        // them.
        syncSuccess.invalidateAll();
        syncNoSuccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, even when this binding's
        // own flags are zero.
        if (syncSuccess.hasPendingBindings()) {
            return true;
        }
        if (syncNoSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        syncSuccess.setLifecycleOwner(lifecycleOwner);
        syncNoSuccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSyncSuccess((com.teldelor.demo.databinding.FragmentSyncCalendarSuccessBinding) object, fieldId);
            case 1 :
                return onChangeSyncNoSuccess((com.teldelor.demo.databinding.FragmentSyncCalendarNoSuccessBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSyncSuccess(com.teldelor.demo.databinding.FragmentSyncCalendarSuccessBinding syncSuccess, int fieldId) {
        // Only field id 0, which stands for the whole nested binding, is handled. It sets bit 0x1
        // and reports a change, while any other id returns false; onChangeSyncNoSuccess does the
        // same with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSyncNoSuccess(com.teldelor.demo.databinding.FragmentSyncCalendarNoSuccessBinding syncNoSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Flags are cleared before the children run. A change reported while they bind therefore
        // sets a bit again instead of being lost.
        executeBindingsOn(syncSuccess);
        executeBindingsOn(syncNoSuccess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): syncSuccess
        flag 1 (0x2L): syncNoSuccess
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
