/*
 * Fills the list item's four view references from the inflated tree and performs no data binding
 * afterwards. The root MaterialCardView takes slot 0 and the three id-mapped views take slots 1 to
 * 3; with no variables or observed fields, each rebind only clears the dirty flag.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public class PdfPreviewListItemBindingImpl extends PdfPreviewListItemBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots index the bindings array: imageWrap 1, imageLeft 2, progressBar 3; slot 0 is the
        // root and has no entry.
        sViewsWithIds.put(R.id.imageWrap, 1);
        sViewsWithIds.put(R.id.imageLeft, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    public PdfPreviewListItemBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 is the array length, one entry per slot 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PdfPreviewListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Only the root's tag is cleared; the other three views are located through sViewsWithIds.
        this.imageContainer.setTag(null);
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
     * Accepts any id and any value, returns true, and stores nothing, since this binding holds no
     * variables.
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

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, so hasPendingBindings turns false without any
        // view changing.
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
