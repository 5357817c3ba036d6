/*
 * Resolves the nine tagged views and the root into a ten-slot array, then hands the views to the
 * parent in the parent's own parameter order. The layout binds no expressions, so the only state
 * is a word of dirty flags. invalidateAll sets it to the full-rebind bit and requests a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

/**
 * Binds item_sns_meeting: no includes, variables or observed fields.
 */
public class ItemSnsMeetingBindingImpl extends ItemSnsMeetingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root ConstraintLayout, so the nine view ids take slots 1 to
        // 9.
        sViewsWithIds.put(R.id.time_tv, 1);
        sViewsWithIds.put(R.id.sponsored, 2);
        sViewsWithIds.put(R.id.logo_container, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.position, 6);
        sViewsWithIds.put(R.id.company, 7);
        sViewsWithIds.put(R.id.role_tv, 8);
        sViewsWithIds.put(R.id.table_tv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSnsMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 10 entries, indexed by the slots set
        // up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSnsMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters. For example, company
        // is in slot 7 but comes first, and time_tv is in slot 1 but comes last.
        super(bindingComponent, root, 0
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[7]
            , (com.teldelor.libraries.utils.widget.UniversalExternalImage) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[5]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[2]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag and requests a rebind as soon as the views are wired.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, even though the layout has no variable to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change can never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock that hasPendingBindings uses keeps the two
            // methods consistent with each other.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
