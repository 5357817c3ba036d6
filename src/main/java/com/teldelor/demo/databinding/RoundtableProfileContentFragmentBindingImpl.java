/*
 * Implements the content-fragment binding, whose only dynamic part is the included
 * schedule_time_container binding. Construction maps the tree into a 23-slot array: slot 0 is the
 * root LinearLayout, slot 1 is the nested binding, and slots 2 to 22 are the views with ids. It
 * then registers timeContainer as a contained binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on timeContainer. Changes inside the nested
 * binding arrive through onFieldChange, which sets flag 0x1 so that a pending rebind is reported.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

/**
 * Binds roundtable_profile_content_fragment: 1 included binding forwarded on each rebind.
 */
public class RoundtableProfileContentFragmentBindingImpl extends RoundtableProfileContentFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the number of binding slots. setIncludes(0, ...) states that the root, at slot 0,
        // contains one include, schedule_time_container, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"schedule_time_container"},
            new int[] {1},
            new int[] {R.layout.schedule_time_container});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must agree with the bindings index cast in the constructor. For
        // example, R.id.title maps to 3, and bindings[3] becomes the title field.
        sViewsWithIds.put(R.id.category_title, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.type_title, 4);
        sViewsWithIds.put(R.id.language, 5);
        sViewsWithIds.put(R.id.top_button_container, 6);
        sViewsWithIds.put(R.id.location_top_button, 7);
        sViewsWithIds.put(R.id.description_container, 8);
        sViewsWithIds.put(R.id.info_title, 9);
        sViewsWithIds.put(R.id.info_text, 10);
        sViewsWithIds.put(R.id.info_expand, 11);
        sViewsWithIds.put(R.id.subject_tags_container, 12);
        sViewsWithIds.put(R.id.tags_title, 13);
        sViewsWithIds.put(R.id.tags_container, 14);
        sViewsWithIds.put(R.id.tags, 15);
        sViewsWithIds.put(R.id.tags_expand_button, 16);
        sViewsWithIds.put(R.id.topics_title, 17);
        sViewsWithIds.put(R.id.topics_progress_bar, 18);
        sViewsWithIds.put(R.id.topicsContainer, 19);
        sViewsWithIds.put(R.id.sponsors_title, 20);
        sViewsWithIds.put(R.id.sponsors_progress_bar, 21);
        sViewsWithIds.put(R.id.sponsorsContainer, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RoundtableProfileContentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 23 must match the size given to IncludedLayouts and exceed the largest
        // slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RoundtableProfileContentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for timeContainer, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.teldelor.demo.ui.widget.ExpandableTextView) bindings[10]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[21]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.flexbox.FlexboxLayout) bindings[15]
            , (com.teldelor.demo.ui.widget.TagsExpandLayout) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , (com.teldelor.demo.databinding.ScheduleTimeContainerBinding) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[18]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[17]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[4]
            );
        // Makes this binding the parent of timeContainer, so the nested binding's rebinds run
        // through this one instead of being scheduled on their own.
        setContainedBinding(this.timeContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapping read, before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-rebind bit 0x2, even a pending 0x1 from
                // timeContainer.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding before the shared rebind is requested, so both have work
        // pending when it runs.
        timeContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, it still reports pending work if the
        // nested binding has any.
        if (timeContainer.hasPendingBindings()) {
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
        // Gives the included binding the same lifecycle owner as this one.
        timeContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the one slot reserved by the count of 1 passed to the parent; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeContainer((com.teldelor.demo.databinding.ScheduleTimeContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeContainer(com.teldelor.demo.databinding.ScheduleTimeContainerBinding timeContainer, int fieldId) {
        // Only field id 0 marks this binding dirty, and returning true makes the parent request a
        // rebind. Example: after invalidateAll the flags are 0x2; a change here ORs in 0x1 to give
        // 0x3, and executeBindings later resets them to 0.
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
            // Flags are cleared before the nested binding runs, so a change raised during that run
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work now, because as a contained binding it does not
        // schedule its own.
        executeBindingsOn(timeContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeContainer
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
