/*
 * Exposes the views of layout profile_core_fragment as typed public fields and provides static
 * factories that inflate that layout or attach to a view already inflated from it. The factories
 * without a component argument fill in DataBindingUtil's default component and delegate to their
 * deprecated twins. Those twins pass the layout id to ViewDataBinding.inflateInternal, or to
 * ViewDataBinding.bind for the bind pair. A concrete subclass hands every view to the protected
 * constructor, and after construction the fields are final, so they keep pointing at the same
 * views for the binding's lifetime.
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
 * Holds the views of layout profile_core_fragment that the screens use.
 */
public abstract class ProfileCoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout bottomContainer;

  @NonNull
  public final android.widget.LinearLayout contentContainer;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final android.view.View marginContainer;

  /**
   * Holds a FrameLayout; the ProgressBar itself is held separately in progressIndicator.
   */
  @NonNull
  public final android.widget.FrameLayout progress;

  @NonNull
  public final android.widget.ProgressBar progressIndicator;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.FrameLayout topBackgroundGroup;

  @NonNull
  public final android.widget.FrameLayout topSupplement;

  /**
   * Arguments arrive in the same order as the fields are declared, and each one is stored
   * unchanged.
   */
  protected ProfileCoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bottomContainer,
      android.widget.LinearLayout contentContainer,
      android.view.View marginContainer,
      android.widget.FrameLayout progress,
      android.widget.ProgressBar progressIndicator,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.FrameLayout topBackgroundGroup,
      android.widget.FrameLayout topSupplement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.contentContainer = contentContainer;
    this.marginContainer = marginContainer;
    this.progress = progress;
    this.progressIndicator = progressIndicator;
    this.scrollView = scrollView;
    this.topBackgroundGroup = topBackgroundGroup;
    this.topSupplement = topSupplement;
  }

  @NonNull
  public static ProfileCoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileCoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id is what ties the returned binding to profile_core_fragment, while root
    // and attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<ProfileCoreFragmentBinding>inflateInternal(inflater, R.layout.profile_core_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileCoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileCoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProfileCoreFragmentBinding>inflateInternal(inflater, R.layout.profile_core_fragment, null, false, component);
  }

  public static ProfileCoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileCoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a general ViewDataBinding for the view and layout id, and the cast
    // narrows it to this layout's type.
    return (ProfileCoreFragmentBinding)bind(component, view, R.layout.profile_core_fragment);
  }
}
