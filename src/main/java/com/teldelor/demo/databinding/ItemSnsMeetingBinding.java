/*
 * Exposes the nine views of the item_sns_meeting layout as final fields and provides static
 * inflate and bind factories for it. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads call
 * ViewDataBinding's inflateInternal or bind with R.layout.item_sns_meeting. The fields get their
 * values only from a subclass, through the protected constructor.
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
 * Holds the views of layout item_sns_meeting that the screens use.
 */
public abstract class ItemSnsMeetingBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView company;

  @NonNull
  public final com.teldelor.libraries.utils.widget.UniversalExternalImage image;

  @NonNull
  public final com.google.android.material.card.MaterialCardView logoContainer;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView name;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView position;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView roleTv;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sponsored;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView tableTv;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView timeTv;

  /**
   * Parameters follow the fields' alphabetical order, company through timeTv. A subclass must
   * therefore reorder the views it resolved by slot before it calls this constructor.
   */
  protected ItemSnsMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.DefiniteTextView company,
      com.teldelor.libraries.utils.widget.UniversalExternalImage image,
      com.google.android.material.card.MaterialCardView logoContainer,
      com.teldelor.demo.ui.views.DefiniteTextView name,
      com.teldelor.demo.ui.views.DefiniteTextView position,
      com.teldelor.demo.ui.views.DefiniteTextView roleTv,
      com.teldelor.demo.ui.views.DefiniteTextView sponsored,
      com.teldelor.demo.ui.views.DefiniteTextView tableTv,
      com.teldelor.demo.ui.views.DefiniteTextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.company = company;
    this.image = image;
    this.logoContainer = logoContainer;
    this.name = name;
    this.position = position;
    this.roleTv = roleTv;
    this.sponsored = sponsored;
    this.tableTv = tableTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ItemSnsMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSnsMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here, so whatever the caller passes goes straight through
    // to inflateInternal.
    return ViewDataBinding.<ItemSnsMeetingBinding>inflateInternal(inflater, R.layout.item_sns_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSnsMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, which leaves the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSnsMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSnsMeetingBinding>inflateInternal(inflater, R.layout.item_sns_meeting, null, false, component);
  }

  public static ItemSnsMeetingBinding bind(@NonNull View view) {
    // Builds the binding over a view already inflated from item_sns_meeting instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSnsMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for this layout id is this type.
    return (ItemSnsMeetingBinding)bind(component, view, R.layout.item_sns_meeting);
  }
}
