/*
 * Implements ExhibitorItemBinding by mapping a root FrameLayout in slot 0 and the included raw
 * item binding in slot 1. A two-bit mask, read and written under the instance lock, tracks pending
 * work. Each hook (invalidate, pending check, lifecycle owner, execute) is passed on to the nested
 * container binding.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

/**
 * Binds exhibitor_item: 1 included binding forwarded on each rebind.
 */
public class ExhibitorItemBindingImpl extends ExhibitorItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0 and the include at 1; setIncludes(0, ...) places
        // exhibitor_item_raw directly under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"exhibitor_item_raw"},
            new int[] {1},
            new int[] {R.layout.exhibitor_item_raw});
        // No view IDs need looking up, since the root and the include table fill both slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ExhibitorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[2], whose entries the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExhibitorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the container, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.teldelor.demo.databinding.ExhibitorItemRawBinding) bindings[1]
            );
        setContainedBinding(this.container);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root FrameLayout's tag once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, discarding any container bit already set.
                mDirtyFlags = 0x2L;
        }
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this mask or the nested binding still has work to apply.
        if (container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; every id reports true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContainer((com.teldelor.demo.databinding.ExhibitorItemRawBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainer(com.teldelor.demo.databinding.ExhibitorItemRawBinding container, int fieldId) {
        // Reacts only to fieldId 0; any other property id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so changes flagged during the pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(container);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): container
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
