/*
 * Implements the profile header binding, whose only dynamic part is an included star_container
 * layout held as a nested StarContainerBinding. A static include table tells mapBindings to place
 * that nested binding in slot 2 of a 15-slot array, alongside the plain views found by id. This
 * binding treats the child as its single observed local field and passes invalidation,
 * pending-work checks, the lifecycle owner and each binding pass on to it. It keeps its own
 * two-bit dirty word under a lock and stores no variables, so each pass only runs the child's
 * pending bindings.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.libraries.utils.widget.UniversalExternalImage;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

public class PersonProfileHeaderBindingImpl extends PersonProfileHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits inside the view in slot 1 and its binding goes into slot 2; the last
        // array holds the included layout's resource id.
        sIncludes.setIncludes(1, 
            new String[] {"star_container"},
            new int[] {2},
            new int[] {2131558955});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 14 are filled from this id map, while slots 0, 1 and 2 have no entry here.
        sViewsWithIds.put(2131364066, 3);
        sViewsWithIds.put(2131362982, 4);
        sViewsWithIds.put(2131363438, 5);
        sViewsWithIds.put(2131362748, 6);
        sViewsWithIds.put(2131362217, 7);
        sViewsWithIds.put(2131363441, 8);
        sViewsWithIds.put(2131363440, 9);
        sViewsWithIds.put(2131363435, 10);
        sViewsWithIds.put(2131363437, 11);
        sViewsWithIds.put(2131361863, 12);
        sViewsWithIds.put(2131363455, 13);
        sViewsWithIds.put(2131362464, 14);
    }

    public PersonProfileHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PersonProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange handles as id 0 for
        // starContainer.
        super(bindingComponent, root, 1
            , (FlexboxLayout) bindings[12]
            , (DefiniteTextView) bindings[7]
            , (DefiniteTextView) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            , (MaterialCardView) bindings[4]
            , (DefiniteTextView) bindings[10]
            , (DefiniteTextView) bindings[11]
            , (UniversalExternalImage) bindings[5]
            , (DefiniteTextView) bindings[9]
            , (DefiniteTextView) bindings[8]
            , (DefiniteTextView) bindings[13]
            , (StarContainerBinding) bindings[2]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[3]
            );
        this.headerContainer.setTag(null);
        setContainedBinding(this.starContainer);
        this.topContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the full-rebind bit is enough, because executeBindings does the
                // same work whichever bits are set.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind of the header also rebinds the whole star
        // container.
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
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
        if (starContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is never stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle as the
        // header.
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
    private boolean onChangeStarContainer(com.teldelor.demo.databinding.StarContainerBinding StarContainer, int fieldId) {
        // Only field id 0 from the nested binding sets bit 0x1 and returns true; for other ids the
        // change is ignored and false is returned.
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
            // The flags are cleared without being read, since no step below depends on which bits
            // were set.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work now, inside this pass, instead of waiting for its
        // own scheduled rebind.
        ViewDataBinding.executeBindingsOn(starContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): starContainer
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
