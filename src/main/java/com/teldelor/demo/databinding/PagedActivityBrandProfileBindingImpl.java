/*
 * Connects the brand profile layout's views to the fields of PagedActivityBrandProfileBinding, and
 * sends a click on expandBtn to BrandProfileHandler.onExpand. The constructor maps the view tree
 * into a 26-slot array, registers the two included bindings (categories and bigButtonIncluded),
 * and ends with invalidateAll, which schedules the first executeBindings pass. The shared state is
 * mDirtyFlags, a bit set guarded by synchronized(this). Setters and child-change callbacks set
 * bits in it, and executeBindings reads and clears it in one step. Lifecycle owners, invalidation,
 * pending checks and binding passes are all passed on to both included bindings.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teldelor.demo.brand.BrandProfileHandler;
import com.teldelor.demo.generated.callback.OnClickListener;
import com.teldelor.demo.ui.View_extKt;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.teldelor.demo.ui.widget.ExpandableTextView;
import com.teldelor.libraries.utils.widget.UniversalExternalImage;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements OnClickListener.Listener so that mCallback65 can call back into
 * _internalCallbackOnClick with its source id.
 */
public class PagedActivityBrandProfileBindingImpl extends PagedActivityBrandProfileBinding implements OnClickListener.Listener {

    /**
     * sIncludes records which slots hold layouts included inside other views, and sViewsWithIds
     * maps view id keys to slots; mapBindings reads both when filling the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 26 to match the slot count given to mapBindings. The FrameLayout in slot 1
        // contains the connection_big_button include, placed in slot 5. The wrapper in slot 2
        // contains info_categories_list_item, placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"connection_big_button"},
            new int[] {5},
            new int[] {com.teldelor.demo.R.layout.connection_big_button});
        sIncludes.setIncludes(2, 
            new String[] {"info_categories_list_item"},
            new int[] {4},
            new int[] {com.teldelor.demo.R.layout.info_categories_list_item});
        // Each entry maps an id key to one of slots 6 through 25, and the private constructor
        // casts each slot to a field type. If a slot changes here without the matching cast
        // changing too, a field gets the wrong view or the cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361948, 6);
        sViewsWithIds.put(2131364042, 7);
        sViewsWithIds.put(2131363638, 8);
        sViewsWithIds.put(2131362711, 9);
        sViewsWithIds.put(2131362760, 10);
        sViewsWithIds.put(2131362037, 11);
        sViewsWithIds.put(2131362038, 12);
        sViewsWithIds.put(2131362381, 13);
        sViewsWithIds.put(2131362380, 14);
        sViewsWithIds.put(2131362378, 15);
        sViewsWithIds.put(2131362039, 16);
        sViewsWithIds.put(2131362043, 17);
        sViewsWithIds.put(2131362042, 18);
        sViewsWithIds.put(2131362041, 19);
        sViewsWithIds.put(2131362040, 20);
        sViewsWithIds.put(2131363492, 21);
        sViewsWithIds.put(2131363497, 22);
        sViewsWithIds.put(2131363496, 23);
        sViewsWithIds.put(2131363495, 24);
        sViewsWithIds.put(2131363493, 25);
    }
    // views
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback65;

    /**
     * mapBindings fills every slot before the private constructor casts any of them.
     */
    public PagedActivityBrandProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 given to super is the count of local observable fields, matching localFieldId 0 and 1
     * in onFieldChange. The casts must follow the parameter order of the superclass constructor.
     */
    private PagedActivityBrandProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[6]
            , (ConnectionBigButtonBinding) bindings[5]
            , (LinearLayout) bindings[16]
            , (FrameLayout) bindings[20]
            , (ProgressBar) bindings[19]
            , (DefiniteTextView) bindings[18]
            , (FrameLayout) bindings[17]
            , (UniversalExternalImage) bindings[11]
            , (DefiniteTextView) bindings[12]
            , (InfoCategoriesListItemBinding) bindings[4]
            , (ExpandableTextView) bindings[15]
            , (DefiniteTextView) bindings[14]
            , (LinearLayout) bindings[13]
            , (MaterialIconTextView) bindings[3]
            , (ConstraintLayout) bindings[9]
            , (MaterialCardView) bindings[10]
            , (LinearLayout) bindings[21]
            , (FrameLayout) bindings[25]
            , (ProgressBar) bindings[24]
            , (DefiniteTextView) bindings[23]
            , (FrameLayout) bindings[22]
            , (NestedScrollView) bindings[8]
            , (Toolbar) bindings[7]
            , (LinearLayout) bindings[2]
            );
        // Records this binding as the container of each included binding.
        setContainedBinding(this.bigButtonIncluded);
        setContainedBinding(this.categories);
        // Resets to null the tags of views that were found by tag during mapping: expandBtn, the
        // two private views and wrapper.
        this.expandBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.wrapper.setTag(null);
        // Links the root view to this binding. invalidateAll comes last, after every field and
        // mCallback65 are set, because the pass it schedules uses them.
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 1);
        // Invalidate to bind.
        invalidateAll();
    }

    /**
     * True if any own dirty bit is set or if either included binding has work pending. The own
     * flags are read under the lock, and the children are checked after the lock is released.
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
        if (bigButtonIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x8 instead of OR-ing the bit in, so pending bits 0x1, 0x2 and 0x4
     * are dropped. 0x8 is the only bit executeBindings tests, so this is what attaches the click
     * listener. Both children are invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        categories.invalidateAll();
        bigButtonIncluded.invalidateAll();
        requestRebind();
    }

    /**
     * Only variable id 5 is handled, and it is passed to setHandler. Any other id returns false
     * and changes nothing, and a non-null value that is not a BrandProfileHandler fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setHandler((BrandProfileHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, notifies observers of property 5 and requests a rebind. executeBindings does
     * not test 0x4; the new handler takes effect because the click callback reads mHandler when
     * the click fires.
     */
    @Override
    public void setHandler(BrandProfileHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is categories and 1 is bigButtonIncluded. Any other id returns false, which
     * means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategories((InfoCategoriesListItemBinding) object, fieldId);
            case 1 :
                return onChangeBigButtonIncluded((ConnectionBigButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other fieldId leaves the flags alone and
     * returns false.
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
     * Same rule as for categories, but it sets bit 0x2.
     */
    private boolean onChangeBigButtonIncluded(ConnectionBigButtonBinding BigButtonIncluded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Both included bindings get the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        categories.setLifecycleOwner(lifecycleOwner);
        bigButtonIncluded.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Takes and clears mDirtyFlags under the lock, so bits set while the pass runs are kept for
     * the next pass. For example, after construction the snapshot is 0x8, and 0x8 & 0x8 != 0, so
     * expandBtn gets the single-click listener. After only setHandler the snapshot is 0x4, and 0x4
     * & 0x8 == 0, so the listener is left as it is. The included bindings run on every pass,
     * whatever the bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            View_extKt.setOnSingleClickListener(this.expandBtn, this.mCallback65);
        }
        executeBindingsOn(categories);
        executeBindingsOn(bigButtonIncluded);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BrandProfileHandler handler = mHandler;
        // sourceId is not checked because mCallback65, made with id 1, is the only callback. If no
        // handler is set, the click does nothing. Because mHandler is read once, a concurrent
        // setHandler(null) cannot slip in between the check and the call.
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onExpand(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categories
        flag 1 (0x2L): bigButtonIncluded
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
