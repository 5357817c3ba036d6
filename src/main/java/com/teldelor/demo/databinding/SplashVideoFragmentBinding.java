/*
 * Base type for the splash_video_fragment layout's binding, exposing the layout's PlayerView as
 * videoView and offering static factories. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin, which inflates
 * R.layout.splash_video_fragment through inflateInternal or binds an already inflated view through
 * the base bind. The concrete subclass supplies videoView once through the protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.teldelor.demo.R;

/**
 * Holds the player view of the splash video screen.
 */
public abstract class SplashVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView videoView;

  protected SplashVideoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static SplashVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashVideoFragmentBinding>inflateInternal(inflater, R.layout.splash_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SplashVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view standalone, so the caller must add
    // the returned root to a hierarchy itself.
    return ViewDataBinding.<SplashVideoFragmentBinding>inflateInternal(inflater, R.layout.splash_video_fragment, null, false, component);
  }

  public static SplashVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from splash_video_fragment, since the base bind looks
    // the binding up by that layout id.
    return (SplashVideoFragmentBinding)bind(component, view, R.layout.splash_video_fragment);
  }
}
