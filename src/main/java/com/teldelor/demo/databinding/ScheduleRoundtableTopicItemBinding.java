/*
 * Holds typed references to the two text views of a topic item, found once at bind time. Both
 * inflate overloads end in bind, which checks each required id in order and throws on the first
 * one missing, so a returned binding never has a null field.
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
 * View binding of layout schedule_roundtable_topic_item (a plain layout, not a data-binding one).
 */
public final class ScheduleRoundtableTopicItemBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root view must be one.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView topicTablesCounter;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView topicTitle;

  private ScheduleRoundtableTopicItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.teldelor.demo.ui.views.DefiniteTextView topicTablesCounter, @NonNull com.teldelor.demo.ui.views.DefiniteTextView topicTitle) {
    this.rootView = rootView;
    this.topicTablesCounter = topicTablesCounter;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleRoundtableTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleRoundtableTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so root is the item view rather than the parent; addView
    // attaches it instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.schedule_roundtable_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleRoundtableTopicItemBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.topic_tables_counter;
      com.teldelor.demo.ui.views.DefiniteTextView topicTablesCounter = ViewBindings.findChildViewById(rootView, id);
      if (topicTablesCounter == null) {
        break missingId;
      }

      id = R.id.topic_title;
      com.teldelor.demo.ui.views.DefiniteTextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      return new ScheduleRoundtableTopicItemBinding((android.widget.LinearLayout) rootView, topicTablesCounter, topicTitle);
    }
    // Gives the resource name in the form package:id/topic_title for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
