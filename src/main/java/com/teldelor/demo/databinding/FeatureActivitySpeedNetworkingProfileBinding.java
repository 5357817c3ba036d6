/*
 * Abstract typed binding for layout feature_activity_speed_networking_profile that keeps one final
 * reference per identified view and offers static factories that either inflate the layout or
 * attach to a root that is already inflated. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with the layout id R.layout.feature_activity_speed_networking_profile. The Impl subclass
 * in this package fills the fields by passing the views it located into the protected constructor.
 * The overloads that take no component use DataBindingUtil.getDefaultComponent(), so a default
 * component set once applies to all of them.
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
 * Holds the views of layout feature_activity_speed_networking_profile that the screens use.
 */
public abstract class FeatureActivitySpeedNetworkingProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout actionContainer;

  @NonNull
  public final android.widget.ProgressBar contactsProgressBar;

  @NonNull
  public final android.widget.FrameLayout content;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView dateTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView dayAlertText;

  @NonNull
  public final android.widget.LinearLayout descriptionContainer;

  @NonNull
  public final com.google.android.material.button.MaterialButton infoExpand;

  @NonNull
  public final com.teldelor.demo.ui.widget.ExpandableTextView infoText;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView infoTitle;

  @NonNull
  public final com.google.android.material.button.MaterialButton locationButton;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView locationTitle;

  @NonNull
  public final com.teldelor.libraries.utils.widget.UniversalExternalImage sessionLogoImage;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sessionMeetingsTitle;

  @NonNull
  public final android.widget.ProgressBar sessionProgressBar;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView timeLocalTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView timeTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Subclasses pass the views in the alphabetical field order below; swapping two arguments of the
   * same type, such as two DefiniteTextView titles, still compiles but wires the wrong view.
   */
  protected FeatureActivitySpeedNetworkingProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout actionContainer,
      android.widget.ProgressBar contactsProgressBar,
      android.widget.FrameLayout content,
      com.teldelor.demo.ui.views.DefiniteTextView dateTitle,
      com.teldelor.demo.ui.views.DefiniteTextView dayAlertText,
      android.widget.LinearLayout descriptionContainer,
      com.google.android.material.button.MaterialButton infoExpand,
      com.teldelor.demo.ui.widget.ExpandableTextView infoText,
      com.teldelor.demo.ui.views.DefiniteTextView infoTitle,
      com.google.android.material.button.MaterialButton locationButton,
      com.teldelor.demo.ui.views.DefiniteTextView locationTitle,
      com.teldelor.libraries.utils.widget.UniversalExternalImage sessionLogoImage,
      com.teldelor.demo.ui.views.DefiniteTextView sessionMeetingsTitle,
      android.widget.ProgressBar sessionProgressBar,
      com.teldelor.demo.ui.views.DefiniteTextView timeLocalTitle,
      com.teldelor.demo.ui.views.DefiniteTextView timeTitle,
      com.teldelor.demo.ui.views.DefiniteTextView title,
      androidx.appcompat.widget.Toolbar toolbar) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks; the Impl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.contactsProgressBar = contactsProgressBar;
    this.content = content;
    this.dateTitle = dateTitle;
    this.dayAlertText = dayAlertText;
    this.descriptionContainer = descriptionContainer;
    this.infoExpand = infoExpand;
    this.infoText = infoText;
    this.infoTitle = infoTitle;
    this.locationButton = locationButton;
    this.locationTitle = locationTitle;
    this.sessionLogoImage = sessionLogoImage;
    this.sessionMeetingsTitle = sessionMeetingsTitle;
    this.sessionProgressBar = sessionProgressBar;
    this.timeLocalTitle = timeLocalTitle;
    this.timeTitle = timeTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Uses root for layout params; when attachToRoot is true the inflated views are also added to
   * root.
   */
  @NonNull
  public static FeatureActivitySpeedNetworkingProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that the overload above calls with the default component.
   */
  @Deprecated
  @NonNull
  public static FeatureActivitySpeedNetworkingProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureActivitySpeedNetworkingProfileBinding>inflateInternal(inflater, R.layout.feature_activity_speed_networking_profile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params declared on the layout's root element are not
   * applied and nothing is attached.
   */
  @NonNull
  public static FeatureActivitySpeedNetworkingProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeatureActivitySpeedNetworkingProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same call as the parent-aware variant with root null and attachToRoot false.
    return ViewDataBinding.<FeatureActivitySpeedNetworkingProfileBinding>inflateInternal(inflater, R.layout.feature_activity_speed_networking_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, for example one passed to setContentView,
   * instead of inflating a new tree.
   */
  public static FeatureActivitySpeedNetworkingProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureActivitySpeedNetworkingProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that data binding creates for this layout id; the view must be the root of
    // feature_activity_speed_networking_profile.
    return (FeatureActivitySpeedNetworkingProfileBinding)bind(component, view, R.layout.feature_activity_speed_networking_profile);
  }
}
