/*
 * Declares the view handles of fragment_sync_calendar_no_success (two buttons and two text views)
 * and the static ways to get a binding for that layout. The inflate overloads build the layout
 * from scratch through inflateInternal, while bind wraps a view tree that already exists.
 * Overloads that take no component fill in DataBindingUtil's default one. Concrete subclasses find
 * the views and hand them to the protected constructor, which stores each one once in a final
 * field.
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
 * Holds the views of layout fragment_sync_calendar_no_success that the screens use.
 */
public abstract class FragmentSyncCalendarNoSuccessBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton backToScheduleBtn;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView noSuccessDescription;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView noSuccessTitle;

  @NonNull
  public final com.google.android.material.button.MaterialButton tryAgainBtn;

  protected FragmentSyncCalendarNoSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton backToScheduleBtn,
      com.teldelor.demo.ui.views.DefiniteTextView noSuccessDescription,
      com.teldelor.demo.ui.views.DefiniteTextView noSuccessTitle,
      com.google.android.material.button.MaterialButton tryAgainBtn) {
    // The local field count tells the parent how many observable fields this binding watches.
    // FragmentSyncCalendarNoSuccessBindingImpl and its land variant both pass 0, since they watch
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.backToScheduleBtn = backToScheduleBtn;
    this.noSuccessDescription = noSuccessDescription;
    this.noSuccessTitle = noSuccessTitle;
    this.tryAgainBtn = tryAgainBtn;
  }

  @NonNull
  public static FragmentSyncCalendarNoSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSyncCalendarNoSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only to
    // build layout params.
    return ViewDataBinding.<FragmentSyncCalendarNoSuccessBinding>inflateInternal(inflater, R.layout.fragment_sync_calendar_no_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSyncCalendarNoSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSyncCalendarNoSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated tree stays detached and the layout params declared on
    // its root are not applied.
    return ViewDataBinding.<FragmentSyncCalendarNoSuccessBinding>inflateInternal(inflater, R.layout.fragment_sync_calendar_no_success, null, false, component);
  }

  public static FragmentSyncCalendarNoSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSyncCalendarNoSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one; the cast assumes the tree
    // came from this layout.
    return (FragmentSyncCalendarNoSuccessBinding)bind(component, view, R.layout.fragment_sync_calendar_no_success);
  }
}
