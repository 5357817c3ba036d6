/*
 * Exposes the ten views of the pdf_preview_dialog_layout layout as final fields. It also offers
 * static factories that inflate that layout or bind an existing view, returning the concrete
 * binding that the library picks for its layout id. The constructor stores each view once, in the
 * order its parameters list them. A handler object sits in a bindable field read through
 * getHandler, while its setter is left abstract for subclasses. The factories without a component
 * argument pass the default binding component on to the deprecated overloads that take one.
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

public abstract class PdfPreviewDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton closeButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 fullPager;
    @NonNull
    public final com.google.android.material.button.MaterialButton leftButton;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView pageCounter;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView previewList;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final com.google.android.material.button.MaterialButton rightButton;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView title;
    @NonNull
    public final android.widget.LinearLayout titleContainer;

    /**
     * Marked bindable so that a change to it can be announced under its BR id. getHandler returns
     * it unchanged, so callers must handle null.
     */
    @Bindable
    protected com.teldelor.demo.content.pdf.PdfPreviewDialogViewHandler mHandler;

    /**
     * The views come after the base arguments in a fixed order. A subclass must pass each view
     * already located and cast to the declared type, matching this order exactly.
     */
    protected PdfPreviewDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton closeButton
        , androidx.constraintlayout.widget.ConstraintLayout content
        , androidx.viewpager2.widget.ViewPager2 fullPager
        , com.google.android.material.button.MaterialButton leftButton
        , com.teldelor.demo.ui.views.DefiniteTextView pageCounter
        , androidx.recyclerview.widget.RecyclerView previewList
        , android.widget.ProgressBar progress
        , com.google.android.material.button.MaterialButton rightButton
        , com.teldelor.demo.ui.views.DefiniteTextView title
        , android.widget.LinearLayout titleContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.content = content;
        this.fullPager = fullPager;
        this.leftButton = leftButton;
        this.pageCounter = pageCounter;
        this.previewList = previewList;
        this.progress = progress;
        this.rightButton = rightButton;
        this.title = title;
        this.titleContainer = titleContainer;
    }

    public abstract void setHandler(@Nullable com.teldelor.demo.content.pdf.PdfPreviewDialogViewHandler handler);

    @Nullable
    public com.teldelor.demo.content.pdf.PdfPreviewDialogViewHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static PdfPreviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PdfPreviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PdfPreviewDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PdfPreviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the same layout id, so all of them yield the same
        // binding class.
        return ViewDataBinding.<PdfPreviewDialogLayoutBinding>inflateInternal(inflater, R.layout.pdf_preview_dialog_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PdfPreviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PdfPreviewDialogLayoutBinding>inflateInternal(inflater, R.layout.pdf_preview_dialog_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static PdfPreviewDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding from the layout id, then narrows it to this abstract type.
        return (PdfPreviewDialogLayoutBinding)bind(component, view, R.layout.pdf_preview_dialog_layout);
    }
}
