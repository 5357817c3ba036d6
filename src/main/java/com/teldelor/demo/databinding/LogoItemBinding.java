/*
 * Base binding for the logo_item layout, exposing its card view and logo image view. Each static
 * factory ends in the data binding library. The inflate overloads call inflateInternal with the
 * logo_item layout id, and the bind overloads pass an existing view to ViewDataBinding.bind and
 * cast the result. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Holds the views of layout logo_item that the screens use.
 */
public abstract class LogoItemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @NonNull
  public final com.teldelor.libraries.utils.widget.UniversalExternalImage logoImage;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The view fields are assigned
   * only after super returns, so they are unset while the ViewDataBinding constructor runs.
   */
  protected LogoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView cardView,
      com.teldelor.libraries.utils.widget.UniversalExternalImage logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.logoImage = logoImage;
  }

  @NonNull
  public static LogoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, but the return value is still this
    // binding.
    return ViewDataBinding.<LogoItemBinding>inflateInternal(inflater, R.layout.logo_item, root, attachToRoot, component);
  }

  @NonNull
  public static LogoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the root's XML layout attributes yield no layout params here.
    return ViewDataBinding.<LogoItemBinding>inflateInternal(inflater, R.layout.logo_item, null, false, component);
  }

  public static LogoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LogoItemBinding)bind(component, view, R.layout.logo_item);
  }
}
