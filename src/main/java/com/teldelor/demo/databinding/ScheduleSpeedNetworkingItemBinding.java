/*
 * Declares the view references for the speed-networking item layout, plus static factories that
 * create those views or attach to existing ones. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and every bind overload ends in the
 * library's bind with that id. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once by the constructor,
 * which a subclass calls with views it has already found.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class ScheduleSpeedNetworkingItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerWrapper;

  @NonNull
  public final LinearLayout meetingsContainer;

  @NonNull
  public final LinearLayout meetingsList;

  @NonNull
  public final DefiniteTextView meetingsTitle;

  @NonNull
  public final DefiniteTextView message;

  /**
   * This holds a child binding rather than a view. The views of the included time container are
   * reached through the child's own fields.
   */
  @NonNull
  public final ScheduleTimeContainerBinding scheduleTimeContainer;

  @NonNull
  public final MaterialCardView sessionWrapper;

  @NonNull
  public final DefiniteTextView title;

  @NonNull
  public final DefiniteTextView titleTv;

  @NonNull
  public final LinearLayout withoutMeetingsContainer;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve. The arguments are
   * stored exactly as given, with no null checks.
   */
  protected ScheduleSpeedNetworkingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerWrapper, LinearLayout meetingsContainer,
      LinearLayout meetingsList, DefiniteTextView meetingsTitle, DefiniteTextView message,
      ScheduleTimeContainerBinding scheduleTimeContainer, MaterialCardView sessionWrapper,
      DefiniteTextView title, DefiniteTextView titleTv,
      LinearLayout withoutMeetingsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerWrapper = headerWrapper;
    this.meetingsContainer = meetingsContainer;
    this.meetingsList = meetingsList;
    this.meetingsTitle = meetingsTitle;
    this.message = message;
    this.scheduleTimeContainer = scheduleTimeContainer;
    this.sessionWrapper = sessionWrapper;
    this.title = title;
    this.titleTv = titleTv;
    this.withoutMeetingsContainer = withoutMeetingsContainer;
  }

  @NonNull
  public static ScheduleSpeedNetworkingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleSpeedNetworkingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the new views are added under root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ScheduleSpeedNetworkingItemBinding>inflateInternal(inflater, 2131558926, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleSpeedNetworkingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleSpeedNetworkingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ScheduleSpeedNetworkingItemBinding>inflateInternal(inflater, 2131558926, null, false, component);
  }

  public static ScheduleSpeedNetworkingItemBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleSpeedNetworkingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was built from this same layout id. view is expected to be that
    // layout's root.
    return (ScheduleSpeedNetworkingItemBinding)bind(component, view, 2131558926);
  }
}
