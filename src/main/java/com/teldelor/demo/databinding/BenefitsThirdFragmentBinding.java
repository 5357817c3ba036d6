/*
 * Exposes the layout's RecyclerView as a final field and offers static entry points that either
 * inflate the layout or wrap a view that is already inflated. Each overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component. That twin
 * passes this layout id to the library, which returns a binding of this type.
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
 * Holds the views of layout benefits_third_fragment that the screens use.
 */
public abstract class BenefitsThirdFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView benefitsRecyclerView;

  /**
   * Subclasses supply the RecyclerView they located, so the field is set once and never
   * reassigned. _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected BenefitsThirdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView benefitsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsRecyclerView = benefitsRecyclerView;
  }

  @NonNull
  public static BenefitsThirdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BenefitsThirdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BenefitsThirdFragmentBinding>inflateInternal(inflater, R.layout.benefits_third_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BenefitsThirdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BenefitsThirdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the view is inflated detached, so no container supplies layout params and
    // the view is never attached.
    return ViewDataBinding.<BenefitsThirdFragmentBinding>inflateInternal(inflater, R.layout.benefits_third_fragment, null, false, component);
  }

  public static BenefitsThirdFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitsThirdFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds or creates the binding for this view under this layout id, and the result is cast
    // to this type.
    return (BenefitsThirdFragmentBinding)bind(component, view, R.layout.benefits_third_fragment);
  }
}
