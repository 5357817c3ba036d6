/*
 * Gives typed access to the eight child views of an inflated topic list item whose root is a
 * LinearLayout. Both inflate overloads go through bind. bind looks each view up by id in a fixed
 * order and either constructs the binding with all eight or throws on the first one that is
 * absent, so a returned binding never holds a null view.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.demo.R;

/**
 * View binding of layout list_item_topic (a plain layout, not a data-binding one).
 */
public final class ListItemTopicBinding implements ViewBinding {
  /**
   * Root LinearLayout of the item, exposed only through getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout listContainer;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView locationTitle;

  @NonNull
  public final android.widget.LinearLayout moderatorsContainer;

  @NonNull
  public final android.widget.LinearLayout sponsorsContainer;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView tableTitle;

  @NonNull
  public final com.google.android.material.button.MaterialButton tablesButton;

  @NonNull
  public final com.teldelor.widgets.tagsgroup.TagsGroupLayout tags;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView title;

  private ListItemTopicBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout listContainer, @NonNull com.teldelor.demo.ui.views.DefiniteTextView locationTitle, @NonNull android.widget.LinearLayout moderatorsContainer, @NonNull android.widget.LinearLayout sponsorsContainer, @NonNull com.teldelor.demo.ui.views.DefiniteTextView tableTitle, @NonNull com.google.android.material.button.MaterialButton tablesButton, @NonNull com.teldelor.widgets.tagsgroup.TagsGroupLayout tags, @NonNull com.teldelor.demo.ui.views.DefiniteTextView title) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.locationTitle = locationTitle;
    this.moderatorsContainer = moderatorsContainer;
    this.sponsorsContainer = sponsorsContainer;
    this.tableTitle = tableTitle;
    this.tablesButton = tablesButton;
    this.tags = tags;
    this.title = title;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because LayoutInflater would
    // otherwise return the parent instead of the item, and bind would then search the wrong view.
    // The item is added by hand just after.
    View root = inflater.inflate(R.layout.list_item_topic, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTopicBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step records the id it is about to look up, so a break lands below with
    // id naming the first missing view.
    missingId: {
      id = R.id.list_container;
      android.widget.LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.location_title;
      com.teldelor.demo.ui.views.DefiniteTextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.moderators_container;
      android.widget.LinearLayout moderatorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (moderatorsContainer == null) {
        break missingId;
      }

      id = R.id.sponsors_container;
      android.widget.LinearLayout sponsorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sponsorsContainer == null) {
        break missingId;
      }

      id = R.id.table_title;
      com.teldelor.demo.ui.views.DefiniteTextView tableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableTitle == null) {
        break missingId;
      }

      id = R.id.tables_button;
      com.google.android.material.button.MaterialButton tablesButton = ViewBindings.findChildViewById(rootView, id);
      if (tablesButton == null) {
        break missingId;
      }

      id = R.id.tags;
      com.teldelor.widgets.tagsgroup.TagsGroupLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      com.teldelor.demo.ui.views.DefiniteTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the root is any other type.
      return new ListItemTopicBinding((android.widget.LinearLayout) rootView, listContainer, locationTitle, moderatorsContainer, sponsorsContainer, tableTitle, tablesButton, tags, title);
    }
    // For example, if tables_button and tags were both absent, the checks stop at tables_button,
    // and getResourceName turns its id into a full name of the form package:id/tables_button for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
