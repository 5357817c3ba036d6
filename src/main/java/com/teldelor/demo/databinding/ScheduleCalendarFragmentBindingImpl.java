/*
 * Builds the concrete binding for schedule_calendar_fragment. mapBindings walks the inflated tree
 * once, placing the CoordinatorLayout root in slot 0 and the six identified views in the slots
 * listed in sViewsWithIds, and the constructor hands those slots to the base fields. Since nothing
 * is bound from data, the dirty-flag cycle between invalidateAll, hasPendingBindings and
 * executeBindings only tracks whether a rebind has run.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

/**
 * Binds schedule_calendar_fragment: no includes, variables or observed fields.
 */
public class ScheduleCalendarFragmentBindingImpl extends ScheduleCalendarFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Six ids fill slots 1 to 6, so mapBindings is asked below for 7 slots, slot 0 being the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.view_type_btn, 2);
        sViewsWithIds.put(R.id.filter_by_button, 3);
        sViewsWithIds.put(R.id.filter_marker, 4);
        sViewsWithIds.put(R.id.content_view, 5);
        sViewsWithIds.put(R.id.empty_list_container, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ScheduleCalendarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScheduleCalendarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: contentView is bindings[5]
        // because R.id.content_view maps to 5, and viewTypeBtn is bindings[2].
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            );
        // Slot 0 holds the root, which must be a CoordinatorLayout for this cast to succeed.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after its own tag has been cleared on the line
        // above.
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x1L and requests the first
        // rebind.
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
            // Non-zero from invalidateAll until executeBindings resets the flag.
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
        // No observable fields are registered, so no change report marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags under the lock, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
