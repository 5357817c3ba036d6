/*
 * Base binding for contents_item_list, holding a logo view, name and type texts, a circular
 * progress indicator and an action button, plus static factories that inflate the layout or bind
 * an existing view. Overloads without a component pass the data binding default component to the
 * component-taking versions, which do the work.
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

/**
 * Holds the views of layout contents_item_list that the screens use.
 */
public abstract class ContentsItemListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton actionBtn;

  @NonNull
  public final com.teldelor.libraries.utils.widget.UniversalExternalImage downloadLogo;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView downloadName;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator downloadProgress;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView downloadType;

  /**
   * Parameters come in alphabetical field order, not in the order of their id slots; the subclass
   * must pass each mapped view in this same order.
   */
  protected ContentsItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton actionBtn,
      com.teldelor.libraries.utils.widget.UniversalExternalImage downloadLogo,
      com.teldelor.demo.ui.views.DefiniteTextView downloadName,
      com.google.android.material.progressindicator.CircularProgressIndicator downloadProgress,
      com.teldelor.demo.ui.views.DefiniteTextView downloadType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.downloadLogo = downloadLogo;
    this.downloadName = downloadName;
    this.downloadProgress = downloadProgress;
    this.downloadType = downloadType;
  }

  @NonNull
  public static ContentsItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentsItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates contents_item_list under root; attachToRoot decides whether the new view is added
    // to it.
    return ViewDataBinding.<ContentsItemListBinding>inflateInternal(inflater, R.layout.contents_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ContentsItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentsItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attach, the returned root view still needs a parent.
    return ViewDataBinding.<ContentsItemListBinding>inflateInternal(inflater, R.layout.contents_item_list, null, false, component);
  }

  public static ContentsItemListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentsItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding for the view by this layout's id and casts it to this type.
    return (ContentsItemListBinding)bind(component, view, R.layout.contents_item_list);
  }
}
