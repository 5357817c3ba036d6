/*
 * Exposes the views of layout paged_activity_brand_profile as public final fields and carries one
 * bindable handler variable. Concrete subclasses pass the resolved views into the protected
 * constructor, which stores each one once. The static inflate and bind methods either inflate that
 * layout or attach to an existing view. The non-deprecated overloads route to the deprecated ones
 * with DataBindingUtil's default component, and those call ViewDataBinding's internal helpers with
 * the layout id.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import androidx.databinding.Bindable;

public abstract class PagedActivityBrandProfileBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * A nested binding object, not a view; its own views are reached through its fields.
     */
    @NonNull
    public final ConnectionBigButtonBinding bigButtonIncluded;
    @NonNull
    public final android.widget.LinearLayout brandExhibitors;
    @NonNull
    public final android.widget.FrameLayout brandExhibitorsList;
    @NonNull
    public final android.widget.ProgressBar brandExhibitorsProgress;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView brandExhibitorsTitle;
    @NonNull
    public final android.widget.FrameLayout brandHeader;
    @NonNull
    public final com.teldelor.libraries.utils.widget.UniversalExternalImage brandImage;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView brandTitle;
    /**
     * Also a nested binding, like bigButtonIncluded.
     */
    @NonNull
    public final InfoCategoriesListItemBinding categories;
    @NonNull
    public final com.teldelor.demo.ui.widget.ExpandableTextView description;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView descriptionTitle;
    @NonNull
    public final android.widget.LinearLayout descriptionWrap;
    @NonNull
    public final com.teldelor.demo.ui.views.MaterialIconTextView expandBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerWrap;
    @NonNull
    public final com.google.android.material.card.MaterialCardView imageWrap;
    @NonNull
    public final android.widget.LinearLayout productsWrapper;
    @NonNull
    public final android.widget.FrameLayout productsWrapperList;
    @NonNull
    public final android.widget.ProgressBar productsWrapperProgress;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView productsWrapperTitle;
    @NonNull
    public final android.widget.FrameLayout profileHeader;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout wrapper;

    @Bindable
    protected com.teldelor.demo.brand.BrandProfileHandler mHandler;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields;
     * the remaining arguments are the already resolved views, in field order.
     */
    protected PagedActivityBrandProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , ConnectionBigButtonBinding bigButtonIncluded
        , android.widget.LinearLayout brandExhibitors
        , android.widget.FrameLayout brandExhibitorsList
        , android.widget.ProgressBar brandExhibitorsProgress
        , com.teldelor.demo.ui.views.DefiniteTextView brandExhibitorsTitle
        , android.widget.FrameLayout brandHeader
        , com.teldelor.libraries.utils.widget.UniversalExternalImage brandImage
        , com.teldelor.demo.ui.views.DefiniteTextView brandTitle
        , InfoCategoriesListItemBinding categories
        , com.teldelor.demo.ui.widget.ExpandableTextView description
        , com.teldelor.demo.ui.views.DefiniteTextView descriptionTitle
        , android.widget.LinearLayout descriptionWrap
        , com.teldelor.demo.ui.views.MaterialIconTextView expandBtn
        , androidx.constraintlayout.widget.ConstraintLayout headerWrap
        , com.google.android.material.card.MaterialCardView imageWrap
        , android.widget.LinearLayout productsWrapper
        , android.widget.FrameLayout productsWrapperList
        , android.widget.ProgressBar productsWrapperProgress
        , com.teldelor.demo.ui.views.DefiniteTextView productsWrapperTitle
        , android.widget.FrameLayout profileHeader
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.LinearLayout wrapper
    ) {
        // The base constructor runs first, and only then is each final field set from the argument
        // of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bigButtonIncluded = bigButtonIncluded;
        this.brandExhibitors = brandExhibitors;
        this.brandExhibitorsList = brandExhibitorsList;
        this.brandExhibitorsProgress = brandExhibitorsProgress;
        this.brandExhibitorsTitle = brandExhibitorsTitle;
        this.brandHeader = brandHeader;
        this.brandImage = brandImage;
        this.brandTitle = brandTitle;
        this.categories = categories;
        this.description = description;
        this.descriptionTitle = descriptionTitle;
        this.descriptionWrap = descriptionWrap;
        this.expandBtn = expandBtn;
        this.headerWrap = headerWrap;
        this.imageWrap = imageWrap;
        this.productsWrapper = productsWrapper;
        this.productsWrapperList = productsWrapperList;
        this.productsWrapperProgress = productsWrapperProgress;
        this.productsWrapperTitle = productsWrapperTitle;
        this.profileHeader = profileHeader;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.wrapper = wrapper;
    }

    /**
     * Abstract: the concrete binding decides how the handler is stored and when the views are
     * refreshed.
     */
    public abstract void setHandler(@Nullable com.teldelor.demo.brand.BrandProfileHandler handler);

    /**
     * Returns mHandler as is, which is null until something assigns it.
     */
    @Nullable
    public com.teldelor.demo.brand.BrandProfileHandler getHandler() {
        return mHandler;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent(). When attachToRoot is true, the new
     * views are added to root; when it is false, root only supplies layout parameters.
     */
    @NonNull
    public static PagedActivityBrandProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the binding's root
     * view in a hierarchy itself.
     */
    @NonNull
    public static PagedActivityBrandProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to an already inflated view with the default component; see the two-argument bind
     * for the lookup.
     */
    @NonNull
    public static PagedActivityBrandProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the actual work: inflateInternal inflates R.layout.paged_activity_brand_profile and
     * returns the binding for it, typed as this class.
     */
    @NonNull
    @Deprecated
    public static PagedActivityBrandProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PagedActivityBrandProfileBinding>inflateInternal(inflater, R.layout.paged_activity_brand_profile, root, attachToRoot, component);
    }

    /**
     * Same as the overload above, with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static PagedActivityBrandProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PagedActivityBrandProfileBinding>inflateInternal(inflater, R.layout.paged_activity_brand_profile, null, false, component);
    }

    /**
     * Looks up the binding for view under R.layout.paged_activity_brand_profile through
     * ViewDataBinding.bind and casts it, so view should be the root of that layout.
     */
    @NonNull
    @Deprecated
    public static PagedActivityBrandProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (PagedActivityBrandProfileBinding)bind(component, view, R.layout.paged_activity_brand_profile);
    }
}
