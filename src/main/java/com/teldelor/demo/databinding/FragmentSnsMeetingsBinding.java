/*
 * Exposes the meetings layout's two views, an empty-list FrameLayout and a RecyclerView, as public
 * final fields, with static factories to create or attach the binding. Inflate overloads without a
 * component use DataBindingUtil.getDefaultComponent() and end in inflateInternal with
 * R.layout.fragment_sns_meetings. Bind overloads wrap an existing view.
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
 * Holds the views of layout fragment_sns_meetings that the screens use.
 */
public abstract class FragmentSnsMeetingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout emptyListContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  /**
   * Stores the views in declaration order. _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected FragmentSnsMeetingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout emptyListContainer,
      androidx.recyclerview.widget.RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListContainer = emptyListContainer;
    this.listView = listView;
  }

  @NonNull
  public static FragmentSnsMeetingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so this behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSnsMeetingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<FragmentSnsMeetingsBinding>inflateInternal(inflater, R.layout.fragment_sns_meetings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSnsMeetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSnsMeetingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the returned root unattached.
    return ViewDataBinding.<FragmentSnsMeetingsBinding>inflateInternal(inflater, R.layout.fragment_sns_meetings, null, false, component);
  }

  public static FragmentSnsMeetingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSnsMeetingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that the base bind returns for this layout id.
    return (FragmentSnsMeetingsBinding)bind(component, view, R.layout.fragment_sns_meetings);
  }
}
