/*
 * Binds a 47-view list item that contains one included ScheduleContainerBinding, and keeps that
 * child in step with this binding. The static tables tell mapBindings where each view goes in a
 * 47-slot array, and the private constructor hands those slots to the base class. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each also act on the child. A single
 * mask, mDirtyFlags, read and written while holding the lock on this, records whether a rebind is
 * due. This binding has no expressions of its own, so executing it only clears the mask and then
 * runs the child.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScheduleSessionListItemBindingImpl extends ScheduleSessionListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        // Slot 1 is the view that holds the include, and the included binding is stored in slot 2,
        // which the constructor casts to ScheduleContainerBinding. The name and the layout id tell
        // the library what to bind there. 47 is the total slot count, the same count that is
        // passed to mapBindings.
        sIncludes.setIncludes(1, 
            new String[] {"schedule_container"},
            new int[] {2},
            new int[] {2131558905});
        // Maps a view id to its slot. Views found by id fill slots 3 through 46, one entry each,
        // which leaves slots 0 to 2 for the root, the include parent and the include itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364059, 3);
        sViewsWithIds.put(2131362762, 4);
        sViewsWithIds.put(2131362983, 5);
        sViewsWithIds.put(2131362127, 6);
        sViewsWithIds.put(2131362126, 7);
        sViewsWithIds.put(2131362901, 8);
        sViewsWithIds.put(2131362902, 9);
        sViewsWithIds.put(2131362909, 10);
        sViewsWithIds.put(2131364032, 11);
        sViewsWithIds.put(2131363706, 12);
        sViewsWithIds.put(2131363406, 13);
        sViewsWithIds.put(2131363471, 14);
        sViewsWithIds.put(2131362845, 15);
        sViewsWithIds.put(2131362775, 16);
        sViewsWithIds.put(2131362024, 17);
        sViewsWithIds.put(2131362803, 18);
        sViewsWithIds.put(2131361998, 19);
        sViewsWithIds.put(2131362675, 20);
        sViewsWithIds.put(2131362515, 21);
        sViewsWithIds.put(2131362522, 22);
        sViewsWithIds.put(2131362521, 23);
        sViewsWithIds.put(2131362524, 24);
        sViewsWithIds.put(2131362520, 25);
        sViewsWithIds.put(2131362349, 26);
        sViewsWithIds.put(2131364005, 27);
        sViewsWithIds.put(2131364002, 28);
        sViewsWithIds.put(2131362355, 29);
        sViewsWithIds.put(2131362938, 30);
        sViewsWithIds.put(2131361927, 31);
        sViewsWithIds.put(2131364150, 32);
        sViewsWithIds.put(2131363931, 33);
        sViewsWithIds.put(2131363799, 34);
        sViewsWithIds.put(2131363797, 35);
        sViewsWithIds.put(2131363800, 36);
        sViewsWithIds.put(2131363791, 37);
        sViewsWithIds.put(2131363159, 38);
        sViewsWithIds.put(2131363164, 39);
        sViewsWithIds.put(2131363161, 40);
        sViewsWithIds.put(2131362260, 41);
        sViewsWithIds.put(2131362264, 42);
        sViewsWithIds.put(2131362262, 43);
        sViewsWithIds.put(2131363809, 44);
        sViewsWithIds.put(2131363814, 45);
        sViewsWithIds.put(2131363811, 46);
    }

    /**
     * mapBindings walks root once and fills an array of 47 slots, which the private constructor
     * then unpacks. A slot whose view is not found stays null, the default for a Java array.
     */
    public ScheduleSessionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count, the one observed slot used for the included binding. It
     * then passes every slot from 0 to 46 exactly once, in the base constructor's parameter order
     * rather than slot order. A slot that holds a view of another type fails its cast with
     * ClassCastException.
     */
    private ScheduleSessionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[31]
            , (android.widget.ImageButton) bindings[19]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[43]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[42]
            , (android.widget.FrameLayout) bindings[0]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[26]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[25]
            , (com.teldelor.libraries.utils.widget.UniversalExternalImage) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[24]
            , (android.widget.ImageButton) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[16]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[30]
            , (com.teldelor.libraries.utils.widget.UniversalExternalImage) bindings[5]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[39]
            , (android.widget.LinearLayout) bindings[13]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[14]
            , (com.teldelor.demo.databinding.ScheduleContainerBinding) bindings[2]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[34]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[45]
            , (com.teldelor.widgets.tagsgroup.TagsGroupLayout) bindings[33]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[28]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[27]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[32]
            );
        // Clears the binding tags that mapBindings relied on, so these two views keep no tag after
        // setup.
        this.buttonsWrapper.setTag(null);
        this.content.setTag(null);
        // Links the included binding to this one, so its work runs through this binding's
        // executeBindings.
        setContainedBinding(this.scheduleGroup);
        // Stores this binding on the root view, so a later bind call on the same root can find it.
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting mask becomes 0x2 before
        // the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the refresh-all bit. Plain assignment, rather than OR, drops a
                // pending flag 0.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh of this item also refreshes the included
        // views.
        scheduleGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is released before the child is asked, so this monitor is not held during that
        // call. A dirty mask answers true without asking the child.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (scheduleGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here. Every id is reported as set, and the value is thrown away.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the child the same owner, so both observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        scheduleGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, which matches the count of 1 passed to the base
        // constructor. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleGroup((com.teldelor.demo.databinding.ScheduleContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduleGroup(com.teldelor.demo.databinding.ScheduleContainerBinding ScheduleGroup, int fieldId) {
        // Only fieldId 0 sets flag 0. For example, a clean mask of 0 becomes 0x1 and the method
        // returns true, while after invalidateAll the mask becomes 0x3. Other field ids return
        // false and leave the mask as it was.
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
            // The mask is cleared first, under the lock, so a change flagged while the child runs
            // stays pending for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(scheduleGroup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleGroup
        flag 1 (0x2L): null
    flag mapping end*/
}
