/*
 * Maps six slots of its layout into ExhibitorTopSuplementLayoutBinding: the ConstraintLayout root
 * (topWrapper) at slot 0, four ID-located views at slots 1 to 4, and a star_container include at
 * slot 5 exposed as favBtn. No expressions are bound. A mask, read and written under the instance
 * lock, records a full rebind (0x2) or a favBtn change (0x1). Invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to favBtn.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teldelor.demo.BR;
import com.teldelor.demo.R;

public class ExhibitorTopSuplementLayoutBindingImpl extends ExhibitorTopSuplementLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, indexes 0 to 5, the same count that is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"star_container"},
            new int[] {5},
            new int[] {R.layout.star_container});
        // Slots 0 and 5 have no entry: slot 0 is the root itself and slot 5 comes from the include
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filler, 1);
        sViewsWithIds.put(R.id.imageWrap, 2);
        sViewsWithIds.put(R.id.exhibitor_image, 3);
        sViewsWithIds.put(R.id.top_label_new, 4);
    }

    public ExhibitorTopSuplementLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExhibitorTopSuplementLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, favBtn. The casts follow the superclass's parameter order, so bindings[3]
        // is passed first and bindings[0] last, as topWrapper.
        super(bindingComponent, root, 1
            , (com.teldelor.libraries.utils.widget.UniversalExternalImage) bindings[3]
            , (StarContainerBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // topWrapper is the root; its tag is cleared once it has been mapped.
        this.topWrapper.setTag(null);
        // Makes favBtn route its rebind requests through this binding.
        setContainedBinding(this.favBtn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending favBtn bit, since the full rebind includes it.
                mDirtyFlags = 0x2L;
        }
        favBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (favBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; any id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // favBtn receives the same lifecycle owner as this binding.
        favBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFavBtn((StarContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavBtn(StarContainerBinding FavBtn, int fieldId) {
        // Only whole-object changes count; any other field id returns false and marks nothing.
        if (fieldId == BR._all) {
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
            // Cleared before favBtn runs, so a change that arrives mid-pass is not erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(favBtn);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
