/*
 * Exposes the five views of the sliding layout as public final fields and offers the static
 * factories that create the binding. Inflate overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal with R.layout.fragment_sliding.
 * Bind overloads wrap an already inflated view. A subclass resolves the views and passes them to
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
 * Holds the views of layout fragment_sliding that the screens use.
 */
public abstract class FragmentSlidingBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout slidingTabs;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final android.widget.FrameLayout supplementViewWrap;

  @NonNull
  public final android.widget.TextView filterByButton;

  @NonNull
  public final android.widget.ImageButton viewTypeBtn;

  /**
   * Views arrive in field declaration order. _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected FragmentSlidingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout slidingTabs,
      androidx.viewpager2.widget.ViewPager2 viewPager, android.widget.FrameLayout supplementViewWrap,
      android.widget.TextView filterByButton, android.widget.ImageButton viewTypeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabs = slidingTabs;
    this.viewPager = viewPager;
    this.supplementViewWrap = supplementViewWrap;
    this.filterByButton = filterByButton;
    this.viewTypeBtn = viewTypeBtn;
  }

  @NonNull
  public static FragmentSlidingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, matching the four-argument form called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlidingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False only uses root for layout parameters.
    return ViewDataBinding.<FragmentSlidingBinding>inflateInternal(inflater, R.layout.fragment_sliding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlidingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the caller must attach the returned view.
    return ViewDataBinding.<FragmentSlidingBinding>inflateInternal(inflater, R.layout.fragment_sliding, null, false, component);
  }

  public static FragmentSlidingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlidingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that the base bind returns for this layout id.
    return (FragmentSlidingBinding)bind(component, view, R.layout.fragment_sliding);
  }
}
