/*
 * Locates the nine named views of roundtable_topic_table_profile_fragment in a single walk of the
 * inflated tree and hands them to the parent in its parameter order; there are no includes,
 * variables or observed fields. Its one flag bit, 0x1 in mDirtyFlags, marks a pending full rebind
 * that invalidateAll sets and executeBindings clears, both under the instance lock, and no view is
 * written during the pass.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

/**
 * Binds roundtable_topic_table_profile_fragment: no includes, variables or observed fields.
 */
public class RoundtableTopicTableProfileFragmentBindingImpl extends RoundtableTopicTableProfileFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run 1 to 9 in layout order and slot 0 is the root LinearLayout, so
        // mapBindings needs an array of ten.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.table_tag, 2);
        sViewsWithIds.put(R.id.tables_list, 3);
        sViewsWithIds.put(R.id.button_container, 4);
        sViewsWithIds.put(R.id.button_prev, 5);
        sViewsWithIds.put(R.id.button_next, 6);
        sViewsWithIds.put(R.id.participants_list, 7);
        sViewsWithIds.put(R.id.progress_container, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RoundtableTopicTableProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RoundtableTopicTableProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its view by slot, so button_next comes from 6 and button_prev from 5 to
        // fit the parent's alphabetical parameters; a changed slot number would break a cast or
        // hand over the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran after super with every bit set; invalidateAll narrows that to 0x1
        // and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
