/*
 * Declares nine view references of roundtable_topic_table_profile_fragment, among them a
 * ViewPager2 named tablesList, a RecyclerView named participantsList, two MaterialButtons, a
 * ProgressBar and a FrameLayout named progressContainer, plus the static ways to get a binding.
 * The non-deprecated inflate and bind overloads fetch DataBindingUtil.getDefaultComponent() and
 * delegate; the deprecated ones pass this layout's resource id to ViewDataBinding's
 * inflateInternal or bind. Every field is final and set once by the constructor from views the
 * subclass located, so the references stay the same for the binding's whole life.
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
 * Holds the views of layout roundtable_topic_table_profile_fragment that the screens use.
 */
public abstract class RoundtableTopicTableProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout buttonContainer;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonPrev;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView participantsList;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.FrameLayout progressContainer;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView tableTag;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 tablesList;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView title;

  /**
   * Parameters follow the fields' alphabetical order, not their order in the layout; the subclass
   * maps each from its slot, so buttonContainer comes from slot 4.
   */
  protected RoundtableTopicTableProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout buttonContainer,
      com.google.android.material.button.MaterialButton buttonNext,
      com.google.android.material.button.MaterialButton buttonPrev,
      androidx.recyclerview.widget.RecyclerView participantsList,
      android.widget.ProgressBar progressBar,
      android.widget.FrameLayout progressContainer,
      com.teldelor.demo.ui.views.DefiniteTextView tableTag,
      androidx.viewpager2.widget.ViewPager2 tablesList,
      com.teldelor.demo.ui.views.DefiniteTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.participantsList = participantsList;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.tableTag = tableTag;
    this.tablesList = tablesList;
    this.title = title;
  }

  @NonNull
  public static RoundtableTopicTableProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false leaves it detached and uses root,
    // when non-null, only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundtableTopicTableProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoundtableTopicTableProfileFragmentBinding>inflateInternal(inflater, R.layout.roundtable_topic_table_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RoundtableTopicTableProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundtableTopicTableProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the new root gets no layout parameters from one and stays detached until the
    // caller adds it.
    return ViewDataBinding.<RoundtableTopicTableProfileFragmentBinding>inflateInternal(inflater, R.layout.roundtable_topic_table_profile_fragment, null, false, component);
  }

  public static RoundtableTopicTableProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoundtableTopicTableProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the base bind builds for the view, cast to this type.
    return (RoundtableTopicTableProfileFragmentBinding)bind(component, view, R.layout.roundtable_topic_table_profile_fragment);
  }
}
