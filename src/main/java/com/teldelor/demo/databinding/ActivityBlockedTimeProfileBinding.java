/*
 * Gives typed access to the views of activity_blocked_time_profile and provides inflate and bind
 * entry points for that layout. The two included layouts appear as their own bindings rather than
 * as views, so callers reach their children through those bindings. Each overload reduces to
 * inflateInternal, or to bind, with R.layout.activity_blocked_time_profile and, unless one is
 * given, the default component.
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
 * Holds the views of layout activity_blocked_time_profile that the screens use.
 */
public abstract class ActivityBlockedTimeProfileBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView blockedTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView createdByTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView dateTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView dayAlertText;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView description;

  /**
   * An included layout exposed as its binding; ActivityBlockedTimeProfileBindingImpl forwards the
   * lifecycle owner, invalidation and execution to it.
   */
  @NonNull
  public final com.teldelor.demo.databinding.ExhibitorItemBinding exhibitorItem;

  /**
   * Like exhibitorItem, but built from the fragment_paged_item layout.
   */
  @NonNull
  public final com.teldelor.demo.databinding.FragmentPagedItemBinding personItem;

  @NonNull
  public final android.widget.FrameLayout teamMembersContainer;

  @NonNull
  public final android.widget.ProgressBar teamMembersProgressBar;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView teamMembersTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView timeLocalTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView timeTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The fields are plain assignments. The subclass finds each view, casts it, and passes the count
   * of watched members as _localFieldCount; ActivityBlockedTimeProfileBindingImpl passes 2, one
   * for each included binding.
   */
  protected ActivityBlockedTimeProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.DefiniteTextView blockedTitle,
      com.teldelor.demo.ui.views.DefiniteTextView createdByTitle,
      com.teldelor.demo.ui.views.DefiniteTextView dateTitle,
      com.teldelor.demo.ui.views.DefiniteTextView dayAlertText,
      com.teldelor.demo.ui.views.DefiniteTextView description,
      com.teldelor.demo.databinding.ExhibitorItemBinding exhibitorItem,
      com.teldelor.demo.databinding.FragmentPagedItemBinding personItem,
      android.widget.FrameLayout teamMembersContainer,
      android.widget.ProgressBar teamMembersProgressBar,
      com.teldelor.demo.ui.views.DefiniteTextView teamMembersTitle,
      com.teldelor.demo.ui.views.DefiniteTextView timeLocalTitle,
      com.teldelor.demo.ui.views.DefiniteTextView timeTitle,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedTitle = blockedTitle;
    this.createdByTitle = createdByTitle;
    this.dateTitle = dateTitle;
    this.dayAlertText = dayAlertText;
    this.description = description;
    this.exhibitorItem = exhibitorItem;
    this.personItem = personItem;
    this.teamMembersContainer = teamMembersContainer;
    this.teamMembersProgressBar = teamMembersProgressBar;
    this.teamMembersTitle = teamMembersTitle;
    this.timeLocalTitle = timeLocalTitle;
    this.timeTitle = timeTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBlockedTimeProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot false returns the root unattached, and root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlockedTimeProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlockedTimeProfileBinding>inflateInternal(inflater, R.layout.activity_blocked_time_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlockedTimeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlockedTimeProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlockedTimeProfileBinding>inflateInternal(inflater, R.layout.activity_blocked_time_profile, null, false, component);
  }

  public static ActivityBlockedTimeProfileBinding bind(@NonNull View view) {
    // Wraps an existing view that was inflated from activity_blocked_time_profile, rather than
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlockedTimeProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view; the result is cast to this type, which
    // that class extends.
    return (ActivityBlockedTimeProfileBinding)bind(component, view, R.layout.activity_blocked_time_profile);
  }
}
