/*
 * Holds references to the fourteen views of the speed-networking list item, plus static factories
 * that inflate that layout or attach to an existing one. Every inflate overload reaches
 * inflateInternal with one layout id, and both bind overloads reach the library's bind with that
 * id. Overloads without a component fill in DataBindingUtil.getDefaultComponent(). Unlike the item
 * binding, it holds no child binding, only views and widgets.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.libraries.utils.widget.UniversalExternalImage;
import com.google.android.material.card.MaterialCardView;

public abstract class ScheduleSpeedNetworkingListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final DefiniteTextView dateTitle;

  @NonNull
  public final DefiniteTextView dayAlertText;

  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final LinearLayout infoBlock;

  @NonNull
  public final DefiniteTextView locationTitle;

  @NonNull
  public final UniversalExternalImage logoImage;

  @NonNull
  public final LinearLayout meetingsContainer;

  @NonNull
  public final LinearLayout meetingsList;

  @NonNull
  public final DefiniteTextView meetingsTitle;

  @NonNull
  public final DefiniteTextView sessionTitle;

  @NonNull
  public final DefiniteTextView timeLocalTitle;

  @NonNull
  public final DefiniteTextView timeTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titleStatus;

  /**
   * A subclass must pass the views in exactly this order. Swapping two parameters of the same
   * type, such as two DefiniteTextViews, would still compile but would store the wrong view in
   * each field.
   */
  protected ScheduleSpeedNetworkingListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, DefiniteTextView dateTitle,
      DefiniteTextView dayAlertText, MaterialCardView imageContainer, LinearLayout infoBlock,
      DefiniteTextView locationTitle, UniversalExternalImage logoImage,
      LinearLayout meetingsContainer, LinearLayout meetingsList, DefiniteTextView meetingsTitle,
      DefiniteTextView sessionTitle, DefiniteTextView timeLocalTitle, DefiniteTextView timeTitle,
      View titleStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dateTitle = dateTitle;
    this.dayAlertText = dayAlertText;
    this.imageContainer = imageContainer;
    this.infoBlock = infoBlock;
    this.locationTitle = locationTitle;
    this.logoImage = logoImage;
    this.meetingsContainer = meetingsContainer;
    this.meetingsList = meetingsList;
    this.meetingsTitle = meetingsTitle;
    this.sessionTitle = sessionTitle;
    this.timeLocalTitle = timeLocalTitle;
    this.timeTitle = timeTitle;
    this.titleStatus = titleStatus;
  }

  @NonNull
  public static ScheduleSpeedNetworkingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, which does the work, with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleSpeedNetworkingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, root becomes the new views' parent. When it is false, root only
    // lends its layout parameters.
    return ViewDataBinding.<ScheduleSpeedNetworkingListItemBinding>inflateInternal(inflater, 2131558927, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleSpeedNetworkingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleSpeedNetworkingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned views are detached.
    return ViewDataBinding.<ScheduleSpeedNetworkingListItemBinding>inflateInternal(inflater, 2131558927, null, false, component);
  }

  public static ScheduleSpeedNetworkingListItemBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleSpeedNetworkingListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was built from this same layout id.
    return (ScheduleSpeedNetworkingListItemBinding)bind(component, view, 2131558927);
  }
}
