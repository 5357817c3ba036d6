/*
 * Declares the typed fields for the profile info layout and the static ways to obtain them.
 * Inflate and bind both go through ViewDataBinding with one layout constant, and a concrete
 * subclass fills every field from the mapped view array through the protected constructor. Ten of
 * the sixteen fields are bindings of included layouts rather than plain views, so callers reach
 * those inner views through the bindings.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.ui.views.DefiniteTextView;

/**
 * All fields are final and assigned once in the constructor; callers read them directly after
 * inflate or bind.
 */
public abstract class EditPersonProfileInfoLayoutBinding extends ViewDataBinding {
  /**
   * The five PersonInfoTextItemBinding fields share one item layout; each is a separate instance
   * and must be told apart by field, not by type.
   */
  @NonNull
  public final PersonInfoTextItemBinding about;

  @NonNull
  public final PersonInfoTextItemBinding company;

  @NonNull
  public final Flow contentListFlow;

  @NonNull
  public final PersonInfoTextItemBinding email;

  @NonNull
  public final ConstraintLayout infoContentContainer;

  /**
   * interestCategories and ownCategories both use InfoCategoriesListItemBinding, so they too
   * differ only by field.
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
  public final PersonInfoSocialsItemBinding socialLinks;

  @NonNull
  public final PersonInfoWebItemBinding web;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; every
   * other argument is stored as given.
   */
  protected EditPersonProfileInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PersonInfoTextItemBinding about, PersonInfoTextItemBinding company, Flow contentListFlow,
      PersonInfoTextItemBinding email, ConstraintLayout infoContentContainer,
      InfoCategoriesListItemBinding interestCategories, PersonInfoMatchmakingItemBinding matchmaking,
      InfoCategoriesListItemBinding ownCategories, PersonInfoTextItemBinding phone,
      PersonInfoTextItemBinding position, LinearLayout sessionsContainer, FrameLayout sessionsList,
      ProgressBar sessionsProgressBar, DefiniteTextView sessionsTitle,
      PersonInfoSocialsItemBinding socialLinks, PersonInfoWebItemBinding web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.company = company;
    this.contentListFlow = contentListFlow;
    this.email = email;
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
    this.socialLinks = socialLinks;
    this.web = web;
  }

  /**
   * Uses DataBindingUtil's default component and continues in the component overload below.
   */
  @NonNull
  public static EditPersonProfileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the inflated tree is returned unattached and root only supplies layout
   * parameters; root may be null.
   */
  @NonNull
  public static EditPersonProfileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPersonProfileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout constant and returns its binding; bind uses the same
    // constant, so every entry point stays on one layout.
    return ViewDataBinding.<EditPersonProfileInfoLayoutBinding>inflateInternal(inflater, 2131558556, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditPersonProfileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the result is a detached view tree.
    return ViewDataBinding.<EditPersonProfileInfoLayoutBinding>inflateInternal(inflater, 2131558556, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, rather than inflating a new one.
   */
  public static EditPersonProfileInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditPersonProfileInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind producing a binding for this same layout constant.
    return (EditPersonProfileInfoLayoutBinding)bind(component, view, 2131558556);
  }
}
