/*
 * Fills the six view references of the about item from the inflated tree and does no binding
 * beyond that. The root InfoConstraintLayout is slot 0, five views found by id take slots 1 to 5,
 * and with no variables or observed fields every rebind only clears the dirty flag.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public class PersonInfoAboutItemBindingImpl extends PersonInfoAboutItemBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order: title 1, descriptionExpandableWrapper 2, descriptionText 3,
        // descriptionExpandGradient 4, descriptionExpand 5; these numbers are the array indexes
        // cast in the constructor.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.descriptionExpandableWrapper, 2);
        sViewsWithIds.put(R.id.descriptionText, 3);
        sViewsWithIds.put(R.id.descriptionExpandGradient, 4);
        sViewsWithIds.put(R.id.descriptionExpand, 5);
    }

    public PersonInfoAboutItemBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 is the bindings array length, covering slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PersonInfoAboutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.teldelor.demo.ui.views.InfoConstraintLayout) bindings[0]
            , (com.teldelor.demo.ui.views.DefiniteButton) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.teldelor.demo.ui.widget.ExpandableTextViewNew) bindings[3]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[1]
            );
        // The root container is the one view without an id entry, and its tag is cleared after
        // mapping.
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
     * Returns true for every id without storing the value.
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
     * Only resets the flags; no view is touched.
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
