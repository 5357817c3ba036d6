/*
 * Declares the eleven references of schedule_blocked_time_item: ten views, namely cards, text
 * views, images and linear layouts, and one nested binding, scheduleTimeContainer, for an included
 * layout. It also offers the static ways to get a binding, either by inflating the layout or by
 * binding an existing view; the component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that call ViewDataBinding's
 * inflateInternal or bind with this layout's resource id. The constructor runs the base setup
 * first and then fills each final field exactly once.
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
 * Holds the views of layout schedule_blocked_time_item that the screens use.
 */
public abstract class ScheduleBlockedTimeItemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView blockedTimeWrapper;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView createdByTitle;

  @NonNull
  public final android.widget.LinearLayout exhibitorContainer;

  @NonNull
  public final com.teldelor.libraries.utils.widget.UniversalExternalImage exhibitorLogo;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView exhibitorTitleTv;

  @NonNull
  public final com.teldelor.libraries.utils.widget.UniversalExternalImage image;

  @NonNull
  public final com.google.android.material.card.MaterialCardView imageWrap;

  /**
   * A binding rather than a view: callers reach the included layout's views through its own
   * fields, and the subclass keeps it in step on each rebind.
   */
  @NonNull
  public final com.teldelor.demo.databinding.ScheduleTimeContainerBinding scheduleTimeContainer;

  @NonNull
  public final android.widget.LinearLayout teamMembersContainer;

  @NonNull
  public final android.widget.LinearLayout teamMembersList;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView titleTv;

  /**
   * Parameters follow the fields' alphabetical order; ScheduleBlockedTimeItemBindingImpl maps each
   * from a slot of its lookup array.
   */
  protected ScheduleBlockedTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView blockedTimeWrapper,
      com.teldelor.demo.ui.views.DefiniteTextView createdByTitle,
      android.widget.LinearLayout exhibitorContainer,
      com.teldelor.libraries.utils.widget.UniversalExternalImage exhibitorLogo,
      com.teldelor.demo.ui.views.DefiniteTextView exhibitorTitleTv,
      com.teldelor.libraries.utils.widget.UniversalExternalImage image,
      com.google.android.material.card.MaterialCardView imageWrap,
      com.teldelor.demo.databinding.ScheduleTimeContainerBinding scheduleTimeContainer,
      android.widget.LinearLayout teamMembersContainer,
      android.widget.LinearLayout teamMembersList,
      com.teldelor.demo.ui.views.DefiniteTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedTimeWrapper = blockedTimeWrapper;
    this.createdByTitle = createdByTitle;
    this.exhibitorContainer = exhibitorContainer;
    this.exhibitorLogo = exhibitorLogo;
    this.exhibitorTitleTv = exhibitorTitleTv;
    this.image = image;
    this.imageWrap = imageWrap;
    this.scheduleTimeContainer = scheduleTimeContainer;
    this.teamMembersContainer = teamMembersContainer;
    this.teamMembersList = teamMembersList;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ScheduleBlockedTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false keeps it detached, with root only
    // supplying layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleBlockedTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleBlockedTimeItemBinding>inflateInternal(inflater, R.layout.schedule_blocked_time_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleBlockedTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleBlockedTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ScheduleBlockedTimeItemBinding>inflateInternal(inflater, R.layout.schedule_blocked_time_item, null, false, component);
  }

  public static ScheduleBlockedTimeItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleBlockedTimeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by the base method.
    return (ScheduleBlockedTimeItemBinding)bind(component, view, R.layout.schedule_blocked_time_item);
  }
}
