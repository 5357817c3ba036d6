/*
 * Declares the typed view holder for the person_profile_content_fragment layout, with one public
 * final field per exposed element. Six of those fields (about, exhibitorContainer,
 * interestCategories, matchmaking, ownCategories, web) are nested bindings rather than views. The
 * constructor only stores what it is handed, so a concrete subclass must find the views and pass
 * them in. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view that is already inflated. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the longer ones.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class PersonProfileContentFragmentBinding extends ViewDataBinding {

  /**
   * A nested binding, not a view: the views of the included layout are reached through its own
   * fields.
   */
  public final PersonInfoAboutItemBinding about;

  public final FlexboxLayout accountRoles;

  public final DefiniteTextView colocated;

  public final LinearLayout contentWrapper;

  public final ExhibitorItemRawBinding exhibitorContainer;

  public final FrameLayout fragmentLeadContainer;

  public final ImageView iconPersonTypeTitle;

  public final LinearLayout infoContentContainer;

  /**
   * Shares its binding type with ownCategories, so the two can be told apart only by the field
   * they are stored in.
   */
  public final InfoCategoriesListItemBinding interestCategories;

  public final PersonInfoMatchmakingItemBinding matchmaking;

  public final InfoCategoriesListItemBinding ownCategories;

  public final DefiniteTextView personCompany;

  public final LinearLayout personInfoWrapper;

  public final DefiniteTextView personLocation;

  public final DefiniteTextView personPosition;

  public final DefiniteTextView personTitle;

  public final LinearLayout sessionsContainer;

  public final FrameLayout sessionsList;

  public final ProgressBar sessionsProgressBar;

  public final DefiniteTextView sessionsTitle;

  public final LinearLayout titleContainer;

  public final PersonInfoWebItemBinding web;

  /**
   * Arguments are copied by position into the fields of the same name, so their order must match
   * exactly. Several arguments share a type (two InfoCategoriesListItemBinding, five
   * DefiniteTextView, five LinearLayout), so a swapped pair still compiles but wires up the wrong
   * element. _localFieldCount goes to the superclass, which sizes its per-field observer slots
   * from it.
   */
  protected PersonProfileContentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PersonInfoAboutItemBinding about, FlexboxLayout accountRoles,
      DefiniteTextView colocated, LinearLayout contentWrapper,
      ExhibitorItemRawBinding exhibitorContainer, FrameLayout fragmentLeadContainer,
      ImageView iconPersonTypeTitle, LinearLayout infoContentContainer,
      InfoCategoriesListItemBinding interestCategories,
      PersonInfoMatchmakingItemBinding matchmaking,
      InfoCategoriesListItemBinding ownCategories, DefiniteTextView personCompany,
      LinearLayout personInfoWrapper, DefiniteTextView personLocation,
      DefiniteTextView personPosition, DefiniteTextView personTitle,
      LinearLayout sessionsContainer, FrameLayout sessionsList, ProgressBar sessionsProgressBar,
      DefiniteTextView sessionsTitle, LinearLayout titleContainer, PersonInfoWebItemBinding web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.accountRoles = accountRoles;
    this.colocated = colocated;
    this.contentWrapper = contentWrapper;
    this.exhibitorContainer = exhibitorContainer;
    this.fragmentLeadContainer = fragmentLeadContainer;
    this.iconPersonTypeTitle = iconPersonTypeTitle;
    this.infoContentContainer = infoContentContainer;
    this.interestCategories = interestCategories;
    this.matchmaking = matchmaking;
    this.ownCategories = ownCategories;
    this.personCompany = personCompany;
    this.personInfoWrapper = personInfoWrapper;
    this.personLocation = personLocation;
    this.personPosition = personPosition;
    this.personTitle = personTitle;
    this.sessionsContainer = sessionsContainer;
    this.sessionsList = sessionsList;
    this.sessionsProgressBar = sessionsProgressBar;
    this.sessionsTitle = sessionsTitle;
    this.titleContainer = titleContainer;
    this.web = web;
  }

  @NonNull
  public static PersonProfileContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload does the real inflation. inflateInternal inflates
   * R.layout.person_profile_content_fragment under root, attaches the result only when
   * attachToRoot is true, and returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static PersonProfileContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonProfileContentFragmentBinding>inflateInternal(inflater, R.layout.person_profile_content_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PersonProfileContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is detached and the
   * caller must add it to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static PersonProfileContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonProfileContentFragmentBinding>inflateInternal(inflater, R.layout.person_profile_content_fragment, null, false, component);
  }

  public static PersonProfileContentFragmentBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonProfileContentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited static bind returns the base ViewDataBinding. The
    // layout id tells it which binding class the view is expected to produce.
    return (PersonProfileContentFragmentBinding)bind(component, view, R.layout.person_profile_content_fragment);
  }
}
