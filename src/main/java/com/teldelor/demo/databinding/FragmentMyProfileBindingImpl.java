/*
 * Maps the inflated my-profile tree into a 25-slot array, wires six included bindings in as
 * children, and installs three click callbacks that forward to the swipe handler. A long bit set
 * records what needs rebinding; setters and include change notifications set bits under the
 * instance lock. executeBindings takes and clears those bits in one step before attaching
 * listeners and cascading to each include. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each fan out to the same six includes, so a new include has to be added to all three.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teldelor.demo.generated.callback.OnClickListener;
import com.teldelor.demo.participant.UserProfileSwipeHandler;
import com.teldelor.demo.participant.UserProfileViewModel;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.teldelor.libraries.utils.widget.UniversalExternalImage;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding implements OnClickListener.Listener {

    /**
     * Shared by all instances: it records that view slot 3 hosts the includes, placing the three
     * text rows in slots 5–7, the two category lists in 8–9 and the matchmaking row in 10.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(3, new String[] {"person_info_text_item", "person_info_text_item", "person_info_text_item", "info_categories_list_item", "info_categories_list_item", "person_info_matchmaking_item"}, new int[] {5, 6, 7, 8, 9, 10}, new int[] {2131558850, 2131558850, 2131558850, 2131558681, 2131558681, 2131558848});
        // Each key is a view id and each value is the bindings slot, 11 to 24, where mapBindings
        // stores the view found with that id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362281, 11);
        sViewsWithIds.put(2131362711, 12);
        sViewsWithIds.put(2131362760, 13);
        sViewsWithIds.put(2131363499, 14);
        sViewsWithIds.put(2131364028, 15);
        sViewsWithIds.put(2131363441, 16);
        sViewsWithIds.put(2131363437, 17);
        sViewsWithIds.put(2131362088, 18);
        sViewsWithIds.put(2131362600, 19);
        sViewsWithIds.put(2131362601, 20);
        sViewsWithIds.put(2131362706, 21);
        sViewsWithIds.put(2131363617, 22);
        sViewsWithIds.put(2131363619, 23);
        sViewsWithIds.put(2131364173, 24);
    }

    /**
     * Bits 0x1 to 0x20 mark a changed include, 0x80 a new handler and 0x100 a full invalidate.
     * Starting at -1L (every bit set) keeps hasPendingBindings true until the constructor's
     * invalidateAll narrows the value to 0x100.
     */
    private long mDirtyFlags = -1L;

    private final FrameLayout mboundView0;

    /**
     * The number in each callback name differs from its source id: mCallback30 carries id 1,
     * mCallback31 id 2 and mCallback32 id 3, and _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback30;

    private final View.OnClickListener mCallback32;

    private final View.OnClickListener mCallback31;

    public FragmentMyProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 matches the IncludedLayouts size, so every index from 0 to 24 that the private
        // constructor reads exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentMyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 local fields, one per include, then hands each slot to its field; for example
        // slot 4 becomes editButton and slot 24 becomes userProfileOverlay. A slot number here
        // must agree with sViewsWithIds or the include table, or the wrong view is bound or the
        // cast throws.
        super(bindingComponent, root, 6
            , (MaterialCardView) bindings[18]
            , (PersonInfoTextItemBinding) bindings[5]
            , (ConstraintLayout) bindings[11]
            , (MaterialButton) bindings[4]
            , (MaterialIconTextView) bindings[19]
            , (DefiniteTextView) bindings[20]
            , (LinearLayout) bindings[1]
            , (Guideline) bindings[21]
            , (LinearLayout) bindings[12]
            , (MaterialCardView) bindings[13]
            , (LinearLayout) bindings[3]
            , (InfoCategoriesListItemBinding) bindings[9]
            , (PersonInfoMatchmakingItemBinding) bindings[10]
            , (PersonInfoTextItemBinding) bindings[7]
            , (InfoCategoriesListItemBinding) bindings[8]
            , (DefiniteTextView) bindings[17]
            , (DefiniteTextView) bindings[16]
            , (PersonInfoTextItemBinding) bindings[6]
            , (UniversalExternalImage) bindings[14]
            , (MaterialIconTextView) bindings[22]
            , (DefiniteTextView) bindings[23]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[15]
            , (CoordinatorLayout) bindings[24]
            );
        // Makes the include route its own rebind requests through this binding, so it is refreshed
        // inside this binding's executeBindings.
        setContainedBinding(this.company);
        // Slots 0–4 are in neither sViewsWithIds nor the include table, so mapBindings found those
        // views by tag; their tags are cleared once they are mapped.
        this.editButton.setTag(null);
        this.favoritesWrap.setTag(null);
        this.infoContainer.setTag(null);
        setContainedBinding(this.interestCategories);
        setContainedBinding(this.matchmaking);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.message);
        setContainedBinding(this.ownCategories);
        setContainedBinding(this.position);
        this.scheduleWrap.setTag(null);
        // Tags the root with this binding so later lookups on the same root view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        mCallback32 = new OnClickListener(this, 3);
        mCallback31 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending include or handler bits are dropped, because
                // the full pass that follows covers them.
                mDirtyFlags = 256L;
        }
        company.invalidateAll();
        position.invalidateAll();
        message.invalidateAll();
        ownCategories.invalidateAll();
        interestCategories.invalidateAll();
        matchmaking.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each include in turn; the first pending one returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (company.hasPendingBindings()) {
            return true;
        }
        if (position.hasPendingBindings()) {
            return true;
        }
        if (message.hasPendingBindings()) {
            return true;
        }
        if (ownCategories.hasPendingBindings()) {
            return true;
        }
        if (interestCategories.hasPendingBindings()) {
            return true;
        }
        if (matchmaking.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 32 sets the view model and id 5 sets the handler; any other id returns false and
        // stores nothing. A value of the wrong type throws ClassCastException at the cast.
        if (32 == variableId) {
            setViewModelProfile((UserProfileViewModel) variable);
        }
        else if (5 == variableId) {
            setHandler((UserProfileSwipeHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModelProfile(UserProfileViewModel ViewModelProfile) {
        // Only stores the reference that getViewModelProfile returns; no bit is set and no rebind
        // is requested here.
        this.mViewModelProfile = ViewModelProfile;
    }

    @Override
    public void setHandler(UserProfileSwipeHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x80 is set under the lock, and notifyPropertyChanged(5) then uses the same id
            // that setVariable maps to the handler. executeBindings never tests 0x80, because the
            // click callbacks read mHandler when a click arrives, so a new handler takes effect on
            // the next click.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        company.setLifecycleOwner(lifecycleOwner);
        position.setLifecycleOwner(lifecycleOwner);
        message.setLifecycleOwner(lifecycleOwner);
        ownCategories.setLifecycleOwner(lifecycleOwner);
        interestCategories.setLifecycleOwner(lifecycleOwner);
        matchmaking.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to includes as 0 position, 1 matchmaking, 2 company, 3
        // interestCategories, 4 message and 5 ownCategories; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePosition((PersonInfoTextItemBinding) object, fieldId);
            case 1 :
                return onChangeMatchmaking((PersonInfoMatchmakingItemBinding) object, fieldId);
            case 2 :
                return onChangeCompany((PersonInfoTextItemBinding) object, fieldId);
            case 3 :
                return onChangeInterestCategories((InfoCategoriesListItemBinding) object, fieldId);
            case 4 :
                return onChangeMessage((PersonInfoTextItemBinding) object, fieldId);
            case 5 :
                return onChangeOwnCategories((InfoCategoriesListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePosition(PersonInfoTextItemBinding ViewModelPosition, int fieldId) {
        // Only fieldId 0 marks the include dirty, here with bit 0x1; any other field id returns
        // false and leaves the flags unchanged. The five handlers below follow the same shape with
        // bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchmaking(PersonInfoMatchmakingItemBinding ViewModelMatchmaking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompany(PersonInfoTextItemBinding ViewModelCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInterestCategories(InfoCategoriesListItemBinding ViewModelInterestCategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(PersonInfoTextItemBinding ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnCategories(InfoCategoriesListItemBinding ViewModelOwnCategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids follow the listeners set in executeBindings: 1 is favoritesWrap, 2 is
        // scheduleWrap and 3 is editButton.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // UserProfileSwipeHandler handler
                UserProfileSwipeHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // When no handler is set, the click is dropped silently.
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null? handler.openFavorites()
                if (handlerJavaLangObjectNull) {



                    handler.openFavorites();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // UserProfileSwipeHandler handler
                UserProfileSwipeHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null? handler.openSchedule()
                if (handlerJavaLangObjectNull) {


                    handler.openSchedule();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // UserProfileSwipeHandler handler
                UserProfileSwipeHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null? handler.editProfile()
                if (handlerJavaLangObjectNull) {


                    handler.editProfile();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the clear happen in one locked step, so a bit set while bindings run is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x100, so listeners are attached on the pass after a full
        // invalidate and not again on passes triggered only by include changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.editButton.setOnClickListener(mCallback32);
            this.favoritesWrap.setOnClickListener(mCallback30);
            this.scheduleWrap.setOnClickListener(mCallback31);
        }
        // Runs on every pass whatever the flags are; each include checks its own pending state.
        ViewDataBinding.executeBindingsOn(company);
        ViewDataBinding.executeBindingsOn(position);
        ViewDataBinding.executeBindingsOn(message);
        ViewDataBinding.executeBindingsOn(ownCategories);
        ViewDataBinding.executeBindingsOn(interestCategories);
        ViewDataBinding.executeBindingsOn(matchmaking);
    }
}
