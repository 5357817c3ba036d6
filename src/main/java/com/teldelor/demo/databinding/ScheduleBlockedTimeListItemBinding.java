/*
 * Exposes the eleven views of schedule_blocked_time_list_item as final fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in a ViewDataBinding call keyed by R.layout.schedule_blocked_time_list_item, and the
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() before
 * delegating. The fields are assigned once in the constructor and are never reassigned, so a
 * holder can cache this binding and read the views directly instead of looking them up by id.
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
 * Holds the views of layout schedule_blocked_time_list_item that the screens use.
 */
public abstract class ScheduleBlockedTimeListItemBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView dateTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView dayAlertText;

  @NonNull
  public final com.teldelor.libraries.utils.widget.UniversalExternalImage exhibitorLogo;

  @NonNull
  public final com.google.android.material.card.MaterialCardView exhibitorLogoWrapper;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView teamCompanyLocation;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView teamCompanyName;

  @NonNull
  public final android.widget.LinearLayout teamContainer;

  @NonNull
  public final android.widget.LinearLayout teamList;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView timeLocalTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView timeTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView titleTv;

  /**
   * Stores views that the subclass has already found in the inflated tree, without searching for
   * them itself. _localFieldCount tells the base class how many observable fields to track; the
   * implementation in this package passes 0.
   */
  protected ScheduleBlockedTimeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.DefiniteTextView dateTitle,
      com.teldelor.demo.ui.views.DefiniteTextView dayAlertText,
      com.teldelor.libraries.utils.widget.UniversalExternalImage exhibitorLogo,
      com.google.android.material.card.MaterialCardView exhibitorLogoWrapper,
      com.teldelor.demo.ui.views.DefiniteTextView teamCompanyLocation,
      com.teldelor.demo.ui.views.DefiniteTextView teamCompanyName,
      android.widget.LinearLayout teamContainer,
      android.widget.LinearLayout teamList,
      com.teldelor.demo.ui.views.DefiniteTextView timeLocalTitle,
      com.teldelor.demo.ui.views.DefiniteTextView timeTitle,
      com.teldelor.demo.ui.views.DefiniteTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTitle = dateTitle;
    this.dayAlertText = dayAlertText;
    this.exhibitorLogo = exhibitorLogo;
    this.exhibitorLogoWrapper = exhibitorLogoWrapper;
    this.teamCompanyLocation = teamCompanyLocation;
    this.teamCompanyName = teamCompanyName;
    this.teamContainer = teamContainer;
    this.teamList = teamList;
    this.timeLocalTitle = timeLocalTitle;
    this.timeTitle = timeTitle;
    this.titleTv = titleTv;
  }

  /**
   * attachToRoot true adds the new row to root at once, while false only uses root to build layout
   * params, which suits a parent that attaches its children itself.
   */
  @NonNull
  public static ScheduleBlockedTimeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleBlockedTimeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result always carries the fields declared above whatever
    // component is passed.
    return ViewDataBinding.<ScheduleBlockedTimeListItemBinding>inflateInternal(inflater, R.layout.schedule_blocked_time_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot false, so the row has no parent layout
   * params until the caller adds it somewhere.
   */
  @NonNull
  public static ScheduleBlockedTimeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleBlockedTimeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScheduleBlockedTimeListItemBinding>inflateInternal(inflater, R.layout.schedule_blocked_time_list_item, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere; the cast in the overload below assumes the view came from
   * this layout.
   */
  public static ScheduleBlockedTimeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleBlockedTimeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScheduleBlockedTimeListItemBinding)bind(component, view, R.layout.schedule_blocked_time_list_item);
  }
}
