/*
 * Exposes the three views of schedule_empty_layout, a LottieAnimationView with a title and a
 * message text view, as final fields. All factories resolve through ViewDataBinding with
 * R.layout.schedule_empty_layout, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor, so the caller
 * sets the animation and texts directly on them.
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
 * Holds the views of layout schedule_empty_layout that the screens use.
 */
public abstract class ScheduleEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView emptyAnim;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView emptyMessage;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView emptyTitle;

  /**
   * Stores the views located by the subclass; _localFieldCount is passed on to the base class for
   * observable tracking.
   */
  protected ScheduleEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView emptyAnim,
      com.teldelor.demo.ui.views.DefiniteTextView emptyMessage,
      com.teldelor.demo.ui.views.DefiniteTextView emptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyAnim = emptyAnim;
    this.emptyMessage = emptyMessage;
    this.emptyTitle = emptyTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ScheduleEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleEmptyLayoutBinding>inflateInternal(inflater, R.layout.schedule_empty_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: null root and attachToRoot false.
   */
  @NonNull
  public static ScheduleEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScheduleEmptyLayoutBinding>inflateInternal(inflater, R.layout.schedule_empty_layout, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere; the cast in the overload below assumes it came from
   * schedule_empty_layout.
   */
  public static ScheduleEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScheduleEmptyLayoutBinding)bind(component, view, R.layout.schedule_empty_layout);
  }
}
