/*
 * Exposes the views of the paged item layout as public final fields, and offers the inflate and
 * bind entry points that build its generated implementation. The constructor only stores the views
 * it is handed, already located and cast by the subclass. starContainer is itself a binding for an
 * included layout, not a view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and the shorter forms fill in DataBindingUtil's default component.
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
 * Holds the views of layout fragment_paged_item that the screens use.
 */
public abstract class FragmentPagedItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconPersonType;

  @NonNull
  public final android.widget.ImageView iconPersonTypeTitle;

  @NonNull
  public final com.teldelor.libraries.utils.widget.UniversalExternalImage image;

  @NonNull
  public final com.google.android.material.card.MaterialCardView imageWrap;

  @NonNull
  public final android.widget.ImageView leaderIcon;

  @NonNull
  public final com.google.android.material.card.MaterialCardView logoContainer;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView personCellCompany;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView personCellPosition;

  /**
   * A nested binding: callers reach the included layout's views through it, and the enclosing
   * binding drives its rebinds.
   */
  @NonNull
  public final com.teldelor.demo.databinding.StarContainerBinding starContainer;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView title;

  protected FragmentPagedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iconPersonType,
      android.widget.ImageView iconPersonTypeTitle,
      com.teldelor.libraries.utils.widget.UniversalExternalImage image,
      com.google.android.material.card.MaterialCardView imageWrap,
      android.widget.ImageView leaderIcon,
      com.google.android.material.card.MaterialCardView logoContainer,
      com.teldelor.demo.ui.views.DefiniteTextView personCellCompany,
      com.teldelor.demo.ui.views.DefiniteTextView personCellPosition,
      com.teldelor.demo.databinding.StarContainerBinding starContainer,
      com.teldelor.demo.ui.views.DefiniteTextView title) {
    // The field count goes straight to ViewDataBinding, which sizes its table of field observers
    // by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconPersonType = iconPersonType;
    this.iconPersonTypeTitle = iconPersonTypeTitle;
    this.image = image;
    this.imageWrap = imageWrap;
    this.leaderIcon = leaderIcon;
    this.logoContainer = logoContainer;
    this.personCellCompany = personCellCompany;
    this.personCellPosition = personCellPosition;
    this.starContainer = starContainer;
    this.title = title;
  }

  @NonNull
  public static FragmentPagedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so binding adapters come from whatever has been set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPagedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout params, and a
    // null root gives neither.
    return ViewDataBinding.<FragmentPagedItemBinding>inflateInternal(inflater, R.layout.fragment_paged_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPagedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<FragmentPagedItemBinding>inflateInternal(inflater, R.layout.fragment_paged_item, null, false, component);
  }

  public static FragmentPagedItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_paged_item inflation.
    return (FragmentPagedItemBinding)bind(component, view, R.layout.fragment_paged_item);
  }
}
