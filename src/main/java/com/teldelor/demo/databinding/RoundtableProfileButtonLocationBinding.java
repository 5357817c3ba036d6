/*
 * Gives typed access to the two views of layout roundtable_profile_button_location: a FrameLayout
 * root and the MaterialButton inside it. A caller gets an instance in one of two ways. It can
 * inflate the layout through an inflate overload, or it can wrap an already inflated root with
 * bind. Both routes go through ViewDataBinding with this layout id, and that id picks the concrete
 * subclass to build. The overloads without a component argument fill in DataBindingUtil's default
 * component, then delegate to the @Deprecated forms that take one.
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
 * Holds the views of layout roundtable_profile_button_location that the screens use.
 */
public abstract class RoundtableProfileButtonLocationBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from a view found before construction, so reads
   * need no null check.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton locationButton;

  /** The layout's root, which holds the button. */
  @NonNull
  public final android.widget.FrameLayout bottomButtonContainer;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it goes to
   * ViewDataBinding unchanged.
   */
  protected RoundtableProfileButtonLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton locationButton, android.widget.FrameLayout bottomButtonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationButton = locationButton;
    this.bottomButtonContainer = bottomButtonContainer;
  }

  @NonNull
  public static RoundtableProfileButtonLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the returned root view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundtableProfileButtonLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoundtableProfileButtonLocationBinding>inflateInternal(inflater, R.layout.roundtable_profile_button_location, root, attachToRoot, component);
  }

  @NonNull
  public static RoundtableProfileButtonLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundtableProfileButtonLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RoundtableProfileButtonLocationBinding>inflateInternal(inflater, R.layout.roundtable_profile_button_location, null, false, component);
  }

  public static RoundtableProfileButtonLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoundtableProfileButtonLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoundtableProfileButtonLocationBinding)bind(component, view, R.layout.roundtable_profile_button_location);
  }
}
