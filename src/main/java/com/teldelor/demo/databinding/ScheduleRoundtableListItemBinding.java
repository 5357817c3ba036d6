/*
 * Exposes the twelve views of schedule_roundtable_list_item as final fields, including the
 * included time container as a ScheduleTimeContainerBinding. It also provides static factories
 * that inflate the layout or bind an existing view. All factories resolve to the library's
 * inflateInternal or bind with R.layout.schedule_roundtable_list_item, which produces the concrete
 * binding registered for that id. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated counterparts.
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
 * Holds the views of layout schedule_roundtable_list_item that the screens use.
 */
public abstract class ScheduleRoundtableListItemBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView categoryTitle;

  @NonNull
  public final android.widget.FrameLayout categoryWrapper;

  @NonNull
  public final com.google.android.material.card.MaterialCardView imageContainer;

  @NonNull
  public final com.teldelor.libraries.utils.widget.UniversalExternalImage logoImage;

  @NonNull
  public final android.widget.LinearLayout sponsorsContainer;

  /**
   * This is a plain LinearLayout with no adapter, so sponsor entries appear only as child views
   * added to it.
   */
  @NonNull
  public final android.widget.LinearLayout sponsorsList;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sponsorsTitle;

  @NonNull
  public final com.teldelor.widgets.tagsgroup.TagsGroupLayout tags;

  /**
   * This is the included layout as its own binding object, so its views are reached through it
   * rather than as fields here.
   */
  @NonNull
  public final com.teldelor.demo.databinding.ScheduleTimeContainerBinding timeContainer;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView title;

  /**
   * A plain View, not a text view, so only View-level properties apply without a cast.
   */
  @NonNull
  public final android.view.View titleStatus;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView typeTitle;

  /**
   * Parameters run alphabetically by field name. The subclass that builds this maps each one to
   * its slot and chooses _localFieldCount, which sizes the parent's observed-field table.
   */
  protected ScheduleRoundtableListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.DefiniteTextView categoryTitle,
      android.widget.FrameLayout categoryWrapper,
      com.google.android.material.card.MaterialCardView imageContainer,
      com.teldelor.libraries.utils.widget.UniversalExternalImage logoImage,
      android.widget.LinearLayout sponsorsContainer,
      android.widget.LinearLayout sponsorsList,
      com.teldelor.demo.ui.views.DefiniteTextView sponsorsTitle,
      com.teldelor.widgets.tagsgroup.TagsGroupLayout tags,
      com.teldelor.demo.databinding.ScheduleTimeContainerBinding timeContainer,
      com.teldelor.demo.ui.views.DefiniteTextView title,
      android.view.View titleStatus,
      com.teldelor.demo.ui.views.DefiniteTextView typeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTitle = categoryTitle;
    this.categoryWrapper = categoryWrapper;
    this.imageContainer = imageContainer;
    this.logoImage = logoImage;
    this.sponsorsContainer = sponsorsContainer;
    this.sponsorsList = sponsorsList;
    this.sponsorsTitle = sponsorsTitle;
    this.tags = tags;
    this.timeContainer = timeContainer;
    this.title = title;
    this.titleStatus = titleStatus;
    this.typeTitle = typeTitle;
  }

  @NonNull
  public static ScheduleRoundtableListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleRoundtableListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater.inflate: true adds the view to root, and false
    // uses a non-null root only for layout parameters.
    return ViewDataBinding.<ScheduleRoundtableListItemBinding>inflateInternal(inflater, R.layout.schedule_roundtable_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleRoundtableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleRoundtableListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to add the root view to a
    // container.
    return ViewDataBinding.<ScheduleRoundtableListItemBinding>inflateInternal(inflater, R.layout.schedule_roundtable_list_item, null, false, component);
  }

  public static ScheduleRoundtableListItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleRoundtableListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the library returns a subclass of this type for
    // R.layout.schedule_roundtable_list_item.
    return (ScheduleRoundtableListItemBinding)bind(component, view, R.layout.schedule_roundtable_list_item);
  }
}
