/*
 * Wires the person profile content layout to its binding. On construction it maps the inflated
 * view tree into a 22-slot array, casts each slot into the matching parent-class field, and
 * registers the six nested bindings as children. executeBindings evaluates no expressions of its
 * own, so the binding work here is forwarding to those children. The bit mask mDirtyFlags records
 * which child reported a change (bits 0 to 5) or a full invalidation (bit 6). invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to the same six children,
 * and every method that touches the mask does so under the instance lock.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teldelor.demo.R;

public class PersonProfileContentFragmentBindingImpl extends PersonProfileContentFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the total slot count and must equal the size passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The included layouts sit inside the element at slot 1 and fill slots 2 to 7 in the order
        // listed. The two info_categories_list_item entries are separate includes, so slot 5
        // becomes ownCategories and slot 6 becomes interestCategories.
        sIncludes.setIncludes(1, new String[] {"exhibitor_item_raw", "person_info_web_item", "person_info_about_item", "info_categories_list_item", "info_categories_list_item", "person_info_matchmaking_item"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.exhibitor_item_raw, R.layout.person_info_web_item, R.layout.person_info_about_item, R.layout.info_categories_list_item, R.layout.info_categories_list_item, R.layout.person_info_matchmaking_item});
        // Each key maps to a fixed slot from 8 to 21. Together with slots 0 to 7 this covers every
        // index of the 22-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363447, 8);
        sViewsWithIds.put(2131362217, 9);
        sViewsWithIds.put(2131364030, 10);
        sViewsWithIds.put(2131362749, 11);
        sViewsWithIds.put(2131363441, 12);
        sViewsWithIds.put(2131363440, 13);
        sViewsWithIds.put(2131363435, 14);
        sViewsWithIds.put(2131363437, 15);
        sViewsWithIds.put(2131361863, 16);
        sViewsWithIds.put(2131362664, 17);
        sViewsWithIds.put(2131363725, 18);
        sViewsWithIds.put(2131363722, 19);
        sViewsWithIds.put(2131363723, 20);
        sViewsWithIds.put(2131363726, 21);
    }

    public PersonProfileContentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object array whose slots hold views
        // or nested bindings at the indexes set up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PersonProfileContentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, one per nested binding observed through onFieldChange. Each
        // cast picks the slot for the parameter in the same position. For example, slot 16 becomes
        // accountRoles and slot 0, the root LinearLayout, becomes contentWrapper.
        super(bindingComponent, root, 6
            , (com.teldelor.demo.databinding.PersonInfoAboutItemBinding) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[16]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.teldelor.demo.databinding.ExhibitorItemRawBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.teldelor.demo.databinding.InfoCategoriesListItemBinding) bindings[6]
            , (com.teldelor.demo.databinding.PersonInfoMatchmakingItemBinding) bindings[7]
            , (com.teldelor.demo.databinding.InfoCategoriesListItemBinding) bindings[5]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[15]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[19]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (com.teldelor.demo.databinding.PersonInfoWebItemBinding) bindings[3]
            );
            // Registering each nested binding as a child of this one routes its changes and
            // pending work through this binding.
            setContainedBinding(this.about);
        this.contentWrapper.setTag(null);
            setContainedBinding(this.exhibitorContainer);
        this.infoContentContainer.setTag(null);
            setContainedBinding(this.interestCategories);
            setContainedBinding(this.matchmaking);
            setContainedBinding(this.ownCategories);
            setContainedBinding(this.web);
        // Stores this binding on the root view, so a later bind of that view finds the existing
        // binding instead of mapping the tree again.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll dereferences all six
        // nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces the all-ones start value with only bit
                // 0x40.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated outside the lock. requestRebind then schedules executeBindings
        // for this binding.
        exhibitorContainer.invalidateAll();
        web.invalidateAll();
        about.invalidateAll();
        ownCategories.invalidateAll();
        interestCategories.invalidateAll();
        matchmaking.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own mask is checked first. A new instance reports true here, because
            // invalidateAll left the mask at 0x40.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise any child with pending work makes the whole binding pending, and the first
        // true skips the remaining checks.
        if (exhibitorContainer.hasPendingBindings()) {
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
        if (matchmaking.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every nested binding gets the same owner, so observation inside the included layouts
        // follows the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        exhibitorContainer.setLifecycleOwner(lifecycleOwner);
        web.setLifecycleOwner(lifecycleOwner);
        about.setLifecycleOwner(lifecycleOwner);
        ownCategories.setLifecycleOwner(lifecycleOwner);
        interestCategories.setLifecycleOwner(lifecycleOwner);
        matchmaking.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a child was registered under, from 0 to 5. The result tells the
        // caller whether a rebind is needed, and any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeExhibitorContainer((com.teldelor.demo.databinding.ExhibitorItemRawBinding) object, fieldId);
            case 1 :
                return onChangeOwnCategories((com.teldelor.demo.databinding.InfoCategoriesListItemBinding) object, fieldId);
            case 2 :
                return onChangeWeb((com.teldelor.demo.databinding.PersonInfoWebItemBinding) object, fieldId);
            case 3 :
                return onChangeMatchmaking((com.teldelor.demo.databinding.PersonInfoMatchmakingItemBinding) object, fieldId);
            case 4 :
                return onChangeAbout((com.teldelor.demo.databinding.PersonInfoAboutItemBinding) object, fieldId);
            case 5 :
                return onChangeInterestCategories((com.teldelor.demo.databinding.InfoCategoriesListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExhibitorContainer(com.teldelor.demo.databinding.ExhibitorItemRawBinding ExhibitorContainer, int fieldId) {
        // Only fieldId 0 marks the child dirty. For example, localFieldId 0 with fieldId 0 sets
        // bit 0x1, while fieldId 2 returns false and leaves the mask unchanged.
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
    private boolean onChangeWeb(com.teldelor.demo.databinding.PersonInfoWebItemBinding Web, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchmaking(com.teldelor.demo.databinding.PersonInfoMatchmakingItemBinding Matchmaking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAbout(com.teldelor.demo.databinding.PersonInfoAboutItemBinding About, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInterestCategories(com.teldelor.demo.databinding.InfoCategoriesListItemBinding InterestCategories, int fieldId) {
        // Same pattern at bit 0x20 for local field 5, the highest child bit. Bit 0x40 is set only
        // by invalidateAll.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change reported while they execute
            // sets a fresh bit that hasPendingBindings will see.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in a fixed order: exhibitor, web,
        // about, own categories, interest categories, matchmaking.
        executeBindingsOn(exhibitorContainer);
        executeBindingsOn(web);
        executeBindingsOn(about);
        executeBindingsOn(ownCategories);
        executeBindingsOn(interestCategories);
        executeBindingsOn(matchmaking);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exhibitorContainer
        flag 1 (0x2L): ownCategories
        flag 2 (0x4L): web
        flag 3 (0x8L): matchmaking
        flag 4 (0x10L): about
        flag 5 (0x20L): interestCategories
        flag 6 (0x40L): null
    flag mapping end*/
}
