/*
 * Exposes the two views of schedule_calendar_hour_row, a text view for the time and a divider
 * line, as final fields. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.schedule_calendar_hour_row; the versions without a component pass
 * DataBindingUtil.getDefaultComponent(). Because the row has so few views, a holder can keep this
 * binding and set the time text directly.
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
 * Holds the views of layout schedule_calendar_hour_row that the screens use.
 */
public abstract class ScheduleCalendarHourRowBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View dividerLine;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView timeText;

  /**
   * Stores the views found by the subclass; _localFieldCount goes to the base class for observable
   * tracking.
   */
  protected ScheduleCalendarHourRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View dividerLine,
      com.teldelor.demo.ui.views.DefiniteTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.timeText = timeText;
  }

  /**
   * root supplies layout params; attachToRoot decides whether the row is also added to it right
   * away.
   */
  @NonNull
  public static ScheduleCalendarHourRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleCalendarHourRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleCalendarHourRowBinding>inflateInternal(inflater, R.layout.schedule_calendar_hour_row, root, attachToRoot, component);
  }

  /**
   * Inflates with null root and attachToRoot false, so the row is returned unattached.
   */
  @NonNull
  public static ScheduleCalendarHourRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleCalendarHourRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScheduleCalendarHourRowBinding>inflateInternal(inflater, R.layout.schedule_calendar_hour_row, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere; the cast in the overload below assumes it came from this
   * layout.
   */
  public static ScheduleCalendarHourRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleCalendarHourRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScheduleCalendarHourRowBinding)bind(component, view, R.layout.schedule_calendar_hour_row);
  }
}
