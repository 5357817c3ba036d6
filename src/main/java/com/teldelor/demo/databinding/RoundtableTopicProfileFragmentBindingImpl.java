/*
 * Wraps the views of roundtable_topic_profile_fragment and keeps one included binding,
 * contentLayout, in step with this binding. Construction walks the inflated tree once through
 * mapBindings into a five-slot array, hands the slots to the parent, links the included binding
 * and schedules a full rebind. State lives in mDirtyFlags, where bit 0x1 means the included
 * binding changed and 0x2 means rebind everything, and every access to it locks this instance. A
 * rebind clears the flags and then runs the included binding's pending work, and no view of this
 * layout is written during it.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

/**
 * Binds roundtable_topic_profile_fragment: 1 included binding forwarded on each rebind.
 */
public class RoundtableTopicProfileFragmentBindingImpl extends RoundtableTopicProfileFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has five slots, matching the count passed to mapBindings; the one
        // include, found inside the root at slot 0, is stored as a binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"roundtable_topic_profile_content"},
            new int[] {1},
            new int[] {R.layout.roundtable_topic_profile_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_button_container, 2);
        sViewsWithIds.put(R.id.tables_button, 3);
        sViewsWithIds.put(R.id.location_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RoundtableTopicProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoundtableTopicProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for the included binding, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.teldelor.demo.databinding.RoundtableTopicProfileContentBinding) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        setContainedBinding(this.contentLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run only after the super call, so mDirtyFlags is all ones here;
        // invalidateAll replaces that with the full-rebind bit and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated before requestRebind, so the scheduled pass finds
        // work there too when it reaches executeBindingsOn.
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the child keeps its own flags; a pending child counts
        // as pending here even when mDirtyFlags is 0.
        if (contentLayout.hasPendingBindings()) {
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
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentLayout((com.teldelor.demo.databinding.RoundtableTopicProfileContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLayout(com.teldelor.demo.databinding.RoundtableTopicProfileContentBinding contentLayout, int fieldId) {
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
            // Flags are cleared before the child runs, so a change reported while it runs sets a
            // fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentLayout
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
