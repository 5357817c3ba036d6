/*
 * Binds the profile info layout, which includes ten child layouts and five more views, and holds
 * no variables of its own. The static tables place each child binding and view in a 16-slot array.
 * The private constructor casts the slots into the base class fields and links every child, then
 * invalidateAll queues the first pass. Each child has its own bit in a dirty-flag word guarded by
 * synchronizing on this, plus one bit for a full refresh. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each visit all ten children.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EditPersonProfileInfoLayoutBindingImpl extends EditPersonProfileInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots: 0 is the root, 1 to 10 hold the included bindings, and 11 to 15 the views
        // keyed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The three arrays are read in parallel: the i-th name goes to the i-th slot with the i-th
        // layout, so slot 1 gets the socials item and slot 10 the matchmaking item. Slots 4 and 5
        // share one layout, as do slots 3 and 6 to 9, so only the constructor's casts decide which
        // field each becomes.
        sIncludes.setIncludes(0, 
            new String[] {"person_info_socials_item", "person_info_web_item", "person_info_text_item", "info_categories_list_item", "info_categories_list_item", "person_info_text_item", "person_info_text_item", "person_info_text_item", "person_info_text_item", "person_info_matchmaking_item"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.teldelor.demo.R.layout.person_info_socials_item, com.teldelor.demo.R.layout.person_info_web_item, com.teldelor.demo.R.layout.person_info_text_item, com.teldelor.demo.R.layout.info_categories_list_item, com.teldelor.demo.R.layout.info_categories_list_item, com.teldelor.demo.R.layout.person_info_text_item, com.teldelor.demo.R.layout.person_info_text_item, com.teldelor.demo.R.layout.person_info_text_item, com.teldelor.demo.R.layout.person_info_text_item, com.teldelor.demo.R.layout.person_info_matchmaking_item});
        // Keys are view ids matched during mapping; the values are slots 11 to 15, which must
        // agree with the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362284, 11);
        sViewsWithIds.put(2131363725, 12);
        sViewsWithIds.put(2131363722, 13);
        sViewsWithIds.put(2131363723, 14);
        sViewsWithIds.put(2131363726, 15);
    }

    public EditPersonProfileInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 16 slots once from the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EditPersonProfileInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 10 local fields, one per included binding. The casts follow slot numbers, not
        // field order: for example, about is slot 3, company slot 7, and the two category bindings
        // slots 4 and 5.
        super(bindingComponent, root, 10
            , (com.teldelor.demo.databinding.PersonInfoTextItemBinding) bindings[3]
            , (com.teldelor.demo.databinding.PersonInfoTextItemBinding) bindings[7]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
            , (com.teldelor.demo.databinding.PersonInfoTextItemBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.teldelor.demo.databinding.InfoCategoriesListItemBinding) bindings[5]
            , (com.teldelor.demo.databinding.PersonInfoMatchmakingItemBinding) bindings[10]
            , (com.teldelor.demo.databinding.InfoCategoriesListItemBinding) bindings[4]
            , (com.teldelor.demo.databinding.PersonInfoTextItemBinding) bindings[9]
            , (com.teldelor.demo.databinding.PersonInfoTextItemBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[13]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[14]
            , (com.teldelor.demo.databinding.PersonInfoSocialsItemBinding) bindings[1]
            , (com.teldelor.demo.databinding.PersonInfoWebItemBinding) bindings[2]
            );
        // Each included binding is linked as a child of this one; the root container in between
        // only has its plain tag cleared.
        setContainedBinding(this.about);
        setContainedBinding(this.company);
        setContainedBinding(this.email);
        this.infoContentContainer.setTag(null);
        setContainedBinding(this.interestCategories);
        setContainedBinding(this.matchmaking);
        setContainedBinding(this.ownCategories);
        setContainedBinding(this.phone);
        setContainedBinding(this.position);
        setContainedBinding(this.socialLinks);
        setContainedBinding(this.web);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 10 (0x400) requests a full refresh and replaces the all-ones starting
                // value.
                mDirtyFlags = 0x400L;
        }
        // Each child is invalidated in turn before the single requestRebind.
        socialLinks.invalidateAll();
        web.invalidateAll();
        about.invalidateAll();
        ownCategories.invalidateAll();
        interestCategories.invalidateAll();
        position.invalidateAll();
        company.invalidateAll();
        email.invalidateAll();
        phone.invalidateAll();
        matchmaking.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as one source is dirty, checking own flags first and then the
            // children in the same order as invalidateAll; it returns false only when all eleven
            // are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (socialLinks.hasPendingBindings()) {
            return true;
        }
        if (web.hasPendingBindings()) {
            return true;
        }
        if (about.hasPendingBindings()) {
            return true;
        }
        if (ownCategories.hasPendingBindings()) {
            return true;
        }
        if (interestCategories.hasPendingBindings()) {
            return true;
        }
        if (position.hasPendingBindings()) {
            return true;
        }
        if (company.hasPendingBindings()) {
            return true;
        }
        if (email.hasPendingBindings()) {
            return true;
        }
        if (phone.hasPendingBindings()) {
            return true;
        }
        if (matchmaking.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set without storing anything; executeBindings reads no variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every child gets the same lifecycle owner as this binding.
        socialLinks.setLifecycleOwner(lifecycleOwner);
        web.setLifecycleOwner(lifecycleOwner);
        about.setLifecycleOwner(lifecycleOwner);
        ownCategories.setLifecycleOwner(lifecycleOwner);
        interestCategories.setLifecycleOwner(lifecycleOwner);
        position.setLifecycleOwner(lifecycleOwner);
        company.setLifecycleOwner(lifecycleOwner);
        email.setLifecycleOwner(lifecycleOwner);
        phone.setLifecycleOwner(lifecycleOwner);
        matchmaking.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping, not slot numbers: for instance, field 0 is
        // position (slot 6) and field 9 is company (slot 7). An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePosition((com.teldelor.demo.databinding.PersonInfoTextItemBinding) object, fieldId);
            case 1 :
                return onChangeOwnCategories((com.teldelor.demo.databinding.InfoCategoriesListItemBinding) object, fieldId);
            case 2 :
                return onChangePhone((com.teldelor.demo.databinding.PersonInfoTextItemBinding) object, fieldId);
            case 3 :
                return onChangeWeb((com.teldelor.demo.databinding.PersonInfoWebItemBinding) object, fieldId);
            case 4 :
                return onChangeEmail((com.teldelor.demo.databinding.PersonInfoTextItemBinding) object, fieldId);
            case 5 :
                return onChangeMatchmaking((com.teldelor.demo.databinding.PersonInfoMatchmakingItemBinding) object, fieldId);
            case 6 :
                return onChangeSocialLinks((com.teldelor.demo.databinding.PersonInfoSocialsItemBinding) object, fieldId);
            case 7 :
                return onChangeAbout((com.teldelor.demo.databinding.PersonInfoTextItemBinding) object, fieldId);
            case 8 :
                return onChangeInterestCategories((com.teldelor.demo.databinding.InfoCategoriesListItemBinding) object, fieldId);
            case 9 :
                return onChangeCompany((com.teldelor.demo.databinding.PersonInfoTextItemBinding) object, fieldId);
        }
        return false;
    }
    // In the onChange handlers below, field id 0 is BR._all
    private boolean onChangePosition(com.teldelor.demo.databinding.PersonInfoTextItemBinding Position, int fieldId) {
        // Only a whole-object change, id 0, sets flag 0 and asks for a rebind; a change to a
        // single field of the child returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnCategories(com.teldelor.demo.databinding.InfoCategoriesListItemBinding OwnCategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhone(com.teldelor.demo.databinding.PersonInfoTextItemBinding Phone, int fieldId) {
        // Phone uses bit 2: starting from 0, the flags become 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeb(com.teldelor.demo.databinding.PersonInfoWebItemBinding Web, int fieldId) {
        // Web is bit 3; if email has already set 0x10, the flags become 0x18.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(com.teldelor.demo.databinding.PersonInfoTextItemBinding Email, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchmaking(com.teldelor.demo.databinding.PersonInfoMatchmakingItemBinding Matchmaking, int fieldId) {
        // Matchmaking is bit 5, 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialLinks(com.teldelor.demo.databinding.PersonInfoSocialsItemBinding SocialLinks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAbout(com.teldelor.demo.databinding.PersonInfoTextItemBinding About, int fieldId) {
        // Or-ing keeps earlier bits, so repeated notices before a pass collapse into one set bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInterestCategories(com.teldelor.demo.databinding.InfoCategoriesListItemBinding InterestCategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompany(com.teldelor.demo.databinding.PersonInfoTextItemBinding Company, int fieldId) {
        // Company is bit 9, the highest child bit; 0x400 above it is the full-refresh flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during the pass sets
            // a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Children run in a fixed order, socials and web first and matchmaking last, the same
        // order used by invalidateAll.
        executeBindingsOn(socialLinks);
        executeBindingsOn(web);
        executeBindingsOn(about);
        executeBindingsOn(ownCategories);
        executeBindingsOn(interestCategories);
        executeBindingsOn(position);
        executeBindingsOn(company);
        executeBindingsOn(email);
        executeBindingsOn(phone);
        executeBindingsOn(matchmaking);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Position
        flag 1 (0x2L): OwnCategories
        flag 2 (0x4L): Phone
        flag 3 (0x8L): Web
        flag 4 (0x10L): Email
        flag 5 (0x20L): Matchmaking
        flag 6 (0x40L): SocialLinks
        flag 7 (0x80L): About
        flag 8 (0x100L): InterestCategories
        flag 9 (0x200L): Company
        flag 10 (0x400L): null
    flag mapping end*/
}
