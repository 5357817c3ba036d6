/*
 * Builds the concrete binding for the blocked-time row. A single walk of the view tree fills an
 * array with the root and the eleven identified views, the array slots are cast into the base
 * fields, and the binding then registers itself on the root view. With no variables or
 * expressions, the rebind cycle only toggles one dirty bit: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

/**
 * Binds schedule_blocked_time_list_item: no includes, variables or observed fields.
 */
public class ScheduleBlockedTimeListItemBindingImpl extends ScheduleBlockedTimeListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the ids take slots 1 to 11 and the array needs 12 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.date_title, 2);
        sViewsWithIds.put(R.id.time_title, 3);
        sViewsWithIds.put(R.id.time_local_title, 4);
        sViewsWithIds.put(R.id.day_alert_text, 5);
        sViewsWithIds.put(R.id.team_container, 6);
        sViewsWithIds.put(R.id.team_list, 7);
        sViewsWithIds.put(R.id.exhibitor_logo_wrapper, 8);
        sViewsWithIds.put(R.id.exhibitor_logo, 9);
        sViewsWithIds.put(R.id.team_company_name, 10);
        sViewsWithIds.put(R.id.team_company_location, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScheduleBlockedTimeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus 11 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ScheduleBlockedTimeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. For example,
        // dateTitle is bindings[2] because R.id.date_title maps to 2, and titleTv is bindings[1].
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[2]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[5]
            , (com.teldelor.libraries.utils.widget.UniversalExternalImage) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[11]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on the root, so the
        // binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x1L here and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags, in hasPendingBindings and
        // executeBindings as well.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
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
        // With no observable registered, a change report never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so a rebind only resets the flags, after which
        // hasPendingBindings returns false.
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
