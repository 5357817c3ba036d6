/*
 * Exposes the three id-bearing views of the paged lite list layout as public final fields (a
 * RecyclerView, a FrameLayout and a plain View) and provides inflate and bind factories for it.
 * The constructor just stores views cast by the generated subclass. The inflate overloads without
 * a component fill in DataBindingUtil's default one and then reach ViewDataBinding.inflateInternal
 * with this layout id.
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
 * Holds the views of layout fragment_paged_lite_list that the screens use.
 */
public abstract class FragmentPagedLiteListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View anchor;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contentListView;

  @NonNull
  public final android.widget.FrameLayout listContainer;

  protected FragmentPagedLiteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View anchor,
      androidx.recyclerview.widget.RecyclerView contentListView,
      android.widget.FrameLayout listContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.contentListView = contentListView;
    this.listContainer = listContainer;
  }

  @NonNull
  public static FragmentPagedLiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPagedLiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPagedLiteListBinding>inflateInternal(inflater, R.layout.fragment_paged_lite_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagedLiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPagedLiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach: the view comes back detached.
    return ViewDataBinding.<FragmentPagedLiteListBinding>inflateInternal(inflater, R.layout.fragment_paged_lite_list, null, false, component);
  }

  public static FragmentPagedLiteListBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating; the default component supplies any binding
    // adapters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagedLiteListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of this layout, given the cast.
    return (FragmentPagedLiteListBinding)bind(component, view, R.layout.fragment_paged_lite_list);
  }
}
