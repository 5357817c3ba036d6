/*
 * Connects a root view with 19 tracked slots to the typed fields of EditScanLayoutBinding, with
 * the profile header and action buttons layouts embedded as nested bindings in slots 12 and 16. It
 * declares no variables and binds no expressions. Its work is passing invalidation,
 * pending-binding checks, the lifecycle owner and execution on to the two nested bindings. A long
 * bit mask, read and written under the instance lock, records what is stale: 0x1 for the header,
 * 0x2 for the buttons and 0x4 for a full rebind. The constructor maps the views first, and its
 * closing invalidateAll schedules the first pass.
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

public class EditScanLayoutBindingImpl extends EditScanLayoutBinding  {

    /**
     * Lists which slots are filled by inflating other layouts instead of by looking up a view ID.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots means indexes 0 to 18; the same count goes to mapBindings, and every bindings[]
        // index below must stay in that range.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Both includes sit directly under slot 0, the root. The three arrays are parallel, so
        // entry 0 pairs "edit_person_profile_header" with slot 12 and its layout, and entry 1
        // pairs "action_buttons" with slot 16.
        sIncludes.setIncludes(0, 
            new String[] {"edit_person_profile_header", "action_buttons"},
            new int[] {12, 16},
            new int[] {R.layout.edit_person_profile_header, R.layout.action_buttons});
        // Ties each plain view ID to its slot. Slots 0, 12 and 16 have no entry because the root
        // and the two includes are filled by other means.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.container_top, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_overlay_first, 5);
        sViewsWithIds.put(R.id.toolbar_logo_container, 6);
        sViewsWithIds.put(R.id.toolbar_person_logo, 7);
        sViewsWithIds.put(R.id.toolbar_person_title, 8);
        sViewsWithIds.put(R.id.toolbar_person_title_second, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.scroll_container, 11);
        sViewsWithIds.put(R.id.fragment_info_container, 13);
        sViewsWithIds.put(R.id.fragment_lead_container, 14);
        sViewsWithIds.put(R.id.buttons_container, 15);
        sViewsWithIds.put(R.id.progress, 17);
        sViewsWithIds.put(R.id.progress_indicator, 18);
    }

    public EditScanLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[19] filled according to the two tables
        // above; the private constructor only casts the entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private EditScanLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two ids handled in onFieldChange.
        // Each cast must match the view type at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 2
            , (ActionButtonsBinding) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (EditPersonProfileHeaderBinding) bindings[12]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.teldelor.libraries.utils.widget.UniversalExternalImage) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // contentContainer is bindings[0], the root CoordinatorLayout; its tag is cleared once
        // mapping is done.
        this.contentContainer.setTag(null);
        // Links each included binding to this one as its container, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.profileHeader);
        setContainedBinding(this.actionButtons);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the full-rebind bit 0x4 replaces any per-child bits
                // it already covers.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, because their dirty flags are kept apart from this
        // mask.
        profileHeader.invalidateAll();
        actionButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock, then each child in turn; any one
        // pending makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileHeader.hasPendingBindings()) {
            return true;
        }
        if (actionButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileHeader.setLifecycleOwner(lifecycleOwner);
        actionButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the profile header and 1 is the action buttons; any other id returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileHeader((EditPersonProfileHeaderBinding) object, fieldId);
            case 1 :
                return onChangeActionButtons((ActionButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileHeader(EditPersonProfileHeaderBinding ProfileHeader, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to any
        // single header property returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButtons(ActionButtonsBinding ActionButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during their
            // execution sets a fresh bit instead of being wiped out afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(profileHeader);
        executeBindingsOn(actionButtons);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
