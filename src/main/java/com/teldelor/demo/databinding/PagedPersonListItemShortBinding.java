/*
 * Declares the views of layout paged_person_list_item_short as public final fields, one of them
 * the nested starContainer binding. A subclass resolves the views and passes them to the protected
 * constructor. The static inflate and bind overloads create or attach the binding, and the plain
 * ones delegate with DataBindingUtil's default component.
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
 * Holds the views of layout paged_person_list_item_short that the screens use.
 */
public abstract class PagedPersonListItemShortBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView company;

  @NonNull
  public final com.teldelor.libraries.utils.widget.UniversalExternalImage image;

  @NonNull
  public final com.google.android.material.card.MaterialCardView imageWrap;

  @NonNull
  public final android.widget.ImageView microphoneIcon;

  @NonNull
  public final android.widget.ImageView moderatorIcon;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView name;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView position;

  /**
   * A nested binding for another layout, not a single view.
   */
  @NonNull
  public final com.teldelor.demo.databinding.StarContainerBinding starContainer;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; each remaining argument sets the
   * final field of the same name, exactly once.
   */
  protected PagedPersonListItemShortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.DefiniteTextView company,
      com.teldelor.libraries.utils.widget.UniversalExternalImage image,
      com.google.android.material.card.MaterialCardView imageWrap,
      android.widget.ImageView microphoneIcon,
      android.widget.ImageView moderatorIcon,
      com.teldelor.demo.ui.views.DefiniteTextView name,
      com.teldelor.demo.ui.views.DefiniteTextView position,
      com.teldelor.demo.databinding.StarContainerBinding starContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.company = company;
    this.image = image;
    this.imageWrap = imageWrap;
    this.microphoneIcon = microphoneIcon;
    this.moderatorIcon = moderatorIcon;
    this.name = name;
    this.position = position;
    this.starContainer = starContainer;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static PagedPersonListItemShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation of R.layout.paged_person_list_item_short through inflateInternal,
   * passing component on as given.
   */
  @Deprecated
  @NonNull
  public static PagedPersonListItemShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagedPersonListItemShortBinding>inflateInternal(inflater, R.layout.paged_person_list_item_short, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attaching, so the result is a detached view tree.
   */
  @NonNull
  public static PagedPersonListItemShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagedPersonListItemShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PagedPersonListItemShortBinding>inflateInternal(inflater, R.layout.paged_person_list_item_short, null, false, component);
  }

  /**
   * Binds an existing view with the default component instead of inflating a new one.
   */
  public static PagedPersonListItemShortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout id, so view should be the
   * root of paged_person_list_item_short.
   */
  @Deprecated
  public static PagedPersonListItemShortBinding bind(@NonNull View view, @Nullable Object component) {
    return (PagedPersonListItemShortBinding)bind(component, view, R.layout.paged_person_list_item_short);
  }
}
