/*
 * Connects the product profile layout's views to the fields of PagedActivityProductPrBinding, and
 * sends a click on expandMatchmakingBtn to ProductProfileHandler.onMatchmakingExpand. The
 * constructor maps the view tree into a 31-slot array, registers the three included bindings
 * (bigButtonIncluded, categories, exhibitorCellView), and ends with invalidateAll to schedule the
 * first executeBindings pass. The shared state is mDirtyFlags, guarded by synchronized(this).
 * Handler changes and child-change callbacks set bits, and executeBindings reads and clears them
 * together. Lifecycle owners, invalidation, pending checks and binding passes are passed on to all
 * three included bindings.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.feature.profile.product.ProductProfileHandler;
import com.teldelor.demo.generated.callback.OnClickListener;
import com.teldelor.demo.ui.View_extKt;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.teldelor.demo.ui.widget.ExpandableTextView;
import com.teldelor.libraries.utils.widget.UniversalExternalImage;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implements OnClickListener.Listener so that mCallback56 can call back into
 * _internalCallbackOnClick.
 */
public class PagedActivityProductPrBindingImpl extends PagedActivityProductPrBinding implements OnClickListener.Listener {

    /**
     * sIncludes places included layouts inside their parent slots, and sViewsWithIds maps view id
     * keys to slots; mapBindings reads both.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 31 to match mapBindings. Slot 1 holds the big-button include in slot 7. Slot 2
        // (contentWrapView) holds categories in slot 5. Slot 4 (exhibitorWrap) holds the person
        // list item in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"connection_big_button"},
            new int[] {7},
            new int[] {com.teldelor.demo.R.layout.connection_big_button});
        sIncludes.setIncludes(2, 
            new String[] {"info_categories_list_item"},
            new int[] {5},
            new int[] {com.teldelor.demo.R.layout.info_categories_list_item});
        sIncludes.setIncludes(4, 
            new String[] {"paged_person_list_item"},
            new int[] {6},
            new int[] {com.teldelor.demo.R.layout.paged_person_list_item});
        // Maps id keys to slots 8 through 30. The cast applied to each slot in the private
        // constructor must match the view found there. Slot 15 is expandBtn, which is stored but
        // gets no listener in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361948, 8);
        sViewsWithIds.put(2131364042, 9);
        sViewsWithIds.put(2131362287, 10);
        sViewsWithIds.put(2131363482, 11);
        sViewsWithIds.put(2131363484, 12);
        sViewsWithIds.put(2131362381, 13);
        sViewsWithIds.put(2131363481, 14);
        sViewsWithIds.put(2131362581, 15);
        sViewsWithIds.put(2131362333, 16);
        sViewsWithIds.put(2131362332, 17);
        sViewsWithIds.put(2131362331, 18);
        sViewsWithIds.put(2131364187, 19);
        sViewsWithIds.put(2131364190, 20);
        sViewsWithIds.put(2131364189, 21);
        sViewsWithIds.put(2131362511, 22);
        sViewsWithIds.put(2131362049, 23);
        sViewsWithIds.put(2131362047, 24);
        sViewsWithIds.put(2131362048, 25);
        sViewsWithIds.put(2131362046, 26);
        sViewsWithIds.put(2131362280, 27);
        sViewsWithIds.put(2131362277, 28);
        sViewsWithIds.put(2131362279, 29);
        sViewsWithIds.put(2131362294, 30);
    }
    // views
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback56;

    /**
     * mapBindings fills all 31 slots before the private constructor casts them.
     */
    public PagedActivityProductPrBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * 3 is the count of local observable fields, one for each localFieldId 0, 1 and 2 handled in
     * onFieldChange.
     */
    private PagedActivityProductPrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[8]
            , (ConnectionBigButtonBinding) bindings[7]
            , (FrameLayout) bindings[26]
            , (ProgressBar) bindings[24]
            , (DefiniteTextView) bindings[25]
            , (LinearLayout) bindings[23]
            , (InfoCategoriesListItemBinding) bindings[5]
            , (ProgressBar) bindings[28]
            , (NestedScrollView) bindings[10]
            , (DefiniteTextView) bindings[29]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[30]
            , (RecyclerView) bindings[18]
            , (DefiniteTextView) bindings[17]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[13]
            , (PagedPersonListItemBinding) bindings[6]
            , (DefiniteTextView) bindings[22]
            , (LinearLayout) bindings[4]
            , (MaterialIconTextView) bindings[15]
            , (AppCompatTextView) bindings[3]
            , (ExpandableTextView) bindings[14]
            , (UniversalExternalImage) bindings[11]
            , (DefiniteTextView) bindings[12]
            , (Toolbar) bindings[9]
            , (ConstraintLayout) bindings[19]
            , (FrameLayout) bindings[21]
            , (DefiniteTextView) bindings[20]
            );
        // Records this binding as the container of each included binding, including
        // exhibitorCellView registered below.
        setContainedBinding(this.bigButtonIncluded);
        setContainedBinding(this.categories);
        // Resets to null the tags of views that were found by tag during mapping: contentWrapView,
        // exhibitorWrap, expandMatchmakingBtn and the two private views.
        this.contentWrapView.setTag(null);
        setContainedBinding(this.exhibitorCellView);
        this.exhibitorWrap.setTag(null);
        this.expandMatchmakingBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding. invalidateAll runs last so that the first pass sees
        // every field and mCallback56.
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        // Invalidate to bind.
        invalidateAll();
    }

    /**
     * True if any own bit is set or any of the three included bindings is pending. They are
     * checked in the order categories, exhibitorCellView, bigButtonIncluded, and the check stops
     * at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (categories.hasPendingBindings()) {
            return true;
        }
        if (exhibitorCellView.hasPendingBindings()) {
            return true;
        }
        if (bigButtonIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the flags to exactly 0x10, dropping bits 0x1 to 0x8. 0x10 is the only bit
     * executeBindings tests, so this is what gives expandMatchmakingBtn its listener. All three
     * children are invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        categories.invalidateAll();
        exhibitorCellView.invalidateAll();
        bigButtonIncluded.invalidateAll();
        requestRebind();
    }

    /**
     * Only variable id 5 is handled, through setHandler, and other ids return false. A non-null
     * value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setHandler((ProductProfileHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8 and notifies observers of property 5, but executeBindings ignores 0x8. The new
     * handler takes effect because the click callback reads mHandler at click time.
     */
    @Override
    public void setHandler(ProductProfileHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId 0, 1 and 2 are categories, exhibitorCellView and bigButtonIncluded, matching
     * bits 0x1, 0x2 and 0x4. Other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategories((InfoCategoriesListItemBinding) object, fieldId);
            case 1 :
                return onChangeExhibitorCellView((PagedPersonListItemBinding) object, fieldId);
            case 2 :
                return onChangeBigButtonIncluded((ConnectionBigButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, by setting bit 0x1 and returning true. Other fieldIds return false
     * and leave the flags alone.
     */
    private boolean onChangeCategories(InfoCategoriesListItemBinding Categories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for categories, with bit 0x2.
     */
    private boolean onChangeExhibitorCellView(PagedPersonListItemBinding ExhibitorCellView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, with bit 0x4.
     */
    private boolean onChangeBigButtonIncluded(ConnectionBigButtonBinding BigButtonIncluded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every included binding gets the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        categories.setLifecycleOwner(lifecycleOwner);
        exhibitorCellView.setLifecycleOwner(lifecycleOwner);
        bigButtonIncluded.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Takes and clears the flags under the lock, so bits set during the pass wait for the next
     * one. For example, construction leaves 0x10, and 0x10 & 0x10 != 0, so the single-click
     * listener is attached. setHandler alone leaves 0x8, and 0x8 & 0x10 == 0, so the listener is
     * skipped. The children are executed on every pass, whatever the bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            View_extKt.setOnSingleClickListener(this.expandMatchmakingBtn, this.mCallback56);
        }
        executeBindingsOn(categories);
        executeBindingsOn(exhibitorCellView);
        executeBindingsOn(bigButtonIncluded);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ProductProfileHandler handler = mHandler;
        // sourceId is not checked because mCallback56, made with id 1, is the only callback. If no
        // handler is set, the click does nothing. Because mHandler is read once, a concurrent
        // setHandler(null) cannot slip in between the check and the call.
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onMatchmakingExpand(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categories
        flag 1 (0x2L): exhibitorCellView
        flag 2 (0x4L): bigButtonIncluded
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
