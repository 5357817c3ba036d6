/*
 * Exposes the views of the calendar-selection layout as public final fields and supplies the
 * static factories for it. The inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal with
 * R.layout.fragment_select_calendar. The bind overloads wrap an existing view under the same
 * layout id. A concrete subclass resolves the views and passes them to the protected constructor,
 * which stores them.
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
 * Holds the views of layout fragment_select_calendar that the screens use.
 */
public abstract class FragmentSelectCalendarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton backBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView calendarList;

  /**
   * Holds the binding of the included loader layout rather than a view. Subclasses observe it as a
   * contained binding.
   */
  @NonNull
  public final com.teldelor.demo.databinding.LoaderCalendarBinding loader;

  @NonNull
  public final com.google.android.material.button.MaterialButton selectCalendarSynchronize;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView selectCalendarTitle;

  /**
   * Parameters follow field declaration order. _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected FragmentSelectCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton backBtn,
      androidx.recyclerview.widget.RecyclerView calendarList,
      com.teldelor.demo.databinding.LoaderCalendarBinding loader,
      com.google.android.material.button.MaterialButton selectCalendarSynchronize,
      com.teldelor.demo.ui.views.DefiniteTextView selectCalendarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.calendarList = calendarList;
    this.loader = loader;
    this.selectCalendarSynchronize = selectCalendarSynchronize;
    this.selectCalendarTitle = selectCalendarTitle;
  }

  @NonNull
  public static FragmentSelectCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so this form behaves like the four-argument one called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added under root. With false, root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentSelectCalendarBinding>inflateInternal(inflater, R.layout.fragment_select_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentSelectCalendarBinding>inflateInternal(inflater, R.layout.fragment_select_calendar, null, false, component);
  }

  public static FragmentSelectCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type for the layout id, so the result is cast down
    // to this class.
    return (FragmentSelectCalendarBinding)bind(component, view, R.layout.fragment_select_calendar);
  }
}
