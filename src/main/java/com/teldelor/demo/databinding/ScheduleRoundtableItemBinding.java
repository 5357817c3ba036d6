/*
 * Exposes the views of schedule_roundtable_item as final fields and supplies static factories that
 * inflate the layout or bind an existing view. The included schedule_time_container is exposed as
 * its own ScheduleTimeContainerBinding rather than as a View. Each factory ends in the library's
 * inflateInternal or bind with R.layout.schedule_roundtable_item. Overloads lacking a component
 * use DataBindingUtil.getDefaultComponent().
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
 * Holds the views of layout schedule_roundtable_item that the screens use.
 */
public abstract class ScheduleRoundtableItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout headerContainer;

  /**
   * This is the included layout's binding, not a view, so callers reach its views through it.
   * ScheduleRoundtableItemBindingImpl keeps it in step on invalidation, lifecycle owner changes
   * and rebinds.
   */
  @NonNull
  public final com.teldelor.demo.databinding.ScheduleTimeContainerBinding scheduleTimeContainer;

  @NonNull
  public final android.widget.LinearLayout sponsorsContainer;

  /**
   * Like topicsList, this is a plain LinearLayout with no adapter, so entries appear only as child
   * views added to it.
   */
  @NonNull
  public final android.widget.LinearLayout sponsorsList;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sponsorsTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView titleTv;

  @NonNull
  public final android.widget.LinearLayout topicContainer;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView topicTitle;

  @NonNull
  public final android.widget.LinearLayout topicsList;

  /**
   * ScheduleRoundtableItemBindingImpl passes 1 for _localFieldCount, reserving one observed-field
   * slot for the included binding. Parameters are in alphabetical order of field name.
   */
  protected ScheduleRoundtableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout headerContainer,
      com.teldelor.demo.databinding.ScheduleTimeContainerBinding scheduleTimeContainer,
      android.widget.LinearLayout sponsorsContainer,
      android.widget.LinearLayout sponsorsList,
      com.teldelor.demo.ui.views.DefiniteTextView sponsorsTitle,
      com.teldelor.demo.ui.views.DefiniteTextView titleTv,
      android.widget.LinearLayout topicContainer,
      com.teldelor.demo.ui.views.DefiniteTextView topicTitle,
      android.widget.LinearLayout topicsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.scheduleTimeContainer = scheduleTimeContainer;
    this.sponsorsContainer = sponsorsContainer;
    this.sponsorsList = sponsorsList;
    this.sponsorsTitle = sponsorsTitle;
    this.titleTv = titleTv;
    this.topicContainer = topicContainer;
    this.topicTitle = topicTitle;
    this.topicsList = topicsList;
  }

  @NonNull
  public static ScheduleRoundtableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleRoundtableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater.inflate: true adds the view to root, and false uses a
    // non-null root only for layout parameters.
    return ViewDataBinding.<ScheduleRoundtableItemBinding>inflateInternal(inflater, R.layout.schedule_roundtable_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleRoundtableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleRoundtableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the root view itself.
    return ViewDataBinding.<ScheduleRoundtableItemBinding>inflateInternal(inflater, R.layout.schedule_roundtable_item, null, false, component);
  }

  public static ScheduleRoundtableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleRoundtableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the library maps R.layout.schedule_roundtable_item to a subclass of this
    // type.
    return (ScheduleRoundtableItemBinding)bind(component, view, R.layout.schedule_roundtable_item);
  }
}
