/*
 * Holds the six views of the schedule time container, plus static factories that inflate or bind
 * its layout. Each path ends in inflateInternal or the library's bind with one layout id, the same
 * id that other bindings in this package use to include this layout. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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

public abstract class ScheduleTimeContainerBinding extends ViewDataBinding {
  /** The date line (the round-table profile shows it). */
  @NonNull
  public final DefiniteTextView dateTitle;

  @NonNull
  public final DefiniteTextView dayAlertText;

  @NonNull
  public final LinearLayout infoTimeContainer;

  @NonNull
  public final DefiniteTextView locationTitle;

  @NonNull
  public final DefiniteTextView timeLocalTitle;

  @NonNull
  public final DefiniteTextView timeTitle;

  /**
   * Parameter order differs from field order. dateTitle comes last here, so a subclass must pass
   * it last even though it is the first field.
   */
  protected ScheduleTimeContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefiniteTextView dayAlertText, LinearLayout infoTimeContainer,
      DefiniteTextView locationTitle, DefiniteTextView timeLocalTitle,
      DefiniteTextView timeTitle, DefiniteTextView dateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTitle = dateTitle;
    this.dayAlertText = dayAlertText;
    this.infoTimeContainer = infoTimeContainer;
    this.locationTitle = locationTitle;
    this.timeLocalTitle = timeLocalTitle;
    this.timeTitle = timeTitle;
  }

  @NonNull
  public static ScheduleTimeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleTimeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the views stay
    // detached.
    return ViewDataBinding.<ScheduleTimeContainerBinding>inflateInternal(inflater, 2131558928, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleTimeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleTimeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached.
    return ViewDataBinding.<ScheduleTimeContainerBinding>inflateInternal(inflater, 2131558928, null, false, component);
  }

  public static ScheduleTimeContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleTimeContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for view through the library and casts it to this type, which
    // assumes view came from this layout id.
    return (ScheduleTimeContainerBinding)bind(component, view, 2131558928);
  }
}
