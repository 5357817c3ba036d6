/*
 * Implements the topic-content binding for a layout with no expressions, includes or observed
 * fields, so the rebind cycle only sets and clears mDirtyFlags. Construction maps the view tree
 * into a 20-slot array, with slot 0 for the root LinearLayout and slots 1 to 19 for the views with
 * ids. It passes the slots to the parent in the parent's field order, tags the root with this
 * binding and requests a first rebind. All flag reads and writes lock on this.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

/**
 * Binds roundtable_topic_profile_content: no includes, variables or observed fields.
 */
public class RoundtableTopicProfileContentBindingImpl extends RoundtableTopicProfileContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is included, so there is nothing for mapping to create besides plain views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the bindings indices the constructor casts. For example,
        // R.id.location_title maps to 2, and bindings[2] becomes locationTitle, the fourth parent
        // argument.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.location_title, 2);
        sViewsWithIds.put(R.id.tables_title, 3);
        sViewsWithIds.put(R.id.description_container, 4);
        sViewsWithIds.put(R.id.info_text, 5);
        sViewsWithIds.put(R.id.info_expand, 6);
        sViewsWithIds.put(R.id.tags_title, 7);
        sViewsWithIds.put(R.id.tags_container, 8);
        sViewsWithIds.put(R.id.tags, 9);
        sViewsWithIds.put(R.id.tags_expand_button, 10);
        sViewsWithIds.put(R.id.moderators_title, 11);
        sViewsWithIds.put(R.id.moderators_progress_bar, 12);
        sViewsWithIds.put(R.id.moderators_container, 13);
        sViewsWithIds.put(R.id.participants_title, 14);
        sViewsWithIds.put(R.id.participants_progress_bar, 15);
        sViewsWithIds.put(R.id.participants_container, 16);
        sViewsWithIds.put(R.id.sponsors_title, 17);
        sViewsWithIds.put(R.id.sponsors_progress_bar, 18);
        sViewsWithIds.put(R.id.sponsors_container, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RoundtableTopicProfileContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 plus the 19 id entries at 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RoundtableTopicProfileContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing is observed; accordingly, onFieldChange returns
        // false for every id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.teldelor.demo.ui.widget.ExpandableTextView) bindings[5]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[12]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[15]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[14]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[18]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[17]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (com.teldelor.demo.ui.widget.TagsExpandLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[7]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapping read, before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to 0x1
        // while scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; here that is either 0x1 or the all-ones
            // starting value.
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
            // No view takes a bound value, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
