/*
 * Concrete binding for exhibitor_profile_content_fragment that maps the layout into 34 slots,
 * hands them to the parent constructor and drives five nested bindings. Each nested binding is an
 * observed local field (ids 0 to 4) with its own dirty bit, and bit 0x20 marks a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all visit
 * the children in one order: web, about, matchmaking, categories, tags. executeBindings updates no
 * views directly; it clears the mask and rebinds each child.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teldelor.demo.BR;
import com.teldelor.demo.R;

public class ExhibitorProfileContentFragmentBindingImpl extends ExhibitorProfileContentFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout and slot 1 is contentWrapper, which holds five includes
        // in slots 2 to 6 (web 2, about 3, matchmaking 4, categories 5, tags 6).
        // info_categories_list_item appears twice, which gives categories and tags separate
        // bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, 
            new String[] {"person_info_web_item", "person_info_about_item", "person_info_matchmaking_item", "info_categories_list_item", "info_categories_list_item"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.person_info_web_item, R.layout.person_info_about_item, R.layout.person_info_matchmaking_item, R.layout.info_categories_list_item, R.layout.info_categories_list_item});
        // Views with ids fill slots 7 to 33, one per id, and each index must match the cast in the
        // private constructor; for example, progress_indicator at 33 becomes the ProgressBar
        // progressIndicator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_container, 7);
        sViewsWithIds.put(R.id.profile_info_wrapper, 8);
        sViewsWithIds.put(R.id.label_new, 9);
        sViewsWithIds.put(R.id.profile_title, 10);
        sViewsWithIds.put(R.id.location, 11);
        sViewsWithIds.put(R.id.stands, 12);
        sViewsWithIds.put(R.id.video_container, 13);
        sViewsWithIds.put(R.id.video_title, 14);
        sViewsWithIds.put(R.id.video_fragment_container, 15);
        sViewsWithIds.put(R.id.team_members_wrapper, 16);
        sViewsWithIds.put(R.id.team_members_progress_bar, 17);
        sViewsWithIds.put(R.id.team_members_title, 18);
        sViewsWithIds.put(R.id.team_members_list_fragment, 19);
        sViewsWithIds.put(R.id.products_wrapper, 20);
        sViewsWithIds.put(R.id.products_progress_bar, 21);
        sViewsWithIds.put(R.id.products_title, 22);
        sViewsWithIds.put(R.id.products_list, 23);
        sViewsWithIds.put(R.id.brands_wrapper, 24);
        sViewsWithIds.put(R.id.brands_progress_bar, 25);
        sViewsWithIds.put(R.id.brands_title, 26);
        sViewsWithIds.put(R.id.brands_list_fragment, 27);
        sViewsWithIds.put(R.id.contents_wrapper, 28);
        sViewsWithIds.put(R.id.contents_progress_bar, 29);
        sViewsWithIds.put(R.id.contents_title, 30);
        sViewsWithIds.put(R.id.contents_list, 31);
        sViewsWithIds.put(R.id.progress, 32);
        sViewsWithIds.put(R.id.progress_indicator, 33);
    }

    public ExhibitorProfileContentFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 34 covers indices 0 to 33, the highest being progress_indicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ExhibitorProfileContentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 local fields matches cases 0 to 4 in onFieldChange. The arguments follow
        // the parent's alphabetical parameter order, so slot numbers jump around: about is slot 3
        // while the next argument, brandsListFragment, is slot 27.
        super(bindingComponent, root, 5
            , (com.teldelor.demo.databinding.PersonInfoAboutItemBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[25]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (com.teldelor.demo.databinding.InfoCategoriesListItemBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ProgressBar) bindings[29]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (com.teldelor.demo.databinding.PersonInfoMatchmakingItemBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[21]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.ProgressBar) bindings[33]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (com.teldelor.demo.databinding.InfoCategoriesListItemBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[17]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[14]
            , (com.teldelor.demo.databinding.PersonInfoWebItemBinding) bindings[2]
            );
        // Each nested binding is registered with this parent. The registration order differs from
        // the local field ids used in onFieldChange, so those ids cannot be read off this
        // sequence.
        setContainedBinding(this.about);
        setContainedBinding(this.categories);
        // Only slots 0 and 1, which have no entry in sViewsWithIds, get their tags cleared.
        this.contentWrapper.setTag(null);
        this.mainContainer.setTag(null);
        setContainedBinding(this.matchmaking);
        setContainedBinding(this.tags);
        setContainedBinding(this.web);
        setRootTag(root);
        // By this point the field initializer has set every bit; this call replaces them with
        // 0x20L and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20L is flag 5, which names no child, so it records a full invalidation
                // distinct from any child change.
                mDirtyFlags = 0x20L;
        }
        // Each child keeps its own dirty state, so each one must be invalidated explicitly.
        web.invalidateAll();
        about.invalidateAll();
        matchmaking.invalidateAll();
        categories.invalidateAll();
        tags.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The method checks its own mask under the lock, then checks the children after
            // releasing it and returns at the first child with work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (web.hasPendingBindings()) {
            return true;
        }
        if (about.hasPendingBindings()) {
            return true;
        }
        if (matchmaking.hasPendingBindings()) {
            return true;
        }
        if (categories.hasPendingBindings()) {
            return true;
        }
        if (tags.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for every id and value.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child receives the same lifecycle owner as this binding.
        web.setLifecycleOwner(lifecycleOwner);
        about.setLifecycleOwner(lifecycleOwner);
        matchmaking.setLifecycleOwner(lifecycleOwner);
        categories.setLifecycleOwner(lifecycleOwner);
        tags.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 map to categories, matchmaking, about, tags and web, the same
        // order as bits 0x1 to 0x10. Because categories and tags share a type, only the id tells
        // them apart; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCategories((com.teldelor.demo.databinding.InfoCategoriesListItemBinding) object, fieldId);
            case 1 :
                return onChangeMatchmaking((com.teldelor.demo.databinding.PersonInfoMatchmakingItemBinding) object, fieldId);
            case 2 :
                return onChangeAbout((com.teldelor.demo.databinding.PersonInfoAboutItemBinding) object, fieldId);
            case 3 :
                return onChangeTags((com.teldelor.demo.databinding.InfoCategoriesListItemBinding) object, fieldId);
            case 4 :
                return onChangeWeb((com.teldelor.demo.databinding.PersonInfoWebItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategories(com.teldelor.demo.databinding.InfoCategoriesListItemBinding Categories, int fieldId) {
        // Only BR._all counts here; for example, a mask of 0x20 after invalidateAll becomes 0x21
        // once categories reports a whole change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchmaking(com.teldelor.demo.databinding.PersonInfoMatchmakingItemBinding Matchmaking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAbout(com.teldelor.demo.databinding.PersonInfoAboutItemBinding About, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTags(com.teldelor.demo.databinding.InfoCategoriesListItemBinding Tags, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, a mask of 0x20 becomes 0x28 after a whole change in tags, while
                    // any fieldId other than BR._all returns false and leaves the mask alone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeb(com.teldelor.demo.databinding.PersonInfoWebItemBinding Web, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10L belongs to web; with all five children flagged plus the full bit,
                    // the mask reaches 0x3F.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a child change reported during this
            // pass sets a bit that survives for the next rebind.
            mDirtyFlags = 0;
        }
        // Children rebind in the same order that invalidateAll and hasPendingBindings use.
        ViewDataBinding.executeBindingsOn(web);
        ViewDataBinding.executeBindingsOn(about);
        ViewDataBinding.executeBindingsOn(matchmaking);
        ViewDataBinding.executeBindingsOn(categories);
        ViewDataBinding.executeBindingsOn(tags);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categories
        flag 1 (0x2L): matchmaking
        flag 2 (0x4L): about
        flag 3 (0x8L): tags
        flag 4 (0x10L): web
        flag 5 (0x20L): null
    flag mapping end*/
}
