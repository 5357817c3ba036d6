/*
 * Base binding for chip_tag_item: keeps the chip text view and offers static factories that
 * inflate the layout or attach to an inflated view, filling in the data binding default component
 * when none is given.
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
 * Holds the views of layout chip_tag_item that the screens use.
 */
public abstract class ChipTagItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps for this layout.
   */
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView chipTag;

  protected ChipTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.DefiniteTextView chipTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipTag = chipTag;
  }

  @NonNull
  public static ChipTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates chip_tag_item under the given root; attachToRoot decides whether the new view is
    // added to it.
    return ViewDataBinding.<ChipTagItemBinding>inflateInternal(inflater, R.layout.chip_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChipTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attach, the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<ChipTagItemBinding>inflateInternal(inflater, R.layout.chip_tag_item, null, false, component);
  }

  public static ChipTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChipTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding for the view by this layout's id and casts it to this type.
    return (ChipTagItemBinding)bind(component, view, R.layout.chip_tag_item);
  }
}
