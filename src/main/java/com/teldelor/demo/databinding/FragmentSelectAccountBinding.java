/*
 * Exposes the views of the account-selection layout as public final fields and provides the static
 * entry points that create a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_select_account, and each bind overload ends in the base bind with the same id.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass finds the views and hands them to the protected constructor, which only stores them.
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
 * Holds the views of layout fragment_select_account that the screens use.
 */
public abstract class FragmentSelectAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton closeBtn;

  @NonNull
  public final com.google.android.material.button.MaterialButton closeButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton googleSyncBtn;

  /**
   * This is not a view but the binding of an included layout. The subclass registers it as a
   * contained binding so that its changes reach this one.
   */
  @NonNull
  public final com.teldelor.demo.databinding.LoaderCalendarBinding loader;

  @NonNull
  public final com.google.android.material.button.MaterialButton outlookSyncBtn;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView selectAccountTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView syncTimeGoogleTxt;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView syncTimeOutlookTxt;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView syncToCalendarDescription;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView toolbarTitle;

  /**
   * Arguments arrive in field declaration order, not view-tree order. _localFieldCount tells the
   * base class how many observed slots to reserve before the fields are set.
   */
  protected FragmentSelectAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton closeBtn,
      com.google.android.material.button.MaterialButton closeButton,
      com.google.android.material.button.MaterialButton googleSyncBtn,
      com.teldelor.demo.databinding.LoaderCalendarBinding loader,
      com.google.android.material.button.MaterialButton outlookSyncBtn,
      com.teldelor.demo.ui.views.DefiniteTextView selectAccountTitle,
      com.teldelor.demo.ui.views.DefiniteTextView syncTimeGoogleTxt,
      com.teldelor.demo.ui.views.DefiniteTextView syncTimeOutlookTxt,
      com.teldelor.demo.ui.views.DefiniteTextView syncToCalendarDescription,
      com.teldelor.demo.ui.views.DefiniteTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.closeButton = closeButton;
    this.googleSyncBtn = googleSyncBtn;
    this.loader = loader;
    this.outlookSyncBtn = outlookSyncBtn;
    this.selectAccountTitle = selectAccountTitle;
    this.syncTimeGoogleTxt = syncTimeGoogleTxt;
    this.syncTimeOutlookTxt = syncTimeOutlookTxt;
    this.syncToCalendarDescription = syncToCalendarDescription;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentSelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so callers that never configured one get the same result as
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller attaches the view later.
    return ViewDataBinding.<FragmentSelectAccountBinding>inflateInternal(inflater, R.layout.fragment_select_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no
    // parent-derived layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentSelectAccountBinding>inflateInternal(inflater, R.layout.fragment_select_account, null, false, component);
  }

  public static FragmentSelectAccountBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id and returns the general type, so the result
    // is cast to this class.
    return (FragmentSelectAccountBinding)bind(component, view, R.layout.fragment_select_account);
  }
}
