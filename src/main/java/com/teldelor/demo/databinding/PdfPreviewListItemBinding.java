package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.f_2;
import androidx.databinding.n_2;

/**
 * Exposes the views of pdf_preview_list_item as fixed fields. A subclass fills them from its
 * bindings array.
 */
public abstract class PdfPreviewListItemBinding extends n_2 {

    public final com.google.android.material.card.MaterialCardView imageContainer;
    public final android.widget.ImageView imageLeft;
    public final android.widget.FrameLayout imageWrap;
    public final ProgressBar progressBar;


    protected PdfPreviewListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView imageContainer
        , android.widget.ImageView imageLeft
        , android.widget.FrameLayout imageWrap
        , android.widget.ProgressBar progressBar
    ) {
        // The fields are assigned only after super returns, so they are still unset while the base
        // constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageContainer = imageContainer;
        this.imageLeft = imageLeft;
        this.imageWrap = imageWrap;
        this.progressBar = progressBar;
    }

    @NonNull
    public static PdfPreviewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with f_2.d() passed as the component.
        return inflate(inflater, root, attachToRoot, f_2.d());
    }

    @NonNull
    public static PdfPreviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and layout params a parent would supply
        // are not applied.
        return inflate(inflater, f_2.d());
    }

    @NonNull
    public static PdfPreviewListItemBinding bind(@NonNull View view) {
        // Same as bind with a component, using f_2.d() for it.
        return bind(view, f_2.d());
    }

    @NonNull
    @Deprecated
    public static PdfPreviewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If the result is not a PdfPreviewListItemBinding, this cast throws ClassCastException.
        return ((PdfPreviewListItemBinding)n_2.inflateInternal(inflater, com.teldelor.demo.R.layout.pdf_preview_list_item, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static PdfPreviewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((PdfPreviewListItemBinding)n_2.inflateInternal(inflater, com.teldelor.demo.R.layout.pdf_preview_list_item, null, false, component));
    }

    @NonNull
    @Deprecated
    public static PdfPreviewListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is checked against pdf_preview_list_item by its layout id. A result of another
        // type fails at this cast.
        return ((PdfPreviewListItemBinding)bind(component, view, com.teldelor.demo.R.layout.pdf_preview_list_item));
    }
}
