/*
 * Declares the handles of fragment_sync_calendar_success: two buttons, two text views and two
 * bindable values, mCalendarName and mIsGoogle. Subclasses implement the abstract setters to store
 * a value, mark it dirty and schedule a rebind. The getters here only return the stored field,
 * which stays null until it is set. The static inflate and bind overloads build or wrap a view
 * tree of this layout, filling in DataBindingUtil's default component when none is given.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Holds the views of layout fragment_sync_calendar_success that the screens use.
 */
public abstract class FragmentSyncCalendarSuccessBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton backToScheduleBtn;

  @NonNull
  public final com.google.android.material.button.MaterialButton goToCalendarBtn;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView noSuccessDescription;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView noSuccessTitle;

  /**
   * Written by setCalendarName in a subclass and read by executeBindings on the next rebind, not
   * at the moment it is set.
   */
  @Bindable
  protected String mCalendarName;

  /**
   * The subclasses read a null here as false when the binding runs.
   */
  @Bindable
  protected Boolean mIsGoogle;

  protected FragmentSyncCalendarSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton backToScheduleBtn,
      com.google.android.material.button.MaterialButton goToCalendarBtn,
      com.teldelor.demo.ui.views.DefiniteTextView noSuccessDescription,
      com.teldelor.demo.ui.views.DefiniteTextView noSuccessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToScheduleBtn = backToScheduleBtn;
    this.goToCalendarBtn = goToCalendarBtn;
    this.noSuccessDescription = noSuccessDescription;
    this.noSuccessTitle = noSuccessTitle;
  }

  /**
   * Implementations store the value, flag it dirty and schedule a rebind, so the views change
   * later when that rebind runs, not at once.
   */
  public abstract void setCalendarName(@Nullable String calendar_name);

  @Nullable
  public String getCalendarName() {
    return mCalendarName;
  }

  public abstract void setIsGoogle(@Nullable Boolean isGoogle);

  @Nullable
  public Boolean getIsGoogle() {
    // Returns the last value passed to setIsGoogle, or null before any call.
    return mIsGoogle;
  }

  @NonNull
  public static FragmentSyncCalendarSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSyncCalendarSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout params.
    return ViewDataBinding.<FragmentSyncCalendarSuccessBinding>inflateInternal(inflater, R.layout.fragment_sync_calendar_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSyncCalendarSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSyncCalendarSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSyncCalendarSuccessBinding>inflateInternal(inflater, R.layout.fragment_sync_calendar_success, null, false, component);
  }

  public static FragmentSyncCalendarSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSyncCalendarSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree of this layout instead of inflating a new one.
    return (FragmentSyncCalendarSuccessBinding)bind(component, view, R.layout.fragment_sync_calendar_success);
  }
}
