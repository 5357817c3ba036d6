/*
 * Finds the fourteen views of the speed-networking list item by id and hands them to
 * ScheduleSpeedNetworkingListItemBinding. There is no include and no observed field, so the state
 * is a single dirty bit. The constructor sets that bit, requestRebind schedules a pass, and
 * executeBindings only clears the bit because nothing is bound to expressions.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScheduleSpeedNetworkingListItemBindingImpl extends ScheduleSpeedNetworkingListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so mapBindings gets null here and only the id table applies.
        sIncludes = null;
        // Thirteen id entries fill slots 1 to 13. Slot 0 is the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362762, 1);
        sViewsWithIds.put(2131362983, 2);
        sViewsWithIds.put(2131362785, 3);
        sViewsWithIds.put(2131364032, 4);
        sViewsWithIds.put(2131363706, 5);
        sViewsWithIds.put(2131362349, 6);
        sViewsWithIds.put(2131364005, 7);
        sViewsWithIds.put(2131364002, 8);
        sViewsWithIds.put(2131362355, 9);
        sViewsWithIds.put(2131362938, 10);
        sViewsWithIds.put(2131363093, 11);
        sViewsWithIds.put(2131363095, 12);
        sViewsWithIds.put(2131363094, 13);
    }

    public ScheduleSpeedNetworkingListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus thirteen id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ScheduleSpeedNetworkingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. As examples of the mapping, slot 4
        // becomes titleStatus and slot 12 becomes meetingsTitle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[10]
            , (com.teldelor.libraries.utils.widget.UniversalExternalImage) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[12]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[5]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.content.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x1 and requests a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id reports success and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. hasPendingBindings returns false right
            // afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
