/*
 * Concrete contents_item_list binding: the constructor maps the view tree into a six-slot array by
 * id, hands the five named views to the base and queues a full rebind. With no expressions or
 * variables, a rebind only clears the dirty flags.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

/**
 * Binds contents_item_list: no includes, variables or observed fields.
 */
public class ContentsItemListBindingImpl extends ContentsItemListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 hold the logo, name, type, progress and action button; slot 0 is the root
        // layout.
        sViewsWithIds.put(R.id.download_logo, 1);
        sViewsWithIds.put(R.id.download_name, 2);
        sViewsWithIds.put(R.id.download_type, 3);
        sViewsWithIds.put(R.id.download_progress, 4);
        sViewsWithIds.put(R.id.action_btn, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentsItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentsItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base's alphabetical parameters as 5, 1, 2, 4, 3, so the
        // action button from slot 5 comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (com.teldelor.libraries.utils.widget.UniversalExternalImage) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before this binding is registered on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0, the full rebind, exists, so invalidation always sets exactly that
                // bit.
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
        // Returns true for any variable id without storing anything, because the layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; clearing the flags under the lock ends the pending state until the next
        // invalidateAll.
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
