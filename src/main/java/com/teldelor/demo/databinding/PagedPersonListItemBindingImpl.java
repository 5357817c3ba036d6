/*
 * Concrete binding for paged_person_list_item. mapBindings fills a ten-slot array from the root
 * using the static tables, and the private constructor casts the slots into the parent's fields.
 * mDirtyFlags, guarded by this, marks starContainer changes and full rebinds, and work is passed
 * on to starContainer too.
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

public class PagedPersonListItemBindingImpl extends PagedPersonListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root wrapper, which contains the include star_container; that include's
        // binding lands in slot 9, the last of ten slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"star_container"},
            new int[] {9},
            new int[] {R.layout.star_container});
        // Views with ids take slots 1 to 8; for example, R.id.name maps to bindings[6], which is
        // cast to DefiniteTextView for name.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageWrap, 1);
        sViewsWithIds.put(R.id.logo_container, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.person_checked_icon, 4);
        sViewsWithIds.put(R.id.microphone_icon, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.second_field, 7);
        sViewsWithIds.put(R.id.stands_flex_box_view, 8);
    }

    public PagedPersonListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PagedPersonListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for one observed field, id 0, which onFieldChange
        // maps to starContainer.
        super(bindingComponent, root, 1
            , (com.teldelor.libraries.utils.widget.UniversalExternalImage) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (StarContainerBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.wrapper.setTag(null);
        // Registers starContainer as contained in this binding, so its rebinds are coordinated
        // from here.
        setContainedBinding(this.starContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too; otherwise executeBindingsOn would find no
        // pending work in it during a full rebind.
        starContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own flag is set or if starContainer still has work, so flags of 0
            // with a dirty child still give true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        starContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStarContainer((StarContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStarContainer(StarContainerBinding StarContainer, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
        // is ignored.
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
            // Flags are cleared under the lock before the child runs, so a change arriving during
            // executeBindingsOn sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(starContainer);
    }
    /**
     * Bit 0x1 marks a starContainer change and bit 0x2 a full rebind. Trace: the constructor's
     * invalidateAll replaces all-ones with 0x2, a BR._all report from starContainer gives 0x3, and
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
