/*
 * Declares the four view references of roundtable_topic_table_person_logo, a MaterialCardView
 * container, a counter text, an image and an ImageView named leaderStar, along with the static
 * ways to obtain a binding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload, which calls ViewDataBinding's
 * inflateInternal or bind with this layout's resource id. The concrete subclass supplies the views
 * to the constructor, which stores each in a final field after the base setup.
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
 * Holds the views of layout roundtable_topic_table_person_logo that the screens use.
 */
public abstract class RoundtableTopicTablePersonLogoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView container;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView counter;

  @NonNull
  public final com.teldelor.libraries.utils.widget.UniversalExternalImage image;

  @NonNull
  public final android.widget.ImageView leaderStar;

  protected RoundtableTopicTablePersonLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView container,
      com.teldelor.demo.ui.views.DefiniteTextView counter,
      com.teldelor.libraries.utils.widget.UniversalExternalImage image,
      android.widget.ImageView leaderStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.counter = counter;
    this.image = image;
    this.leaderStar = leaderStar;
  }

  @NonNull
  public static RoundtableTopicTablePersonLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same parent rule as LayoutInflater: true adds the new root view to root, false uses root
    // only for layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundtableTopicTablePersonLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoundtableTopicTablePersonLogoBinding>inflateInternal(inflater, R.layout.roundtable_topic_table_person_logo, root, attachToRoot, component);
  }

  @NonNull
  public static RoundtableTopicTablePersonLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundtableTopicTablePersonLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching; the returned binding's root is free for the caller to place.
    return ViewDataBinding.<RoundtableTopicTablePersonLogoBinding>inflateInternal(inflater, R.layout.roundtable_topic_table_person_logo, null, false, component);
  }

  public static RoundtableTopicTablePersonLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoundtableTopicTablePersonLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding the base method returns.
    return (RoundtableTopicTablePersonLogoBinding)bind(component, view, R.layout.roundtable_topic_table_person_logo);
  }
}
