/*
 * Finds the views of schedule_blocked_time_item in one walk of the inflated tree, builds the
 * binding for its included schedule_time_container layout, and keeps that included binding in step
 * with this one. mDirtyFlags uses bit 0x1 for a change reported by the included binding and 0x2
 * for a full rebind, and every access to it locks this instance. Invalidation, pending checks, the
 * lifecycle owner and execution are each passed on to the included binding after this binding's
 * own step, so callers can treat the pair as one.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

/**
 * Binds schedule_blocked_time_item: 1 included binding forwarded on each rebind.
 */
public class ScheduleBlockedTimeItemBindingImpl extends ScheduleBlockedTimeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots to match mapBindings; the include inside the root at slot 0 becomes a
        // binding in slot 1, and slots 2 to 11 go to the views listed next.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"schedule_time_container"},
            new int[] {1},
            new int[] {R.layout.schedule_time_container});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blocked_time_wrapper, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.created_by_title, 4);
        sViewsWithIds.put(R.id.imageWrap, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.exhibitor_container, 7);
        sViewsWithIds.put(R.id.exhibitor_logo, 8);
        sViewsWithIds.put(R.id.exhibitor_title_tv, 9);
        sViewsWithIds.put(R.id.team_members_container, 10);
        sViewsWithIds.put(R.id.team_members_list, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ScheduleBlockedTimeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ScheduleBlockedTimeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 leaves observed field 0 for the included binding, which
        // onFieldChange sends to onChangeScheduleTimeContainer.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.teldelor.libraries.utils.widget.UniversalExternalImage) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (com.teldelor.libraries.utils.widget.UniversalExternalImage) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.teldelor.demo.databinding.ScheduleTimeContainerBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
            );
        // Makes this binding the container of the included one before invalidateAll below requests
        // the first rebind.
        setContainedBinding(this.scheduleTimeContainer);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran after super, so mDirtyFlags is all ones here; invalidateAll sets
        // it to 0x2, invalidates the included binding and requests a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment clears a pending 0x1, which a full rebind already covers.
                mDirtyFlags = 0x2L;
        }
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
        // A pending included binding makes this one pending, even when its own flags are 0.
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
        // Only field id 0 sets bit 0x1 and returns true; any other id leaves the flags unchanged
        // and returns false.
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
            // Cleared before the included binding runs, so a change it reports mid-pass sets a
            // fresh bit that survives for the next pass.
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
