/*
 * Exposes the layout's MaterialButton as a final field and offers static ways to inflate the
 * layout or bind to a view that already exists. Each overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component. That twin hands this
 * layout id to the library, which returns a binding of this type.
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
 * Holds the views of layout bottom_edit_profile_layout that the screens use.
 */
public abstract class BottomEditProfileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton editBtn;

  /**
   * The subclass passes the button it found, so editBtn is assigned once. _localFieldCount tells
   * the base class how many observed fields exist.
   */
  protected BottomEditProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton editBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBtn = editBtn;
  }

  @NonNull
  public static BottomEditProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomEditProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomEditProfileLayoutBinding>inflateInternal(inflater, R.layout.bottom_edit_profile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomEditProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomEditProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view that has no container layout
    // params.
    return ViewDataBinding.<BottomEditProfileLayoutBinding>inflateInternal(inflater, R.layout.bottom_edit_profile_layout, null, false, component);
  }

  public static BottomEditProfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomEditProfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for the view under this layout id, and the result is
    // cast to this type.
    return (BottomEditProfileLayoutBinding)bind(component, view, R.layout.bottom_edit_profile_layout);
  }
}
