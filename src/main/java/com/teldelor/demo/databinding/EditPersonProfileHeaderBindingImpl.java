/*
 * Binds one header layout that includes a star container and sixteen more tracked views, and it
 * stores no variables of its own. The static tables tell mapBindings which slot of the bindings
 * array each view fills. The private constructor casts those slots into the base class fields,
 * attaches the included star binding and queues a full pass. A single dirty-flag word, guarded by
 * synchronizing on this, records whether the child changed or a full refresh is due, and
 * executeBindings clears it before running the star container's pending work.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EditPersonProfileHeaderBindingImpl extends EditPersonProfileHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 18 matches the slot count passed to mapBindings: slot 0 is the root, slot 1 the
        // included star container, and slots 2 to 17 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"star_container"},
            new int[] {1},
            new int[] {com.teldelor.demo.R.layout.star_container});
        // Each entry pairs a view id key with the bindings slot that view fills; the slot numbers
        // must stay in step with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364066, 2);
        sViewsWithIds.put(2131362982, 3);
        sViewsWithIds.put(2131363438, 4);
        sViewsWithIds.put(2131363157, 5);
        sViewsWithIds.put(2131363781, 6);
        sViewsWithIds.put(2131363780, 7);
        sViewsWithIds.put(2131362217, 8);
        sViewsWithIds.put(2131363441, 9);
        sViewsWithIds.put(2131363440, 10);
        sViewsWithIds.put(2131363435, 11);
        sViewsWithIds.put(2131363437, 12);
        sViewsWithIds.put(2131361863, 13);
        sViewsWithIds.put(2131362911, 14);
        sViewsWithIds.put(2131364119, 15);
        sViewsWithIds.put(2131362907, 16);
        sViewsWithIds.put(2131364107, 17);
    }

    public EditPersonProfileHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 18-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EditPersonProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local fields; the star container is field 0, the id that
        // onFieldChange switches on. Each cast below must match the slot the static tables gave
        // that view, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            , (com.teldelor.demo.ui.views.DefiniteButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[11]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[12]
            , (com.teldelor.libraries.utils.widget.UniversalExternalImage) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[10]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.teldelor.demo.databinding.StarContainerBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[17]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[15]
            );
        // Clears the plain tag on the container view, which was read while its views were mapped.
        this.headerContainer.setTag(null);
        // Links the star binding to this one as its child.
        setContainedBinding(this.starContainer);
        // Stores this binding on the root view, so a later lookup on that view finds it instead of
        // mapping again.
        setRootTag(root);
        // Seeds the dirty flags and schedules the first pass, so the child is bound before
        // anything changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full refresh; assigning rather than or-ing also drops the
                // all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, and requestRebind then schedules executeBindings.
        starContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; only when they are zero does the star
            // container's state decide the answer.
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
        // Every id is reported as set and nothing is stored; executeBindings reads no variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included star binding observes the same owner.
        starContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the star container, is tracked; any other id returns false and asks
        // for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStarContainer((com.teldelor.demo.databinding.StarContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStarContainer(com.teldelor.demo.databinding.StarContainerBinding StarContainer, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // A whole-object change sets flag 0: flags at 0 become 0x1 and hasPendingBindings then
            // returns true. Any other field id is ignored.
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
            // Flags are cleared before the child runs, so a change reported during the child pass
            // leaves a new bit set rather than being wiped.
            mDirtyFlags = 0;
        }
        // Runs the star container's pending bindings now, inside this pass.
        executeBindingsOn(starContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): starContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
