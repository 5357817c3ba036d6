/*
 * Declares the four view references of roundtable_topic_table_item and the static ways to get a
 * binding for it, either by inflating the layout or by binding a view that already exists. Every
 * public entry without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to the deprecated overload that takes one; those call ViewDataBinding's
 * inflateInternal or bind with the layout's resource id. The fields are final and set once in the
 * constructor, which the concrete subclass calls with the views it found in the tree.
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
 * Holds the views of layout roundtable_topic_table_item that the screens use.
 */
public abstract class RoundtableTopicTableItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View centerCircle;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView container;

  @NonNull
  public final com.teldelor.demo.ui.widget.RoundTableGroup roundtableGroup;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView title;

  protected RoundtableTopicTableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View centerCircle,
      com.google.android.material.imageview.ShapeableImageView container,
      com.teldelor.demo.ui.widget.RoundTableGroup roundtableGroup,
      com.teldelor.demo.ui.views.DefiniteTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerCircle = centerCircle;
    this.container = container;
    this.roundtableGroup = roundtableGroup;
    this.title = title;
  }

  @NonNull
  public static RoundtableTopicTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundtableTopicTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoundtableTopicTableItemBinding>inflateInternal(inflater, R.layout.roundtable_topic_table_item, root, attachToRoot, component);
  }

  @NonNull
  public static RoundtableTopicTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundtableTopicTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<RoundtableTopicTableItemBinding>inflateInternal(inflater, R.layout.roundtable_topic_table_item, null, false, component);
  }

  public static RoundtableTopicTableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoundtableTopicTableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the view, so the result is cast to this type.
    return (RoundtableTopicTableItemBinding)bind(component, view, R.layout.roundtable_topic_table_item);
  }
}
