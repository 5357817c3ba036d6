/*
 * Gives typed access to six views of schedule_calendar_fragment: an app bar, a view-type button, a
 * filter button with a separate marker view, a RecyclerView for the content and a container shown
 * for an empty list. Static inflate and bind methods all route through ViewDataBinding with
 * R.layout.schedule_calendar_fragment, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The view references are set once in the constructor.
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
 * Holds the views of layout schedule_calendar_fragment that the screens use.
 */
public abstract class ScheduleCalendarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contentView;

  @NonNull
  public final android.widget.FrameLayout emptyListContainer;

  @NonNull
  public final android.widget.FrameLayout filterByButton;

  @NonNull
  public final android.view.View filterMarker;

  @NonNull
  public final android.widget.ImageButton viewTypeBtn;

  /**
   * Receives views already located by the subclass and stores them as final fields;
   * _localFieldCount is forwarded to the base class, which uses it for observable tracking.
   */
  protected ScheduleCalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      androidx.recyclerview.widget.RecyclerView contentView,
      android.widget.FrameLayout emptyListContainer,
      android.widget.FrameLayout filterByButton,
      android.view.View filterMarker,
      android.widget.ImageButton viewTypeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentView = contentView;
    this.emptyListContainer = emptyListContainer;
    this.filterByButton = filterByButton;
    this.filterMarker = filterMarker;
    this.viewTypeBtn = viewTypeBtn;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller stays responsible for
   * adding the returned root view.
   */
  @NonNull
  public static ScheduleCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleCalendarFragmentBinding>inflateInternal(inflater, R.layout.schedule_calendar_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates detached: null root and attachToRoot false, so no parent layout params are applied.
   */
  @NonNull
  public static ScheduleCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScheduleCalendarFragmentBinding>inflateInternal(inflater, R.layout.schedule_calendar_fragment, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout; the cast below assumes that layout, since
   * the layout id is the only one passed.
   */
  public static ScheduleCalendarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleCalendarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScheduleCalendarFragmentBinding)bind(component, view, R.layout.schedule_calendar_fragment);
  }
}
