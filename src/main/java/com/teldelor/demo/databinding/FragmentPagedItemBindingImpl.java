/*
 * Wires the paged item layout into its views and forwards every rebind to the included
 * star_container binding. mapBindings fills an 11-slot array guided by sIncludes and
 * sViewsWithIds, and the private constructor casts the slots into the base fields. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * the include. onFieldChange turns a whole-object change in the include into dirty bit 0x1.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

/**
 * Binds fragment_paged_item: 1 included binding forwarded on each rebind.
 */
public class FragmentPagedItemBindingImpl extends FragmentPagedItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Slot 1 is filled by the star_container include found under the root (index 0); the plain
        // views with ids take slots 2 to 10.
        sIncludes.setIncludes(0, 
            new String[] {"star_container"},
            new int[] {1},
            new int[] {R.layout.star_container});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_person_type, 2);
        sViewsWithIds.put(R.id.icon_person_type_title, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.imageWrap, 5);
        sViewsWithIds.put(R.id.leader_icon, 6);
        sViewsWithIds.put(R.id.logo_container, 7);
        sViewsWithIds.put(R.id.personCellCompany, 8);
        sViewsWithIds.put(R.id.personCellPosition, 9);
        sViewsWithIds.put(R.id.title, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPagedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPagedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding. Its slot, 1, is passed ninth because the argument
        // order follows the field list, not the slot numbers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.teldelor.libraries.utils.widget.UniversalExternalImage) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (com.teldelor.demo.databinding.StarContainerBinding) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[10]
            );
        // Makes this binding the container of starContainer, which the base class uses to route
        // the include's rebind requests here.
        setContainedBinding(this.starContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a full rebind (0x2) supersedes any pending 0x1, and
                // the include is invalidated before the rebind is requested.
                mDirtyFlags = 0x2L;
        }
        starContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the include counts as pending here, even when this binding's own
        // flags are 0.
        if (starContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include's lifecycle-aware observers on the same owner as this binding.
        starContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStarContainer((com.teldelor.demo.databinding.StarContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStarContainer(com.teldelor.demo.databinding.StarContainerBinding starContainer, int fieldId) {
        // Only fieldId 0, the whole-object change, sets bit 0x1. For example, after invalidateAll
        // leaves 0x2, such a change makes it 0x3. Other ids return false and leave the flags
        // alone.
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
            // Flags are cleared under the lock before the include runs, so a change arriving
            // meanwhile sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(starContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): starContainer
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
