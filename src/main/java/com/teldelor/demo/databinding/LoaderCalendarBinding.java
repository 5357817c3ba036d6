/*
 * Base binding for the loader_calendar layout, exposing its synchronizing title view. Each static
 * factory ends in the data binding library. The inflate overloads call inflateInternal with this
 * layout's id, and the bind overloads hand an existing view to ViewDataBinding.bind and cast the
 * result. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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
 * Holds the views of layout loader_calendar that the screens use.
 */
public abstract class LoaderCalendarBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView synchronizingTitle;

  protected LoaderCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.DefiniteTextView synchronizingTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass supplies the
    // view.
    super(_bindingComponent, _root, _localFieldCount);
    this.synchronizingTitle = synchronizingTitle;
  }

  @NonNull
  public static LoaderCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoaderCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, yet the binding, not root, is returned.
    return ViewDataBinding.<LoaderCalendarBinding>inflateInternal(inflater, R.layout.loader_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static LoaderCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoaderCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root gets no layout params from its XML attributes.
    return ViewDataBinding.<LoaderCalendarBinding>inflateInternal(inflater, R.layout.loader_calendar, null, false, component);
  }

  public static LoaderCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoaderCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoaderCalendarBinding)bind(component, view, R.layout.loader_calendar);
  }
}
