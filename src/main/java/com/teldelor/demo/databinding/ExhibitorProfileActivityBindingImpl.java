/*
 * Concrete binding for exhibitor_profile_activity that locates six parts of the layout in a slot
 * array, wires the one nested binding, favBtn, and keeps a dirty bit mask. A whole change reported
 * by favBtn sets bit 0x1, and invalidateAll sets 0x2. executeBindings clears the mask and passes
 * rebinding down to favBtn, updating no views of its own.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teldelor.demo.BR;
import com.teldelor.demo.R;

public class ExhibitorProfileActivityBindingImpl extends ExhibitorProfileActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root CoordinatorLayout and 1 is the ConstraintLayout
        // holding the star_toolbar_container include, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"star_toolbar_container"},
            new int[] {2},
            new int[] {R.layout.star_toolbar_container});
        // Views with ids fill slots 3 to 5 (toolbar 3, profile_title 4, fragment_container 5), and
        // these indices must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.profile_title, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }

    public ExhibitorProfileActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the slot array that the private constructor casts, index by index,
        // into the parent's fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExhibitorProfileActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count: one observed slot, id 0, which onFieldChange
        // treats as favBtn.
        super(bindingComponent, root, 1
            , (com.teldelor.demo.databinding.StarToolbarContainerBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Registering favBtn here is what lets its changes arrive through onFieldChange as local
        // field 0.
        setContainedBinding(this.favBtn);
        // Only slots 0 and 1, which have no entry in sViewsWithIds, get their tags cleared.
        this.rootCoordinatorLayout.setTag(null);
        this.toolbarContentWrapper.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones; this call narrows
        // it to 0x2L and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L is the flag-map entry with no source, so it marks a full invalidation
                // without naming favBtn.
                mDirtyFlags = 0x2L;
        }
        // favBtn keeps its own dirty state apart from this mask, so it must be invalidated
        // explicitly.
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
        // Pending work in favBtn counts as pending here, so the parent reports busy until the
        // child is also bound.
        if (favBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for every id and value.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps favBtn on the same lifecycle as this binding.
        favBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFavBtn((com.teldelor.demo.databinding.StarToolbarContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavBtn(com.teldelor.demo.databinding.StarToolbarContainerBinding FavBtn, int fieldId) {
        // Only a BR._all change sets bit 0x1L; any other fieldId returns false and leaves the mask
        // unchanged.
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
            // The mask is cleared under the lock before favBtn rebinds, so a change reported
            // during that pass sets a bit that survives for the next rebind.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(favBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favBtn
        flag 1 (0x2L): null
    flag mapping end*/
}
