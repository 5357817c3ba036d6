/*
 * Declares typed handles for the views of roundtable_topic_profile_content that have ids. These
 * are title, location and tables labels, an expandable description, and a tag area. There are also
 * three sections for moderators, participants and sponsors, each made of a title, a ProgressBar
 * and a FrameLayout container. No other layout is included, so every field is a plain view.
 * Instances come from inflate, which creates the layout, or from bind, which wraps an inflated
 * root; the overloads without a component use DataBindingUtil's default component.
 * RoundtableTopicProfileFragmentBinding exposes an instance of this type as contentLayout.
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
 * Holds the views of layout roundtable_topic_profile_content that the screens use.
 */
public abstract class RoundtableTopicProfileContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout descriptionContainer;

  @NonNull
  public final com.google.android.material.button.MaterialButton infoExpand;

  @NonNull
  public final com.teldelor.demo.ui.widget.ExpandableTextView infoText;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView locationTitle;

  @NonNull
  public final android.widget.FrameLayout moderatorsContainer;

  @NonNull
  public final android.widget.ProgressBar moderatorsProgressBar;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView moderatorsTitle;

  @NonNull
  public final android.widget.FrameLayout participantsContainer;

  @NonNull
  public final android.widget.ProgressBar participantsProgressBar;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView participantsTitle;

  @NonNull
  public final android.widget.FrameLayout sponsorsContainer;

  @NonNull
  public final android.widget.ProgressBar sponsorsProgressBar;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sponsorsTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView tablesTitle;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout tags;

  @NonNull
  public final com.teldelor.demo.ui.widget.TagsExpandLayout tagsContainer;

  @NonNull
  public final com.google.android.material.button.MaterialButton tagsExpandButton;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView tagsTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView title;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass passes its casts in
   * that same order. The three title, ProgressBar and container sets share types, so a swapped
   * pair would compile yet bind the wrong view.
   */
  protected RoundtableTopicProfileContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout descriptionContainer,
      com.google.android.material.button.MaterialButton infoExpand,
      com.teldelor.demo.ui.widget.ExpandableTextView infoText,
      com.teldelor.demo.ui.views.DefiniteTextView locationTitle,
      android.widget.FrameLayout moderatorsContainer,
      android.widget.ProgressBar moderatorsProgressBar,
      com.teldelor.demo.ui.views.DefiniteTextView moderatorsTitle,
      android.widget.FrameLayout participantsContainer,
      android.widget.ProgressBar participantsProgressBar,
      com.teldelor.demo.ui.views.DefiniteTextView participantsTitle,
      android.widget.FrameLayout sponsorsContainer,
      android.widget.ProgressBar sponsorsProgressBar,
      com.teldelor.demo.ui.views.DefiniteTextView sponsorsTitle,
      com.teldelor.demo.ui.views.DefiniteTextView tablesTitle,
      com.google.android.flexbox.FlexboxLayout tags,
      com.teldelor.demo.ui.widget.TagsExpandLayout tagsContainer,
      com.google.android.material.button.MaterialButton tagsExpandButton,
      com.teldelor.demo.ui.views.DefiniteTextView tagsTitle,
      com.teldelor.demo.ui.views.DefiniteTextView title) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionContainer = descriptionContainer;
    this.infoExpand = infoExpand;
    this.infoText = infoText;
    this.locationTitle = locationTitle;
    this.moderatorsContainer = moderatorsContainer;
    this.moderatorsProgressBar = moderatorsProgressBar;
    this.moderatorsTitle = moderatorsTitle;
    this.participantsContainer = participantsContainer;
    this.participantsProgressBar = participantsProgressBar;
    this.participantsTitle = participantsTitle;
    this.sponsorsContainer = sponsorsContainer;
    this.sponsorsProgressBar = sponsorsProgressBar;
    this.sponsorsTitle = sponsorsTitle;
    this.tablesTitle = tablesTitle;
    this.tags = tags;
    this.tagsContainer = tagsContainer;
    this.tagsExpandButton = tagsExpandButton;
    this.tagsTitle = tagsTitle;
    this.title = title;
  }

  @NonNull
  public static RoundtableTopicProfileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the returned view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundtableTopicProfileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id both selects the layout to inflate and decides which concrete binding class
    // ViewDataBinding creates.
    return ViewDataBinding.<RoundtableTopicProfileContentBinding>inflateInternal(inflater, R.layout.roundtable_topic_profile_content, root, attachToRoot, component);
  }

  @NonNull
  public static RoundtableTopicProfileContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundtableTopicProfileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RoundtableTopicProfileContentBinding>inflateInternal(inflater, R.layout.roundtable_topic_profile_content, null, false, component);
  }

  public static RoundtableTopicProfileContentBinding bind(@NonNull View view) {
    // view must be the root of an inflated roundtable_topic_profile_content, and the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoundtableTopicProfileContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoundtableTopicProfileContentBinding)bind(component, view, R.layout.roundtable_topic_profile_content);
  }
}
