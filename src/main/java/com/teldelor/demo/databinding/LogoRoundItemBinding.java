/*
 * Gives typed access to the card and image views of layout logo_round_item and builds instances by
 * inflating or binding that layout. Each inflate and bind overload ends in a ViewDataBinding
 * library call with R.layout.logo_round_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and hands them to
 * the protected constructor, which stores them in the final fields.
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
 * Holds the views of layout logo_round_item that the screens use.
 */
public abstract class LogoRoundItemBinding extends ViewDataBinding {
  /**
   * Set once from the subclass constructor and never reassigned, so both view fields refer to the
   * same views for the life of this binding.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @NonNull
  public final com.teldelor.libraries.utils.widget.UniversalExternalImage logoImage;

  protected LogoRoundItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView cardView,
      com.teldelor.libraries.utils.widget.UniversalExternalImage logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.logoImage = logoImage;
  }

  @NonNull
  public static LogoRoundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogoRoundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogoRoundItemBinding>inflateInternal(inflater, R.layout.logo_round_item, root, attachToRoot, component);
  }

  @NonNull
  public static LogoRoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogoRoundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the inflated root is added to no parent and
    // the layout params that a parent would resolve are not applied.
    return ViewDataBinding.<LogoRoundItemBinding>inflateInternal(inflater, R.layout.logo_round_item, null, false, component);
  }

  public static LogoRoundItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoRoundItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library bind with this layout id and casts the ViewDataBinding it returns
    // to this type.
    return (LogoRoundItemBinding)bind(component, view, R.layout.logo_round_item);
  }
}
