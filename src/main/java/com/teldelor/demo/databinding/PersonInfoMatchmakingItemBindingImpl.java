/*
 * Fills the six view references of the matchmaking item from the inflated tree and binds no data
 * after that. The root InfoConstraintLayout sits in slot 0 and five views found by id take slots 1
 * to 5; with no variables and no observed fields, each rebind only clears the dirty flag.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public class PersonInfoMatchmakingItemBindingImpl extends PersonInfoMatchmakingItemBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order: title 1, expandContainer 2, customFieldsList 3, gradient 4,
        // matchmakingExpand 5; the constructor casts by these indexes.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.expandContainer, 2);
        sViewsWithIds.put(R.id.customFieldsList, 3);
        sViewsWithIds.put(R.id.gradient, 4);
        sViewsWithIds.put(R.id.matchmakingExpand, 5);
    }

    public PersonInfoMatchmakingItemBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 is the array length for slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PersonInfoMatchmakingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.teldelor.demo.ui.views.InfoConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteButton) bindings[5]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[1]
            );
        // Only the root container, the view with no id entry, has its tag cleared.
        this.container.setTag(null);
        setRootTag(root);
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

    /**
     * Accepts every id and value and returns true, keeping nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting the flags is the whole rebind, so hasPendingBindings becomes false with no view
     * changed.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
