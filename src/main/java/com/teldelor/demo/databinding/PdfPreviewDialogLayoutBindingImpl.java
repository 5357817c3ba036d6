/*
 * Connects a dialog layout's views to a PdfPreviewDialogViewHandler so that taps on leftButton and
 * rightButton reach the handler's onLeft and onRight. The constructor maps the view tree into
 * eleven slots, passes the typed views to the superclass, builds two click listeners tagged with
 * source ids 1 and 2, and calls invalidateAll so the first rebind attaches them. setHandler and
 * setVariable only store the handler and set bit 0x1, while executeBindings acts on bit 0x2 alone.
 * Clicks read mHandler when they fire, so replacing the handler takes effect without reattaching
 * listeners.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.generated.callback.OnClickListener;

public class PdfPreviewDialogLayoutBindingImpl extends PdfPreviewDialogLayoutBinding  implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids, all but R.id.title written as integer literals, and values are slots
        // in the bindings array, 3 to 10 here; slots 0, 1 and 2 have no entry in this map.
        sViewsWithIds = new android.util.SparseIntArray();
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
    private final android.view.View.OnClickListener mCallback23;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback24;

    public PdfPreviewDialogLayoutBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 is the length of the bindings array, one entry per slot 0 to 10, and it must cover
        // every slot cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PdfPreviewDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback23 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, so the flags become exactly 0x2; a pending 0x1 from setHandler
     * is lost, which changes nothing because executeBindings ignores that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Id 5 is the handler variable, matching notifyPropertyChanged(5) in setHandler; other ids
     * return false and leave the binding unchanged.
     */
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
     * Copies and clears the flags under the lock, then binds outside it. Example: after
     * construction the flags are 0x2, so both listeners are set; after only setHandler they are
     * 0x1, 0x1 & 0x2 is 0, and nothing runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.teldelor.demo.ui.View_extKt.setOnSingleClickListener(this.leftButton, mCallback23);
            com.teldelor.demo.ui.View_extKt.setOnSingleClickListener(this.rightButton, mCallback24);
        }
    }

    /**
     * Source id 1 calls onLeft and 2 calls onRight; any other id, or a null handler, does nothing,
     * and the clicked view is not used.
     */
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
