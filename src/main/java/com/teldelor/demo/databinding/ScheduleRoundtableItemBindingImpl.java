/*
 * Binds schedule_roundtable_item together with its included schedule_time_container binding and
 * keeps the two in step. The static tables tell mapBindings to build a ten-slot array holding the
 * root, the included binding and eight views. The constructor links the included binding as
 * contained, and afterwards invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the included one. Two dirty bits exist: 0x2 for a full rebind
 * and 0x1 for a change reported by the included binding.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

/**
 * Binds schedule_roundtable_item: 1 included binding forwarded on each rebind.
 */
public class ScheduleRoundtableItemBindingImpl extends ScheduleRoundtableItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same ten slots as mapBindings. The include lives inside the view at slot 0,
        // the root, and its binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"schedule_time_container"},
            new int[] {1},
            new int[] {R.layout.schedule_time_container});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views take slots 2 to 9, after the root and the include.
        sViewsWithIds.put(R.id.header_container, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.topic_container, 4);
        sViewsWithIds.put(R.id.topic_title, 5);
        sViewsWithIds.put(R.id.topics_list, 6);
        sViewsWithIds.put(R.id.sponsors_container, 7);
        sViewsWithIds.put(R.id.sponsors_title, 8);
        sViewsWithIds.put(R.id.sponsors_list, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScheduleRoundtableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScheduleRoundtableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, local field 0, which onFieldChange treats as the
        // included binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.teldelor.demo.databinding.ScheduleTimeContainerBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Links the included binding to this one so its rebind requests are routed here, where
        // executeBindings runs it with executeBindingsOn.
        setContainedBinding(this.scheduleTimeContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the one scheduled pass finds both this
        // binding and the included one dirty.
        scheduleTimeContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it as part of this binding's pass.
        if (scheduleTimeContainer.hasPendingBindings()) {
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
        // Gives the included layout the same lifecycle owner as the outer one.
        scheduleTimeContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleTimeContainer((com.teldelor.demo.databinding.ScheduleTimeContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduleTimeContainer(com.teldelor.demo.databinding.ScheduleTimeContainerBinding scheduleTimeContainer, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true, which asks the library to rebind; any
        // other id is ignored.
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
            // Flags are cleared under the lock before the included binding runs, so a change
            // flagged during that run stays set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(scheduleTimeContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleTimeContainer
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
