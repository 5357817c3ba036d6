/*
 * Finds the time container's five id-looked-up views and its root LinearLayout, and builds a
 * ScheduleTimeContainerBinding from them. When it is included, its parent drives it by calling
 * invalidateAll, hasPendingBindings and executeBindingsOn. Its own state is one dirty bit, which
 * execution clears.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScheduleTimeContainerBindingImpl extends ScheduleTimeContainerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five id entries fill slots 1 to 5, and slot 0 is the root. The last entry uses the R
        // constant instead of a literal.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362938, 1);
        sViewsWithIds.put(2131364005, 2);
        sViewsWithIds.put(2131364002, 3);
        sViewsWithIds.put(2131362355, 4);
        sViewsWithIds.put(com.teldelor.demo.R.id.date_title, 5);
    }

    public ScheduleTimeContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScheduleTimeContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base-constructor order. For example, slot 4 becomes dayAlertText,
        // slot 0 becomes infoTimeContainer, and slot 5, dateTitle, is passed last.
        super(bindingComponent, root, 0
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[2]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[5]
            );
        this.infoTimeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, 0x1. An including parent also calls this from its own
                // invalidateAll.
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
        // No variables exist, so any id reports success and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change report never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. It is reached when a parent runs
            // executeBindingsOn for this child.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
