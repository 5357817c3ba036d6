/*
 * Entry points that inflate or attach the empty start layout and hand back its binding. The
 * non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones. Those pass this layout id to ViewDataBinding, so the generated implementation
 * class is created. bind wraps a view that is already inflated instead of inflating a new one.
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
 * Binds the empty start screen of the launch flow: the layout has only its root.
 */
public abstract class FragmentLaunchStartEmptyBinding extends ViewDataBinding {

  protected FragmentLaunchStartEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the observed-field count straight through; there are no views of its own to store
    // here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLaunchStartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLaunchStartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view only takes root's layout params and is not added
    // to it.
    return ViewDataBinding.<FragmentLaunchStartEmptyBinding>inflateInternal(inflater, R.layout.fragment_launch_start_empty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLaunchStartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLaunchStartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the new view comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentLaunchStartEmptyBinding>inflateInternal(inflater, R.layout.fragment_launch_start_empty, null, false, component);
  }

  public static FragmentLaunchStartEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLaunchStartEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view was inflated from this layout.
    return (FragmentLaunchStartEmptyBinding)bind(component, view, R.layout.fragment_launch_start_empty);
  }
}
