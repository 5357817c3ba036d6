/*
 * Declares typed, non-null fields for each view of a person profile header layout, plus static
 * factories that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the result
 * is cast to this type. A subclass supplies the binding logic and fills the fields through the
 * protected constructor. The star area is held as a nested StarContainerBinding rather than as a
 * plain view.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.libraries.utils.widget.UniversalExternalImage;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class PersonProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout accountRoles;

  @NonNull
  public final DefiniteTextView colocated;

  @NonNull
  public final DefiniteTextView email;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView iconPersonType;

  @NonNull
  public final MaterialCardView logoContainer;

  @NonNull
  public final DefiniteTextView personCompany;

  @NonNull
  public final DefiniteTextView personLocation;

  @NonNull
  public final UniversalExternalImage personLogo;

  @NonNull
  public final DefiniteTextView personPosition;

  @NonNull
  public final DefiniteTextView personTitle;

  @NonNull
  public final DefiniteTextView phone;

  /**
   * This is the binding of an included layout, not a view, so its own views are reached through
   * its fields.
   */
  @NonNull
  public final StarContainerBinding starContainer;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final FrameLayout topLogoContainer;

  /**
   * The views arrive already cast from the bindings array; _localFieldCount goes to
   * ViewDataBinding and sets how many observable fields the subclass tracks.
   */
  protected PersonProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout accountRoles, DefiniteTextView colocated, DefiniteTextView email,
      ConstraintLayout headerContainer, ImageView iconPersonType, MaterialCardView logoContainer,
      DefiniteTextView personCompany, DefiniteTextView personLocation,
      UniversalExternalImage personLogo, DefiniteTextView personPosition,
      DefiniteTextView personTitle, DefiniteTextView phone, StarContainerBinding starContainer,
      FrameLayout topContainer, FrameLayout topLogoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRoles = accountRoles;
    this.colocated = colocated;
    this.email = email;
    this.headerContainer = headerContainer;
    this.iconPersonType = iconPersonType;
    this.logoContainer = logoContainer;
    this.personCompany = personCompany;
    this.personLocation = personLocation;
    this.personLogo = personLogo;
    this.personPosition = personPosition;
    this.personTitle = personTitle;
    this.phone = phone;
    this.starContainer = starContainer;
    this.topContainer = topContainer;
    this.topLogoContainer = topLogoContainer;
  }

  @NonNull
  public static PersonProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() and otherwise behave like the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the two-argument overload below inflates with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with an explicitly given binding component.
   */
  @Deprecated
  @NonNull
  public static PersonProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the new views unattached, so the caller must add
    // the binding's root view to a parent itself.
    return ((PersonProfileHeaderBinding)ViewDataBinding.inflateInternal(inflater, 2131558858, null, false, component));
  }

  /**
   * Inflates the layout with an explicitly given binding component.
   */
  @Deprecated
  @NonNull
  public static PersonProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, and the binding returned is
    // still the one for the inflated layout.
    return ((PersonProfileHeaderBinding)ViewDataBinding.inflateInternal(inflater, 2131558858, root, attachToRoot, component));
  }

  @NonNull
  public static PersonProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with an explicitly given binding component.
   */
  @Deprecated
  @NonNull
  public static PersonProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout; if bind yields a binding of another type, the
    // cast throws ClassCastException.
    return (PersonProfileHeaderBinding)ViewDataBinding.bind(component, view, 2131558858);
  }
}
