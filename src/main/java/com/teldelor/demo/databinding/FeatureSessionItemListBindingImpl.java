/*
 * Concrete binding for feature_session_item_list that finds its views, wires in the nested
 * schedule_container binding and keeps it in step with its own rebinding. The public constructor
 * lets mapBindings build a 44-slot array from sIncludes and sViewsWithIds, then passes the slots
 * to the abstract parent. Slot 0 is the root FrameLayout, slot 1 the included binding and slot 41
 * the view holding the include. State is a two-bit dirty mask guarded by synchronizing on this:
 * invalidateAll sets 0x2, a change reported for scheduleGroup sets 0x1, and executeBindings clears
 * both and then runs the nested binding's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are all forwarded to scheduleGroup as well.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

/**
 * Binds feature_session_item_list: 1 included binding forwarded on each rebind.
 */
public class FeatureSessionItemListBindingImpl extends FeatureSessionItemListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 44 binding slots; the view in slot 41 holds one include tagged
        // schedule_container, and the binding for layout R.layout.schedule_container is stored in
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(41, 
            new String[] {"schedule_container"},
            new int[] {1},
            new int[] {R.layout.schedule_container});
        // Lists slots 2 to 40, 42 and 43; slot 0 is the root, slot 1 comes from sIncludes and slot
        // 41 is the include's parent, so none of those three is listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 2);
        sViewsWithIds.put(R.id.live_card, 3);
        sViewsWithIds.put(R.id.live_image, 4);
        sViewsWithIds.put(R.id.category_wrapper, 5);
        sViewsWithIds.put(R.id.category_title, 6);
        sViewsWithIds.put(R.id.image_container, 7);
        sViewsWithIds.put(R.id.logo_image, 8);
        sViewsWithIds.put(R.id.labels_wrapper, 9);
        sViewsWithIds.put(R.id.is_over_marker, 10);
        sViewsWithIds.put(R.id.in_basket_btn, 11);
        sViewsWithIds.put(R.id.booked_tv, 12);
        sViewsWithIds.put(R.id.session_title, 13);
        sViewsWithIds.put(R.id.type_title, 14);
        sViewsWithIds.put(R.id.date_title, 15);
        sViewsWithIds.put(R.id.time_title, 16);
        sViewsWithIds.put(R.id.time_local_title, 17);
        sViewsWithIds.put(R.id.day_alert_text, 18);
        sViewsWithIds.put(R.id.location_title, 19);
        sViewsWithIds.put(R.id.address_title, 20);
        sViewsWithIds.put(R.id.price, 21);
        sViewsWithIds.put(R.id.paid_container, 22);
        sViewsWithIds.put(R.id.tags, 23);
        sViewsWithIds.put(R.id.exhibitor_container, 24);
        sViewsWithIds.put(R.id.exhibitor_logo_wrapper, 25);
        sViewsWithIds.put(R.id.exhibitor_logo, 26);
        sViewsWithIds.put(R.id.exhibitor_title, 27);
        sViewsWithIds.put(R.id.exhibitor_location, 28);
        sViewsWithIds.put(R.id.speakers_container, 29);
        sViewsWithIds.put(R.id.speakers_title, 30);
        sViewsWithIds.put(R.id.speakers_list, 31);
        sViewsWithIds.put(R.id.moderators_container, 32);
        sViewsWithIds.put(R.id.moderators_title, 33);
        sViewsWithIds.put(R.id.moderators_list, 34);
        sViewsWithIds.put(R.id.sponsors_container, 35);
        sViewsWithIds.put(R.id.sponsors_title, 36);
        sViewsWithIds.put(R.id.sponsors_list, 37);
        sViewsWithIds.put(R.id.contacts_container, 38);
        sViewsWithIds.put(R.id.contacts_title, 39);
        sViewsWithIds.put(R.id.contacts_list, 40);
        sViewsWithIds.put(R.id.basket_button, 42);
        sViewsWithIds.put(R.id.goto_session_button, 43);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FeatureSessionItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 matches the IncludedLayouts size, covering slots 0 to 43.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FeatureSessionItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, scheduleGroup at id 0; each slot is then cast to its field
        // type in the parent's order, so slot 41 becomes buttonsWrapper and slot 1 becomes
        // scheduleGroup.
        super(bindingComponent, root, 1
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[20]
            , (android.widget.ImageButton) bindings[42]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[41]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[39]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[15]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[28]
            , (com.teldelor.libraries.utils.widget.UniversalExternalImage) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[27]
            , (android.widget.ImageButton) bindings[43]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[11]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[19]
            , (com.teldelor.libraries.utils.widget.UniversalExternalImage) bindings[8]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[21]
            , (com.teldelor.demo.databinding.ScheduleContainerBinding) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[36]
            , (com.teldelor.widgets.tagsgroup.TagsGroupLayout) bindings[23]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[17]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[14]
            );
        // Clears the tag of the view that holds the include, like the root's tag below, once
        // mapping no longer needs it.
        this.buttonsWrapper.setTag(null);
        // Links scheduleGroup to this binding, so a rebind it requests is routed through this
        // binding's requestRebind.
        setContainedBinding(this.scheduleGroup);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, including the nested binding, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and discards any pending 0x1, since the full rebind also invalidates
                // scheduleGroup below.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child before requestRebind means the coming pass finds the child's
        // bindings pending too.
        scheduleGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With both bits clear, pending work in the include still counts as pending here.
        if (scheduleGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, ignores the value and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested binding gets the same owner, so its observed data follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        scheduleGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 stands for scheduleGroup according to the flag mapping; other ids return
        // false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleGroup((com.teldelor.demo.databinding.ScheduleContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduleGroup(com.teldelor.demo.databinding.ScheduleContainerBinding scheduleGroup, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true, which tells the caller a rebind is
        // needed; other field ids change nothing. For example, after the constructor the mask is
        // 0x2, this call makes it 0x3, and the next executeBindings resets it to 0.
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
            // Flags are cleared before the work starts, so a change arriving during the pass sets
            // its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings within this pass, so both layouts update
        // together.
        executeBindingsOn(scheduleGroup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleGroup
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
