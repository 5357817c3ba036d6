/*
 * Exposes the single toolbar view of layout roundtable_profile_activity and offers static
 * factories that inflate the layout or attach to a view already inflated from it. Factories
 * without a component argument fill in DataBindingUtil's default component and delegate to their
 * deprecated twins. Those twins pass the layout id to ViewDataBinding.inflateInternal, or to
 * ViewDataBinding.bind for the bind pair.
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
 * Holds the views of layout roundtable_profile_activity that the screens use.
 */
public abstract class RoundtableProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * A concrete subclass passes the toolbar it found in the inflated hierarchy together with its
   * observed field count.
   */
  protected RoundtableProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static RoundtableProfileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundtableProfileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id is what ties the returned binding to roundtable_profile_activity, and
    // the caller's root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<RoundtableProfileActivityBinding>inflateInternal(inflater, R.layout.roundtable_profile_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RoundtableProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundtableProfileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RoundtableProfileActivityBinding>inflateInternal(inflater, R.layout.roundtable_profile_activity, null, false, component);
  }

  public static RoundtableProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoundtableProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this layout's binding type after the base class resolves it for the
    // view and layout id.
    return (RoundtableProfileActivityBinding)bind(component, view, R.layout.roundtable_profile_activity);
  }
}
