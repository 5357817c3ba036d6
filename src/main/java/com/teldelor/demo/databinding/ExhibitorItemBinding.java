/*
 * Abstract binding for exhibitor_item that exposes one nested ExhibitorItemRawBinding and offers
 * static factories. The inflate overloads build the view tree from R.layout.exhibitor_item, and
 * the bind overloads wrap an existing tree. The forms without a component argument fall back to
 * the default binding component.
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
 * Holds the views of layout exhibitor_item that the screens use.
 */
public abstract class ExhibitorItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; it holds the binding of the included exhibitor_item_raw layout,
   * not a view.
   */
  @NonNull
  public final com.teldelor.demo.databinding.ExhibitorItemRawBinding container;

  protected ExhibitorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.databinding.ExhibitorItemRawBinding container) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ExhibitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExhibitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExhibitorItemBinding>inflateInternal(inflater, R.layout.exhibitor_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExhibitorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExhibitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add to a
    // parent itself.
    return ViewDataBinding.<ExhibitorItemBinding>inflateInternal(inflater, R.layout.exhibitor_item, null, false, component);
  }

  public static ExhibitorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExhibitorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from exhibitor_item; the cast assumes bind returns a binding of this
    // type.
    return (ExhibitorItemBinding)bind(component, view, R.layout.exhibitor_item);
  }
}
