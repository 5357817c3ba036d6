/*
 * Binds the person profile info layout, whose root LinearLayout holds ten included item layouts
 * plus a sessions area. The constructor maps fifteen view slots, passes them to the base,
 * registers each included binding as contained, and calls invalidateAll. Each included binding
 * owns one dirty bit, from 0x1 to 0x200, which is set when it reports a change for all fields, and
 * bit 0x400 marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each fan out to all ten children in the same order, so the parent's state covers
 * theirs.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teldelor.demo.BR;
import com.teldelor.demo.R;

public class PersonProfileInfoLayoutBindingImpl extends PersonProfileInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen entries match the slot count given to mapBindings; only slot 0, the root,
        // contains includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The three arrays are parallel: the n-th layout name, slot and layout id describe the
        // same include. So the five text items take slots 3 to 7 and the two category lists take 8
        // and 9.
        sIncludes.setIncludes(0, 
            new String[] {"exhibitor_item_raw", "person_info_web_item", "person_info_text_item", "person_info_text_item", "person_info_text_item", "person_info_text_item", "person_info_text_item", "info_categories_list_item", "info_categories_list_item", "person_info_matchmaking_item"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.exhibitor_item_raw, R.layout.person_info_web_item, R.layout.person_info_text_item, R.layout.person_info_text_item, R.layout.person_info_text_item, R.layout.person_info_text_item, R.layout.person_info_text_item, R.layout.info_categories_list_item, R.layout.info_categories_list_item, R.layout.person_info_matchmaking_item});
        sViewsWithIds = new SparseIntArray();
        // Plain views with ids take slots 11 to 14, after the includes.
        sViewsWithIds.put(R.id.sessions_container, 11);
        sViewsWithIds.put(R.id.sessionsTitle, 12);
        sViewsWithIds.put(R.id.sessionsProgressBar, 13);
        sViewsWithIds.put(R.id.sessions_list, 14);
    }

    public PersonProfileInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0, the includes at 1 to 10, and the id'd views at 11 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PersonProfileInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields, one per included binding, matching the ids 0 to 9 handled in
        // onFieldChange. The arguments follow the base's parameter order, not slot order.
        super(bindingComponent, root, 10
            , (PersonInfoTextItemBinding) bindings[3]
            , (PersonInfoTextItemBinding) bindings[4]
            , (PersonInfoTextItemBinding) bindings[6]
            , (ExhibitorItemRawBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (InfoCategoriesListItemBinding) bindings[9]
            , (PersonInfoMatchmakingItemBinding) bindings[10]
            , (InfoCategoriesListItemBinding) bindings[8]
            , (PersonInfoTextItemBinding) bindings[7]
            , (PersonInfoTextItemBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[13]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[12]
            , (PersonInfoWebItemBinding) bindings[2]
            );
        this.infoContentContainer.setTag(null);
        // Marks each included binding as contained by this one, so a rebind it requests is passed
        // up to this binding.
        setContainedBinding(this.exhibitorContainer);
        setContainedBinding(this.web);
        setContainedBinding(this.about);
        setContainedBinding(this.company);
        setContainedBinding(this.position);
        setContainedBinding(this.email);
        setContainedBinding(this.phone);
        setContainedBinding(this.ownCategories);
        setContainedBinding(this.interestCategories);
        setContainedBinding(this.matchmaking);
        setRootTag(root);
        // invalidateAll runs last, after every child is registered, because it also invalidates
        // each child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending child bits are dropped and only the
                // full-invalidation bit 0x400 remains.
                mDirtyFlags = 0x400L;
        }
        exhibitorContainer.invalidateAll();
        web.invalidateAll();
        about.invalidateAll();
        company.invalidateAll();
        position.invalidateAll();
        email.invalidateAll();
        phone.invalidateAll();
        ownCategories.invalidateAll();
        interestCategories.invalidateAll();
        matchmaking.invalidateAll();
        // The children are invalidated first, so the single rebind requested here finds them all
        // dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first, then each child in order, returning true at the first one
        // with pending work. It returns false only when all eleven are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (exhibitorContainer.hasPendingBindings()) {
            return true;
        }
        if (web.hasPendingBindings()) {
            return true;
        }
        if (about.hasPendingBindings()) {
            return true;
        }
        if (company.hasPendingBindings()) {
            return true;
        }
        if (position.hasPendingBindings()) {
            return true;
        }
        if (email.hasPendingBindings()) {
            return true;
        }
        if (phone.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to every include so that their observed data follows one
        // lifecycle; a null owner is passed down as is.
        super.setLifecycleOwner(lifecycleOwner);
        exhibitorContainer.setLifecycleOwner(lifecycleOwner);
        web.setLifecycleOwner(lifecycleOwner);
        about.setLifecycleOwner(lifecycleOwner);
        company.setLifecycleOwner(lifecycleOwner);
        position.setLifecycleOwner(lifecycleOwner);
        email.setLifecycleOwner(lifecycleOwner);
        phone.setLifecycleOwner(lifecycleOwner);
        ownCategories.setLifecycleOwner(lifecycleOwner);
        interestCategories.setLifecycleOwner(lifecycleOwner);
        matchmaking.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 9 select the include in the same order the dirty bits use; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeExhibitorContainer((ExhibitorItemRawBinding) object, fieldId);
            case 1 :
                return onChangeWeb((PersonInfoWebItemBinding) object, fieldId);
            case 2 :
                return onChangeAbout((PersonInfoTextItemBinding) object, fieldId);
            case 3 :
                return onChangeCompany((PersonInfoTextItemBinding) object, fieldId);
            case 4 :
                return onChangePosition((PersonInfoTextItemBinding) object, fieldId);
            case 5 :
                return onChangeEmail((PersonInfoTextItemBinding) object, fieldId);
            case 6 :
                return onChangePhone((PersonInfoTextItemBinding) object, fieldId);
            case 7 :
                return onChangeOwnCategories((InfoCategoriesListItemBinding) object, fieldId);
            case 8 :
                return onChangeInterestCategories((InfoCategoriesListItemBinding) object, fieldId);
            case 9 :
                return onChangeMatchmaking((PersonInfoMatchmakingItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExhibitorContainer(ExhibitorItemRawBinding ExhibitorContainer, int fieldId) {
        // Only a whole-binding change counts. For BR._all the exhibitor bit 0x1 is ORed in and
        // true is returned so that the base schedules a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeb(PersonInfoWebItemBinding Web, int fieldId) {
        // Same pattern, with bit 0x2 for the web include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bits keep doubling per include: about 0x4, company 0x8, position 0x10, email 0x20, phone
     * 0x40, own categories 0x80, interest categories 0x100 and matchmaking 0x200.
     */
    private boolean onChangeAbout(PersonInfoTextItemBinding About, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompany(PersonInfoTextItemBinding Company, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePosition(PersonInfoTextItemBinding Position, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(PersonInfoTextItemBinding Email, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhone(PersonInfoTextItemBinding Phone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnCategories(InfoCategoriesListItemBinding OwnCategories, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInterestCategories(InfoCategoriesListItemBinding InterestCategories, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchmaking(PersonInfoMatchmakingItemBinding Matchmaking, int fieldId) {
        if (fieldId == BR._all) {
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
            // Clears all bits before running the children, so a change reported while they bind
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings, in the same order used by invalidateAll.
        executeBindingsOn(exhibitorContainer);
        executeBindingsOn(web);
        executeBindingsOn(about);
        executeBindingsOn(company);
        executeBindingsOn(position);
        executeBindingsOn(email);
        executeBindingsOn(phone);
        executeBindingsOn(ownCategories);
        executeBindingsOn(interestCategories);
        executeBindingsOn(matchmaking);
    }
    /**
     * Worked case: before the first rebind it holds 0x400. If the email include then reports
     * BR._all, it becomes 0x420 and hasPendingBindings returns true; executeBindings resets it to
     * 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
