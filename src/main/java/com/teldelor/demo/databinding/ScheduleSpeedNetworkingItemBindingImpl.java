/*
 * Finds the ten views of the speed-networking item, including an included time-container binding,
 * and wires them into ScheduleSpeedNetworkingItemBinding. mapBindings fills a 10-slot array from
 * the include table and the id table. The constructor unpacks that array, links the child binding
 * and marks everything dirty. Rebind requests, pending checks, the lifecycle owner and execution
 * all also go to scheduleTimeContainer. mDirtyFlags, guarded by the lock on this, tracks this
 * binding's own state.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScheduleSpeedNetworkingItemBindingImpl extends ScheduleSpeedNetworkingItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include sits inside slot 1 (headerWrapper), and its binding goes to slot 2. The
        // layout id here is the same one that ScheduleTimeContainerBinding inflates.
        sIncludes.setIncludes(1, 
            new String[] {"schedule_time_container"},
            new int[] {2},
            new int[] {2131558928});
        // Seven id entries fill slots 3 to 9. Slot 0 is the root card.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364035, 3);
        sViewsWithIds.put(2131363093, 4);
        sViewsWithIds.put(2131363095, 5);
        sViewsWithIds.put(2131363094, 6);
        sViewsWithIds.put(2131364225, 7);
        sViewsWithIds.put(2131364023, 8);
        sViewsWithIds.put(2131363125, 9);
    }

    public ScheduleSpeedNetworkingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 10 is the highest slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScheduleSpeedNetworkingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot used to observe the child. Slots are passed
        // in parameter order, so for example slot 0 becomes sessionWrapper and slot 3 becomes
        // titleTv.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[5]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (com.teldelor.demo.databinding.ScheduleTimeContainerBinding) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Both of these views carried binding tags, and clearing them leaves no stale tags after
        // setup.
        this.headerWrapper.setTag(null);
        setContainedBinding(this.scheduleTimeContainer);
        this.sessionWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-refresh bit, set by assignment so it replaces any
                // earlier bits.
                mDirtyFlags = 0x2L;
        }
        // Refreshes the included time views along with this item.
        scheduleTimeContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, under the lock. Only when they are clean
        // does the answer depend on the child.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (scheduleTimeContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes the same owner.
        scheduleTimeContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the only observed slot, and its object is the included
                // binding.
                return onChangeScheduleTimeContainer((com.teldelor.demo.databinding.ScheduleTimeContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduleTimeContainer(com.teldelor.demo.databinding.ScheduleTimeContainerBinding ScheduleTimeContainer, int fieldId) {
        // fieldId 0 ORs in bit 0x1, so right after invalidateAll the mask would be 0x3. Other ids
        // leave the mask unchanged and return false.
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
            // The mask is cleared before the child runs, so anything flagged during the child's
            // pass stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(scheduleTimeContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleTimeContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
