/*
 * Declares the typed holder for the pdf_preview_list_item layout: four public view references
 * filled once by a subclass constructor, plus static inflate and bind helpers. Every helper ends
 * in ViewDataBinding.inflateInternal or bind with that layout id and casts the result to this
 * type; the undeprecated ones supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PdfPreviewListItemBinding extends ViewDataBinding {

    public final com.google.android.material.card.MaterialCardView imageContainer;
    public final android.widget.ImageView imageLeft;
    public final android.widget.FrameLayout imageWrap;
    public final ProgressBar progressBar;


    /**
     * Subclasses pass the views they located; the local field count goes straight to
     * ViewDataBinding and tells it how many observable fields to track.
     */
    protected PdfPreviewListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView imageContainer
        , android.widget.ImageView imageLeft
        , android.widget.FrameLayout imageWrap
        , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageContainer = imageContainer;
        this.imageLeft = imageLeft;
        this.imageWrap = imageWrap;
        this.progressBar = progressBar;
    }

    @NonNull
    public static PdfPreviewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with DataBindingUtil.getDefaultComponent() passed as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, through the two-argument overload.
     */
    @NonNull
    public static PdfPreviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PdfPreviewListItemBinding bind(@NonNull View view) {
        // Same as bind with a component, using DataBindingUtil.getDefaultComponent() for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true and root is non-null the inflated item is added to root; the
     * result is cast to this binding type.
     */
    @NonNull
    @Deprecated
    public static PdfPreviewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((PdfPreviewListItemBinding)ViewDataBinding.inflateInternal(inflater, com.teldelor.demo.R.layout.pdf_preview_list_item, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static PdfPreviewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the item stays detached and its layout parameters are
        // not computed against any parent.
        return ((PdfPreviewListItemBinding)ViewDataBinding.inflateInternal(inflater, com.teldelor.demo.R.layout.pdf_preview_list_item, null, false, component));
    }

    @NonNull
    @Deprecated
    public static PdfPreviewListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves a binding for a view already inflated from pdf_preview_list_item, using the
        // given component.
        return ((PdfPreviewListItemBinding)bind(component, view, com.teldelor.demo.R.layout.pdf_preview_list_item));
    }
}
