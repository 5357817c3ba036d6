/*
 * Declares typed, non-null fields for the person profile info layout, plus static factories that
 * inflate or bind it. Most fields are nested bindings of included layouts (text, web, matchmaking,
 * category and exhibitor items), so their inner views are reached through those objects. The other
 * fields are the content container and the sessions area, with its list frame, progress bar and
 * title. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with one
 * layout id and casts the result to this type, while a subclass fills the fields through the
 * protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class PersonProfileInfoLayoutBinding extends ViewDataBinding {
  /**
   * about, company, email, phone and position all share the PersonInfoTextItemBinding type, each
   * held in its own field.
   */
  @NonNull
  public final PersonInfoTextItemBinding about;

  @NonNull
  public final PersonInfoTextItemBinding company;

  @NonNull
  public final PersonInfoTextItemBinding email;

  @NonNull
  public final ExhibitorItemRawBinding exhibitorContainer;

  @NonNull
  public final LinearLayout infoContentContainer;

  /**
   * interestCategories and ownCategories share the InfoCategoriesListItemBinding type in separate
   * fields.
   */
  @NonNull
  public final InfoCategoriesListItemBinding interestCategories;

  @NonNull
  public final PersonInfoMatchmakingItemBinding matchmaking;

  @NonNull
  public final InfoCategoriesListItemBinding ownCategories;

  @NonNull
  public final PersonInfoTextItemBinding phone;

  @NonNull
  public final PersonInfoTextItemBinding position;

  @NonNull
  public final LinearLayout sessionsContainer;

  @NonNull
  public final FrameLayout sessionsList;

  @NonNull
  public final ProgressBar sessionsProgressBar;

  @NonNull
  public final DefiniteTextView sessionsTitle;

  @NonNull
  public final PersonInfoWebItemBinding web;

  /**
   * Each nested binding and view arrives already cast by the subclass, and _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected PersonProfileInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PersonInfoTextItemBinding about, PersonInfoTextItemBinding company,
      PersonInfoTextItemBinding email, ExhibitorItemRawBinding exhibitorContainer,
      LinearLayout infoContentContainer, InfoCategoriesListItemBinding interestCategories,
      PersonInfoMatchmakingItemBinding matchmaking, InfoCategoriesListItemBinding ownCategories,
      PersonInfoTextItemBinding phone, PersonInfoTextItemBinding position,
      LinearLayout sessionsContainer, FrameLayout sessionsList,
      ProgressBar sessionsProgressBar, DefiniteTextView sessionsTitle,
      PersonInfoWebItemBinding web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.company = company;
    this.email = email;
    this.exhibitorContainer = exhibitorContainer;
    this.infoContentContainer = infoContentContainer;
    this.interestCategories = interestCategories;
    this.matchmaking = matchmaking;
    this.ownCategories = ownCategories;
    this.phone = phone;
    this.position = position;
    this.sessionsContainer = sessionsContainer;
    this.sessionsList = sessionsList;
    this.sessionsProgressBar = sessionsProgressBar;
    this.sessionsTitle = sessionsTitle;
    this.web = web;
  }

  @NonNull
  public static PersonProfileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() and otherwise match the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonProfileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null root and attachToRoot
    // false, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with an explicitly given binding component.
   */
  @Deprecated
  @NonNull
  public static PersonProfileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the root is null, the inflated views come back with no parent.
    return ((PersonProfileInfoLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131558859, null, false, component));
  }

  /**
   * Inflates the layout with an explicitly given binding component.
   */
  @Deprecated
  @NonNull
  public static PersonProfileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; in either case this binding
    // object is what is returned.
    return ((PersonProfileInfoLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131558859, root, attachToRoot, component));
  }

  @NonNull
  public static PersonProfileInfoLayoutBinding bind(@NonNull View view) {
    // Binds an existing view tree, which must be this layout's root for the cast in the overload
    // below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with an explicitly given binding component.
   */
  @Deprecated
  @NonNull
  public static PersonProfileInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind yields a binding for the given layout id; if a binding of another type
    // comes back, the cast throws ClassCastException.
    return (PersonProfileInfoLayoutBinding)ViewDataBinding.bind(component, view, 2131558859);
  }
}
