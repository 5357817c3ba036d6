/*
 * Exposes the views of layout person_top_suplement_layout as typed public fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument fills in DataBindingUtil's default component and delegates
 * to its deprecated twin. That twin hands the layout id to ViewDataBinding.inflateInternal, or to
 * ViewDataBinding.bind for the bind pair. A concrete subclass supplies the field values through
 * the protected constructor.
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
 * Holds the views of layout person_top_suplement_layout that the screens use.
 */
public abstract class PersonTopSuplementLayoutBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the included star_container layout, not a view, so callers reach
   * that layout's views through it.
   */
  @NonNull
  public final com.teldelor.demo.databinding.StarContainerBinding favBtn;

  @NonNull
  public final android.widget.ImageView iconPersonType;

  @NonNull
  public final com.google.android.material.card.MaterialCardView imageWrapper;

  @NonNull
  public final com.teldelor.libraries.utils.widget.UniversalExternalImage personLogo;

  /**
   * The subclass passes the views it already found in the inflated hierarchy, and _localFieldCount
   * tells the base class how many observed fields it tracks.
   */
  protected PersonTopSuplementLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.databinding.StarContainerBinding favBtn,
      android.widget.ImageView iconPersonType,
      com.google.android.material.card.MaterialCardView imageWrapper,
      com.teldelor.libraries.utils.widget.UniversalExternalImage personLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favBtn = favBtn;
    this.iconPersonType = iconPersonType;
    this.imageWrapper = imageWrapper;
    this.personLogo = personLogo;
  }

  @NonNull
  public static PersonTopSuplementLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonTopSuplementLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id here is what ties the returned binding to person_top_suplement_layout;
    // root and attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<PersonTopSuplementLayoutBinding>inflateInternal(inflater, R.layout.person_top_suplement_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PersonTopSuplementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonTopSuplementLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonTopSuplementLayoutBinding>inflateInternal(inflater, R.layout.person_top_suplement_layout, null, false, component);
  }

  public static PersonTopSuplementLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonTopSuplementLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a general ViewDataBinding for the view and layout id, and the cast
    // narrows it to this layout's type.
    return (PersonTopSuplementLayoutBinding)bind(component, view, R.layout.person_top_suplement_layout);
  }
}
