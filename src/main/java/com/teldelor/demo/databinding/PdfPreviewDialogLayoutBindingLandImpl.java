/*
 * Wires a dialog layout of eleven views to a PdfPreviewDialogViewHandler, turning taps on
 * leftButton into onLeft and taps on rightButton into onRight. Construction maps the views,
 * creates mCallback95 with source id 1 and mCallback96 with source id 2, and invalidates
 * everything so the first executeBindings attaches them. The handler lives in mHandler, written by
 * setHandler or by setVariable with id 5, and is read only when a click arrives. Dirty bit 0x1
 * records a handler change, while bit 0x2, set only by invalidateAll, is the one that triggers
 * listener attachment.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.generated.callback.OnClickListener;

public class PdfPreviewDialogLayoutBindingLandImpl extends PdfPreviewDialogLayoutBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers for the views found by id, with R.id.title the one key given by name; the
        // root and slots 1 and 2 are absent, and the constructor clears tags on the root and both
        // buttons.
        sViewsWithIds.put(2131362266, 3);
        sViewsWithIds.put(2131364030, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(2131362202, 6);
        sViewsWithIds.put(2131362667, 7);
        sViewsWithIds.put(2131363401, 8);
        sViewsWithIds.put(2131363470, 9);
        sViewsWithIds.put(2131363505, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback96;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback95;

    public PdfPreviewDialogLayoutBindingLandImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Maps the tree under root into an eleven-element array indexed by the slots in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PdfPreviewDialogLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.leftButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new OnClickListener(this, 2);
        mCallback95 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 only, so the next executeBindings reattaches both listeners and drops
     * any handler change that was pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including 0x1, although executeBindings does no work for that
     * bit.
     */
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setHandler((com.teldelor.demo.content.pdf.PdfPreviewDialogViewHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The flag, property notification and rebind request happen on every call, including a null
     * handler, though no view is rebound because of them.
     */
    @Override
    public void setHandler(@androidx.annotation.Nullable com.teldelor.demo.content.pdf.PdfPreviewDialogViewHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example of the bit test: setHandler after invalidateAll leaves 0x3, and 0x3 & 0x2 = 0x2, so
     * both buttons get their listeners; flags of 0x1 give 0 and leave the buttons as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.teldelor.demo.ui.View_extKt.setOnSingleClickListener(this.leftButton, mCallback95);
            com.teldelor.demo.ui.View_extKt.setOnSingleClickListener(this.rightButton, mCallback96);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.teldelor.demo.content.pdf.PdfPreviewDialogViewHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onLeft();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.teldelor.demo.content.pdf.PdfPreviewDialogViewHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onRight();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
