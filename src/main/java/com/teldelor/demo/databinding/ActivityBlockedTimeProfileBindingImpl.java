/*
 * Binds activity_blocked_time_profile, with its two included layouts as its only watched members.
 * mapBindings fills a 14-slot array: slot 0 is the root LinearLayout, slots 1 and 2 hold the
 * included bindings, and slots 3 to 13 hold the views found by id. A three-bit dirty flag tracks
 * each included binding plus a full rebind. Invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to both included bindings, so they update in step with this one.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

/**
 * Binds activity_blocked_time_profile: 2 included bindings forwarded on each rebind.
 */
public class ActivityBlockedTimeProfileBindingImpl extends ActivityBlockedTimeProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Includes found under slot 0, the root, become the bindings in slots 1 and 2, built from
        // exhibitor_item and fragment_paged_item in that order.
        sIncludes.setIncludes(0, 
            new String[] {"exhibitor_item", "fragment_paged_item"},
            new int[] {1, 2},
            new int[] {R.layout.exhibitor_item, R.layout.fragment_paged_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.blocked_title, 4);
        sViewsWithIds.put(R.id.date_title, 5);
        sViewsWithIds.put(R.id.time_title, 6);
        sViewsWithIds.put(R.id.time_local_title, 7);
        sViewsWithIds.put(R.id.day_alert_text, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.created_by_title, 10);
        sViewsWithIds.put(R.id.team_members_title, 11);
        sViewsWithIds.put(R.id.team_members_progress_bar, 12);
        sViewsWithIds.put(R.id.team_members_container, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBlockedTimeProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root, plus two includes, plus eleven id-marked views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBlockedTimeProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[10]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[5]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (com.teldelor.demo.databinding.ExhibitorItemBinding) bindings[1]
            , (com.teldelor.demo.databinding.FragmentPagedItemBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[12]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[11]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[7]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        setContainedBinding(this.exhibitorItem);
        // Registers each included binding with this one, so a rebind that either of them requests
        // goes through this binding.
        setContainedBinding(this.personItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated before requestRebind, so the scheduled pass
        // re-executes them too.
        exhibitorItem.invalidateAll();
        personItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (exhibitorItem.hasPendingBindings()) {
            return true;
        }
        if (personItem.hasPendingBindings()) {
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
        // Forwarding keeps LiveData in the included layouts observed under the same owner as this
        // binding.
        exhibitorItem.setLifecycleOwner(lifecycleOwner);
        personItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is exhibitorItem and local field 1 is personItem.
                return onChangeExhibitorItem((com.teldelor.demo.databinding.ExhibitorItemBinding) object, fieldId);
            case 1 :
                return onChangePersonItem((com.teldelor.demo.databinding.FragmentPagedItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExhibitorItem(com.teldelor.demo.databinding.ExhibitorItemBinding exhibitorItem, int fieldId) {
        // Only fieldId 0 marks the binding as changed. For example, exhibitorItem reporting field
        // 0 turns mDirtyFlags 0x0 into 0x1 and returns true; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonItem(com.teldelor.demo.databinding.FragmentPagedItemBinding personItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared first, so a change raised while the included bindings execute sets
        // a bit again and shows up in hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending bindings now, within this pass.
        executeBindingsOn(exhibitorItem);
        executeBindingsOn(personItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exhibitorItem
        flag 1 (0x2L): personItem
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
