/*
 * Exposes the single title text view of schedule_header_list_item and the usual static factories
 * for that layout. Each inflate or bind call reaches ViewDataBinding with
 * R.layout.schedule_header_list_item, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of layout schedule_header_list_item that the screens use.
 */
public abstract class ScheduleHeaderListItemBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView titleTv;

  /**
   * Stores the title view that the subclass found in the inflated tree; _localFieldCount is
   * forwarded to the base class.
   */
  protected ScheduleHeaderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.DefiniteTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  /**
   * attachToRoot true adds the header to root at once; false only uses root to build layout
   * params.
   */
  @NonNull
  public static ScheduleHeaderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleHeaderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleHeaderListItemBinding>inflateInternal(inflater, R.layout.schedule_header_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the header comes back detached.
   */
  @NonNull
  public static ScheduleHeaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleHeaderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScheduleHeaderListItemBinding>inflateInternal(inflater, R.layout.schedule_header_list_item, null, false, component);
  }

  /**
   * Wraps an existing view; the cast below assumes it was inflated from schedule_header_list_item.
   */
  public static ScheduleHeaderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleHeaderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScheduleHeaderListItemBinding)bind(component, view, R.layout.schedule_header_list_item);
  }
}
