/*
 * Declares the typed fields for the scan editing layout and its static inflate and bind entry
 * points. The layout combines an app bar holding a collapsing toolbar layout and toolbar with a
 * nested scroll view for the body. Two of the nineteen fields are bindings of included layouts,
 * the action buttons and the profile header, and the rest are plain views. Every entry point
 * resolves to one layout constant, and a concrete subclass supplies all fields through the
 * protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.libraries.utils.widget.UniversalExternalImage;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * All fields are final and set once in the constructor.
 */
public abstract class EditScanLayoutBinding extends ViewDataBinding {
  /**
   * Child binding for the included action buttons; its views are reached through it.
   */
  @NonNull
  public final ActionButtonsBinding actionButtons;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout buttonsContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final CoordinatorLayout contentContainer;

  /**
   * fragmentInfoContainer and fragmentLeadContainer are plain FrameLayouts; nothing in this class
   * places content in them.
   */
  @NonNull
  public final FrameLayout fragmentInfoContainer;

  @NonNull
  public final FrameLayout fragmentLeadContainer;

  /**
   * Typed as the abstract header binding, so that binding's own fields, such as its star
   * container, are reached through it.
   */
  @NonNull
  public final EditPersonProfileHeaderBinding profileHeader;

  /**
   * progress is a FrameLayout, distinct from the ProgressBar in progressIndicator below.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialCardView toolbarLogoContainer;

  @NonNull
  public final ConstraintLayout toolbarOverlayFirst;

  @NonNull
  public final UniversalExternalImage toolbarPersonLogo;

  @NonNull
  public final AppCompatTextView toolbarPersonTitle;

  @NonNull
  public final AppCompatTextView toolbarPersonTitleSecond;

  /**
   * The subclass passes its local field count and then each view in this order; the argument order
   * must match the parameter order exactly.
   */
  protected EditScanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButtonsBinding actionButtons, AppBarLayout appBar, FrameLayout buttonsContainer,
      CollapsingToolbarLayout collapsingToolbarLayout, ConstraintLayout containerTop,
      CoordinatorLayout contentContainer, FrameLayout fragmentInfoContainer,
      FrameLayout fragmentLeadContainer, EditPersonProfileHeaderBinding profileHeader,
      FrameLayout progress, ProgressBar progressIndicator, ConstraintLayout scrollContainer,
      NestedScrollView scrollView, Toolbar toolbar, MaterialCardView toolbarLogoContainer,
      ConstraintLayout toolbarOverlayFirst, UniversalExternalImage toolbarPersonLogo,
      AppCompatTextView toolbarPersonTitle, AppCompatTextView toolbarPersonTitleSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.appBar = appBar;
    this.buttonsContainer = buttonsContainer;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.containerTop = containerTop;
    this.contentContainer = contentContainer;
    this.fragmentInfoContainer = fragmentInfoContainer;
    this.fragmentLeadContainer = fragmentLeadContainer;
    this.profileHeader = profileHeader;
    this.progress = progress;
    this.progressIndicator = progressIndicator;
    this.scrollContainer = scrollContainer;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarLogoContainer = toolbarLogoContainer;
    this.toolbarOverlayFirst = toolbarOverlayFirst;
    this.toolbarPersonLogo = toolbarPersonLogo;
    this.toolbarPersonTitle = toolbarPersonTitle;
    this.toolbarPersonTitleSecond = toolbarPersonTitleSecond;
  }

  @NonNull
  public static EditScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Continues in the component overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default component, kept for callers that supply a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout constant as both bind paths; root may be null, and with attachToRoot
    // true the result is added to root.
    return ViewDataBinding.<EditScanLayoutBinding>inflateInternal(inflater, 2131558557, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<EditScanLayoutBinding>inflateInternal(inflater, 2131558557, null, false, component);
  }

  public static EditScanLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditScanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for this same layout constant.
    return (EditScanLayoutBinding)bind(component, view, 2131558557);
  }
}
