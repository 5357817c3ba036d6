/*
 * Concrete binding for feature_activity_speed_networking_profile that locates its views once and
 * then has nothing to bind. The public constructor lets mapBindings walk the inflated tree into a
 * 19-slot array using sViewsWithIds. It hands slots 1 to 18 to the abstract parent's fields and
 * keeps slot 0 as the root LinearLayout. A single dirty bit, set by invalidateAll and cleared by
 * executeBindings, is the only state, and it is guarded by synchronizing on this.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

/**
 * Binds feature_activity_speed_networking_profile: no includes, variables or observed fields.
 */
public class FeatureActivitySpeedNetworkingProfileBindingImpl extends FeatureActivitySpeedNetworkingProfileBinding  {

    /**
     * Null because the layout has no include tags to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, for example R.id.toolbar to slot 1;
        // slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.action_container, 2);
        sViewsWithIds.put(R.id.location_button, 3);
        sViewsWithIds.put(R.id.session_logo_image, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.date_title, 6);
        sViewsWithIds.put(R.id.time_title, 7);
        sViewsWithIds.put(R.id.time_local_title, 8);
        sViewsWithIds.put(R.id.day_alert_text, 9);
        sViewsWithIds.put(R.id.location_title, 10);
        sViewsWithIds.put(R.id.description_container, 11);
        sViewsWithIds.put(R.id.info_title, 12);
        sViewsWithIds.put(R.id.info_text, 13);
        sViewsWithIds.put(R.id.info_expand, 14);
        sViewsWithIds.put(R.id.session_meetings_title, 15);
        sViewsWithIds.put(R.id.contacts_progress_bar, 16);
        sViewsWithIds.put(R.id.session_progress_bar, 17);
        sViewsWithIds.put(R.id.content, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FeatureActivitySpeedNetworkingProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root plus the 18 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped slots so they can be cast and passed to super in a single call.
     */
    private FeatureActivitySpeedNetworkingProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed field count is 0; each slot is cast to its field type in the parent's
        // parameter order, so slot 2 becomes actionContainer and slot 1 becomes toolbar.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.teldelor.demo.ui.widget.ExpandableTextView) bindings[13]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[10]
            , (com.teldelor.libraries.utils.widget.UniversalExternalImage) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[15]
            , (android.widget.ProgressBar) bindings[17]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[7]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag after mapping, so only setRootTag's binding reference
        // stays on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings pass, which replaces
        // the all-ones initial mask with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only bit this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty bit under the lock, so hasPendingBindings turns false; no view is
        // written.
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
