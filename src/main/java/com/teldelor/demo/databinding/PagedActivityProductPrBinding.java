/*
 * Declares typed fields for the views and included layouts of paged_activity_product_pr, plus a
 * ProductProfileHandler variable, and offers static factories that inflate or bind that layout.
 * Each factory goes through ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout resource and casts the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses hand in the already-cast views through the
 * constructor and supply setHandler, while getHandler returns whatever is in mHandler.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.feature.profile.product.ProductProfileHandler;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.teldelor.demo.ui.widget.ExpandableTextView;
import com.teldelor.libraries.utils.widget.UniversalExternalImage;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unchecked")
public abstract class PagedActivityProductPrBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    /**
     * An included layout is held as its own binding object rather than as a View, and its inner
     * views are reached through that binding; the same holds for categories and exhibitorCellView.
     */
    public final ConnectionBigButtonBinding bigButtonIncluded;

    public final FrameLayout brandsListFragment;

    public final ProgressBar brandsProgressBar;

    public final DefiniteTextView brandsTitle;

    public final LinearLayout brandsWrap;

    public final InfoCategoriesListItemBinding categories;

    public final ProgressBar contentProgressBar;

    public final NestedScrollView contentScrollWrap;

    public final DefiniteTextView contentTitle;

    public final LinearLayout contentWrap;

    public final LinearLayout contentWrapView;

    public final FrameLayout contentsList;

    public final RecyclerView customInfoListView;

    public final DefiniteTextView customInfoTitle;

    public final LinearLayout customInfoWrapView;

    public final LinearLayout descriptionWrap;

    /**
     * Binding for the included person list item; it is not a view of this layout itself.
     */
    public final PagedPersonListItemBinding exhibitorCellView;

    public final DefiniteTextView exhibitorHeaderTitle;

    public final LinearLayout exhibitorWrap;

    public final MaterialIconTextView expandBtn;

    public final AppCompatTextView expandMatchmakingBtn;

    public final ExpandableTextView productDescription;

    public final UniversalExternalImage productImage;

    public final DefiniteTextView productTitle;

    public final Toolbar toolbar;

    public final ConstraintLayout videoContainer;

    public final FrameLayout videoFragmentContainer;

    public final DefiniteTextView videoTitle;

    /**
     * Stays null until an implementation stores a handler here, and getHandler returns it as it
     * is, null included.
     */
    protected ProductProfileHandler mHandler;

    /**
     * Each field is assigned straight from its argument, so callers must pass the views in exactly
     * this parameter order. If two same-typed arguments are swapped, the code still compiles but
     * binds the wrong view. _localFieldCount is the number of observable local fields that the
     * base class tracks.
     */
    protected PagedActivityProductPrBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, ConnectionBigButtonBinding bigButtonIncluded,
        FrameLayout brandsListFragment, ProgressBar brandsProgressBar, DefiniteTextView brandsTitle,
        LinearLayout brandsWrap, InfoCategoriesListItemBinding categories,
        ProgressBar contentProgressBar, NestedScrollView contentScrollWrap,
        DefiniteTextView contentTitle, LinearLayout contentWrap, LinearLayout contentWrapView,
        FrameLayout contentsList, RecyclerView customInfoListView, DefiniteTextView customInfoTitle,
        LinearLayout customInfoWrapView, LinearLayout descriptionWrap,
        PagedPersonListItemBinding exhibitorCellView, DefiniteTextView exhibitorHeaderTitle,
        LinearLayout exhibitorWrap, MaterialIconTextView expandBtn, AppCompatTextView expandMatchmakingBtn,
        ExpandableTextView productDescription, UniversalExternalImage productImage,
        DefiniteTextView productTitle, Toolbar toolbar, ConstraintLayout videoContainer,
        FrameLayout videoFragmentContainer, DefiniteTextView videoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bigButtonIncluded = bigButtonIncluded;
        this.brandsListFragment = brandsListFragment;
        this.brandsProgressBar = brandsProgressBar;
        this.brandsTitle = brandsTitle;
        this.brandsWrap = brandsWrap;
        this.categories = categories;
        this.contentProgressBar = contentProgressBar;
        this.contentScrollWrap = contentScrollWrap;
        this.contentTitle = contentTitle;
        this.contentWrap = contentWrap;
        this.contentWrapView = contentWrapView;
        this.contentsList = contentsList;
        this.customInfoListView = customInfoListView;
        this.customInfoTitle = customInfoTitle;
        this.customInfoWrapView = customInfoWrapView;
        this.descriptionWrap = descriptionWrap;
        this.exhibitorCellView = exhibitorCellView;
        this.exhibitorHeaderTitle = exhibitorHeaderTitle;
        this.exhibitorWrap = exhibitorWrap;
        this.expandBtn = expandBtn;
        this.expandMatchmakingBtn = expandMatchmakingBtn;
        this.productDescription = productDescription;
        this.productImage = productImage;
        this.productTitle = productTitle;
        this.toolbar = toolbar;
        this.videoContainer = videoContainer;
        this.videoFragmentContainer = videoFragmentContainer;
        this.videoTitle = videoTitle;
    }

    /**
     * Has no body here; an implementation decides how a new handler is stored and what is marked
     * for rebinding.
     */
    public abstract void setHandler(ProductProfileHandler Handler);

    public ProductProfileHandler getHandler() {
        return mHandler;
    }

    /**
     * Inflates with no parent. The root is not attached, and its layout parameters are not
     * resolved against a parent.
     */
    public static PagedActivityProductPrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true, the inflated root is added to root. If it is false, root only
     * supplies layout parameters.
     */
    public static PagedActivityProductPrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take a component are deprecated. The other overloads pass DataBindingUtil.getDefaultComponent() in its
     * place.
     */
    @Deprecated
    public static PagedActivityProductPrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if inflateInternal returns, for this layout resource, a binding that
        // extends this class.
        return ((PagedActivityProductPrBinding)ViewDataBinding.inflateInternal(inflater, com.teldelor.demo.R.layout.paged_activity_product_pr, root, attachToRoot, component));
    }

    /**
     * Behaves like the four-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    public static PagedActivityProductPrBinding inflate(LayoutInflater inflater, Object component) {
        return ((PagedActivityProductPrBinding)ViewDataBinding.inflateInternal(inflater, com.teldelor.demo.R.layout.paged_activity_product_pr, null, false, component));
    }

    /**
     * Binds to a view tree that already exists instead of inflating a new one, using the default
     * component.
     */
    public static PagedActivityProductPrBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PagedActivityProductPrBinding bind(View view, Object component) {
        // Looks up the binding for this layout resource on the given view, and the cast expects it
        // to be of this type.
        return ((PagedActivityProductPrBinding)ViewDataBinding.bind(component, view, com.teldelor.demo.R.layout.paged_activity_product_pr));
    }
}
