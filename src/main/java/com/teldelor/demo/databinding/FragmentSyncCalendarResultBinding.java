/*
 * Declares the handles of fragment_sync_calendar_result, which exposes no plain views, only two
 * nested bindings: one for the success layout and one for the no-success layout. The static
 * overloads match those of the nested binding classes. inflate builds the layout through
 * inflateInternal, bind wraps a view tree that already exists, and overloads without a component
 * use DataBindingUtil's default.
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
 * Holds the views of layout fragment_sync_calendar_result that the screens use.
 */
public abstract class FragmentSyncCalendarResultBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.databinding.FragmentSyncCalendarNoSuccessBinding syncNoSuccess;

  @NonNull
  public final com.teldelor.demo.databinding.FragmentSyncCalendarSuccessBinding syncSuccess;

  protected FragmentSyncCalendarResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.databinding.FragmentSyncCalendarNoSuccessBinding syncNoSuccess,
      com.teldelor.demo.databinding.FragmentSyncCalendarSuccessBinding syncSuccess) {
    // Both nested bindings are final, so a subclass must supply them here.
    // FragmentSyncCalendarResultBindingImpl passes a local field count of 2, one per nested
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.syncNoSuccess = syncNoSuccess;
    this.syncSuccess = syncSuccess;
  }

  @NonNull
  public static FragmentSyncCalendarResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSyncCalendarResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only to
    // build layout params.
    return ViewDataBinding.<FragmentSyncCalendarResultBinding>inflateInternal(inflater, R.layout.fragment_sync_calendar_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSyncCalendarResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSyncCalendarResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSyncCalendarResultBinding>inflateInternal(inflater, R.layout.fragment_sync_calendar_result, null, false, component);
  }

  public static FragmentSyncCalendarResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSyncCalendarResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for an existing view tree of this layout instead of inflating a new one.
    return (FragmentSyncCalendarResultBinding)bind(component, view, R.layout.fragment_sync_calendar_result);
  }
}
