/*
 * Declares typed handles for the views of roundtable_profile_content_fragment that have ids. It
 * also declares timeContainer, which is the binding of an included schedule_time_container layout
 * rather than a view. The constructor only stores what it is handed; the subclass that calls it
 * finds the views and creates the nested binding before it runs. Instances come from the inflate
 * overloads, which create the layout, or from bind, which wraps a root that has already been
 * inflated. The forms without a component argument fill in DataBindingUtil's default component.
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
 * Holds the views of layout roundtable_profile_content_fragment that the screens use.
 */
public abstract class RoundtableProfileContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView categoryTitle;

  @NonNull
  public final android.widget.LinearLayout descriptionContainer;

  @NonNull
  public final com.google.android.material.button.MaterialButton infoExpand;

  @NonNull
  public final com.teldelor.demo.ui.widget.ExpandableTextView infoText;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView infoTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView language;

  @NonNull
  public final com.google.android.material.button.MaterialButton locationTopButton;

  /**
   * The sponsors and topics sections each come as a title, a ProgressBar and a FrameLayout
   * container. This class only holds these views and sets none of their state.
   */
  @NonNull
  public final android.widget.FrameLayout sponsorsContainer;

  @NonNull
  public final android.widget.ProgressBar sponsorsProgressBar;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sponsorsTitle;

  @NonNull
  public final android.widget.LinearLayout subjectTagsContainer;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout tags;

  @NonNull
  public final com.teldelor.demo.ui.widget.TagsExpandLayout tagsContainer;

  @NonNull
  public final com.google.android.material.button.MaterialButton tagsExpandButton;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView tagsTitle;

  /**
   * A nested binding, not a view: it owns the views of the included layout and has its own dirty
   * flags. The subclass forwards invalidation, lifecycle owner and rebinds to it.
   */
  @NonNull
  public final com.teldelor.demo.databinding.ScheduleTimeContainerBinding timeContainer;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView title;

  @NonNull
  public final android.widget.FrameLayout topButtonContainer;

  @NonNull
  public final android.widget.FrameLayout topicsContainer;

  @NonNull
  public final android.widget.ProgressBar topicsProgressBar;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView topicsTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView typeTitle;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass must pass its casts
   * in exactly this order. Several parameters share a type, such as the three MaterialButtons or
   * the DefiniteTextViews. Swapping two of these would still compile but would bind the wrong
   * view.
   */
  protected RoundtableProfileContentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.DefiniteTextView categoryTitle,
      android.widget.LinearLayout descriptionContainer,
      com.google.android.material.button.MaterialButton infoExpand,
      com.teldelor.demo.ui.widget.ExpandableTextView infoText,
      com.teldelor.demo.ui.views.DefiniteTextView infoTitle,
      com.teldelor.demo.ui.views.DefiniteTextView language,
      com.google.android.material.button.MaterialButton locationTopButton,
      android.widget.FrameLayout sponsorsContainer,
      android.widget.ProgressBar sponsorsProgressBar,
      com.teldelor.demo.ui.views.DefiniteTextView sponsorsTitle,
      android.widget.LinearLayout subjectTagsContainer,
      com.google.android.flexbox.FlexboxLayout tags,
      com.teldelor.demo.ui.widget.TagsExpandLayout tagsContainer,
      com.google.android.material.button.MaterialButton tagsExpandButton,
      com.teldelor.demo.ui.views.DefiniteTextView tagsTitle,
      com.teldelor.demo.databinding.ScheduleTimeContainerBinding timeContainer,
      com.teldelor.demo.ui.views.DefiniteTextView title,
      android.widget.FrameLayout topButtonContainer,
      android.widget.FrameLayout topicsContainer,
      android.widget.ProgressBar topicsProgressBar,
      com.teldelor.demo.ui.views.DefiniteTextView topicsTitle,
      com.teldelor.demo.ui.views.DefiniteTextView typeTitle) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 1,
    // reserved for timeContainer.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTitle = categoryTitle;
    this.descriptionContainer = descriptionContainer;
    this.infoExpand = infoExpand;
    this.infoText = infoText;
    this.infoTitle = infoTitle;
    this.language = language;
    this.locationTopButton = locationTopButton;
    this.sponsorsContainer = sponsorsContainer;
    this.sponsorsProgressBar = sponsorsProgressBar;
    this.sponsorsTitle = sponsorsTitle;
    this.subjectTagsContainer = subjectTagsContainer;
    this.tags = tags;
    this.tagsContainer = tagsContainer;
    this.tagsExpandButton = tagsExpandButton;
    this.tagsTitle = tagsTitle;
    this.timeContainer = timeContainer;
    this.title = title;
    this.topButtonContainer = topButtonContainer;
    this.topicsContainer = topicsContainer;
    this.topicsProgressBar = topicsProgressBar;
    this.topicsTitle = topicsTitle;
    this.typeTitle = typeTitle;
  }

  @NonNull
  public static RoundtableProfileContentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the returned view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundtableProfileContentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id both selects the layout to inflate and decides which concrete binding class
    // ViewDataBinding creates.
    return ViewDataBinding.<RoundtableProfileContentFragmentBinding>inflateInternal(inflater, R.layout.roundtable_profile_content_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RoundtableProfileContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundtableProfileContentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RoundtableProfileContentFragmentBinding>inflateInternal(inflater, R.layout.roundtable_profile_content_fragment, null, false, component);
  }

  public static RoundtableProfileContentFragmentBinding bind(@NonNull View view) {
    // view must be the root of an inflated roundtable_profile_content_fragment, and the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoundtableProfileContentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoundtableProfileContentFragmentBinding)bind(component, view, R.layout.roundtable_profile_content_fragment);
  }
}
