/*
 * Data binding for the roundtable list item layout, built on a fixed 13-slot view table.
 * mapBindings fills slot 0 with the root LinearLayout, slot 1 with the included time-container
 * binding, and slots 2 to 12 with the views that carry ids. The private constructor then hands
 * those slots to the superclass fields. Invalidation, pending checks, the lifecycle owner and
 * execution are passed on to the included binding, so callers drive only this object. No variables
 * are bound here, and the dirty flags, guarded by synchronizing on this, only track when the
 * include needs executing.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

/**
 * Binds schedule_roundtable_list_item: 1 included binding forwarded on each rebind.
 */
public class ScheduleRoundtableListItemBindingImpl extends ScheduleRoundtableListItemBinding  {

    /**
     * Slot 0, the root, holds one include: the schedule_time_container tag becomes a nested
     * binding of R.layout.schedule_time_container in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the total slot count and must equal the count passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"schedule_time_container"},
            new int[] {1},
            new int[] {R.layout.schedule_time_container});
        // Id-to-slot table whose indexes the private constructor reads back; for example,
        // R.id.title lands in slot 3 and becomes the title argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_status, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.type_title, 4);
        sViewsWithIds.put(R.id.category_wrapper, 5);
        sViewsWithIds.put(R.id.category_title, 6);
        sViewsWithIds.put(R.id.image_container, 7);
        sViewsWithIds.put(R.id.logo_image, 8);
        sViewsWithIds.put(R.id.tags, 9);
        sViewsWithIds.put(R.id.sponsors_container, 10);
        sViewsWithIds.put(R.id.sponsors_title, 11);
        sViewsWithIds.put(R.id.sponsors_list, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScheduleRoundtableListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScheduleRoundtableListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, number 0, which onFieldChange maps to the
        // included binding. Each cast must match the view type in its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.teldelor.libraries.utils.widget.UniversalExternalImage) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[11]
            , (com.teldelor.widgets.tagsgroup.TagsGroupLayout) bindings[9]
            , (com.teldelor.demo.databinding.ScheduleTimeContainerBinding) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[4]
            );
        // Makes this binding the container of the include, so the include's rebind requests are
        // routed through this one.
        setContainedBinding(this.timeContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, because the include is invalidated on its own
                // just below.
                mDirtyFlags = 0x2L;
        }
        timeContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timeContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so any id is accepted and ignored, and the result is true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeContainer((com.teldelor.demo.databinding.ScheduleTimeContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeContainer(com.teldelor.demo.databinding.ScheduleTimeContainerBinding timeContainer, int fieldId) {
        // Field id 0 means the include changed as a whole; setting bit 0 and returning true tells
        // the framework a rebind is due.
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
            // Flags are cleared before the work runs, so changes that arrive meanwhile set fresh
            // bits and trigger another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(timeContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeContainer
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
