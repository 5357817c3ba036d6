/*
 * Declares typed handles for roundtable_topic_profile_fragment: a LinearLayout container, a tables
 * MaterialButton, a location view, and an included content section. The content section is exposed
 * as a RoundtableTopicProfileContentBinding rather than a view, so its views are reached through
 * it. Instances come from inflate, which creates the layout, or from bind on an already inflated
 * root. The overloads without a component use DataBindingUtil's default component.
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
 * Holds the views of layout roundtable_topic_profile_fragment that the screens use.
 */
public abstract class RoundtableTopicProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomButtonContainer;

  /**
   * A nested binding, not a view; the included layout's fields are read through it, for example
   * contentLayout.sponsorsContainer.
   */
  @NonNull
  public final com.teldelor.demo.databinding.RoundtableTopicProfileContentBinding contentLayout;

  /**
   * Declared as a DefiniteTextView, not a MaterialButton, so only that type's API is available
   * through this field.
   */
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView locationButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton tablesButton;

  /**
   * Parameters follow the alphabetical order of the fields, and a subclass must pass its views in
   * this same order.
   */
  protected RoundtableTopicProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bottomButtonContainer,
      com.teldelor.demo.databinding.RoundtableTopicProfileContentBinding contentLayout,
      com.teldelor.demo.ui.views.DefiniteTextView locationButton,
      com.google.android.material.button.MaterialButton tablesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonContainer = bottomButtonContainer;
    this.contentLayout = contentLayout;
    this.locationButton = locationButton;
    this.tablesButton = tablesButton;
  }

  @NonNull
  public static RoundtableTopicProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the returned view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundtableTopicProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoundtableTopicProfileFragmentBinding>inflateInternal(inflater, R.layout.roundtable_topic_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RoundtableTopicProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundtableTopicProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RoundtableTopicProfileFragmentBinding>inflateInternal(inflater, R.layout.roundtable_topic_profile_fragment, null, false, component);
  }

  public static RoundtableTopicProfileFragmentBinding bind(@NonNull View view) {
    // view must be the root of an inflated roundtable_topic_profile_fragment, and the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoundtableTopicProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoundtableTopicProfileFragmentBinding)bind(component, view, R.layout.roundtable_topic_profile_fragment);
  }
}
