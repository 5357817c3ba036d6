/*
 * Abstract typed binding for layout feature_session_item_list that holds a final reference to each
 * identified view. It also holds scheduleGroup, the binding of an included schedule_container
 * layout rather than a view. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with the layout id, and the overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). The protected constructor receives
 * every reference in field order from FeatureSessionItemListBindingImpl, which finds them by
 * mapping the inflated tree; nothing is assigned after construction, so the set of views is fixed
 * for the binding's life.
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
 * Holds the views of layout feature_session_item_list that the screens use.
 */
public abstract class FeatureSessionItemListBinding extends ViewDataBinding {
  /**
   * Views are declared alphabetically, and the constructor parameters follow the same order; the
   * Impl passes slot 20 of its bindings array for this first one.
   */
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView addressTitle;

  @NonNull
  public final android.widget.ImageButton basketButton;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView bookedTv;

  /**
   * Parent of the included schedule_container layout; the Impl maps it to slot 41 and clears its
   * tag after construction.
   */
  @NonNull
  public final android.widget.FrameLayout buttonsWrapper;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView categoryTitle;

  @NonNull
  public final android.widget.FrameLayout categoryWrapper;

  @NonNull
  public final android.widget.LinearLayout contactsContainer;

  @NonNull
  public final android.widget.LinearLayout contactsList;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView contactsTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView dateTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView dayAlertText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout exhibitorContainer;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView exhibitorLocation;

  @NonNull
  public final com.teldelor.libraries.utils.widget.UniversalExternalImage exhibitorLogo;

  @NonNull
  public final com.google.android.material.card.MaterialCardView exhibitorLogoWrapper;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView exhibitorTitle;

  @NonNull
  public final android.widget.ImageButton gotoSessionButton;

  @NonNull
  public final com.google.android.material.card.MaterialCardView imageContainer;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView inBasketBtn;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView isOverMarker;

  @NonNull
  public final android.widget.FrameLayout labelsWrapper;

  @NonNull
  public final android.widget.FrameLayout liveCard;

  @NonNull
  public final android.widget.ImageView liveImage;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView locationTitle;

  @NonNull
  public final com.teldelor.libraries.utils.widget.UniversalExternalImage logoImage;

  @NonNull
  public final android.widget.LinearLayout moderatorsContainer;

  @NonNull
  public final android.widget.LinearLayout moderatorsList;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView moderatorsTitle;

  @NonNull
  public final android.widget.LinearLayout paidContainer;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView price;

  /**
   * Nested binding for the included schedule_container layout, not a View; its views are reached
   * through it, and the Impl's executeBindings also runs its pending bindings.
   */
  @NonNull
  public final com.teldelor.demo.databinding.ScheduleContainerBinding scheduleGroup;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sessionTitle;

  @NonNull
  public final android.widget.LinearLayout speakersContainer;

  @NonNull
  public final android.widget.LinearLayout speakersList;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView speakersTitle;

  @NonNull
  public final android.widget.LinearLayout sponsorsContainer;

  @NonNull
  public final android.widget.LinearLayout sponsorsList;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sponsorsTitle;

  @NonNull
  public final com.teldelor.widgets.tagsgroup.TagsGroupLayout tags;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView timeLocalTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView timeTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topContainer;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView typeTitle;

  /**
   * Parameters line up with fields by position only; many share a type such as DefiniteTextView,
   * so reordering them would still compile yet put text in the wrong view.
   */
  protected FeatureSessionItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.DefiniteTextView addressTitle,
      android.widget.ImageButton basketButton,
      com.teldelor.demo.ui.views.DefiniteTextView bookedTv,
      android.widget.FrameLayout buttonsWrapper,
      com.teldelor.demo.ui.views.DefiniteTextView categoryTitle,
      android.widget.FrameLayout categoryWrapper,
      android.widget.LinearLayout contactsContainer,
      android.widget.LinearLayout contactsList,
      com.teldelor.demo.ui.views.DefiniteTextView contactsTitle,
      com.teldelor.demo.ui.views.DefiniteTextView dateTitle,
      com.teldelor.demo.ui.views.DefiniteTextView dayAlertText,
      androidx.constraintlayout.widget.ConstraintLayout exhibitorContainer,
      com.teldelor.demo.ui.views.DefiniteTextView exhibitorLocation,
      com.teldelor.libraries.utils.widget.UniversalExternalImage exhibitorLogo,
      com.google.android.material.card.MaterialCardView exhibitorLogoWrapper,
      com.teldelor.demo.ui.views.DefiniteTextView exhibitorTitle,
      android.widget.ImageButton gotoSessionButton,
      com.google.android.material.card.MaterialCardView imageContainer,
      com.teldelor.demo.ui.views.DefiniteTextView inBasketBtn,
      com.teldelor.demo.ui.views.DefiniteTextView isOverMarker,
      android.widget.FrameLayout labelsWrapper,
      android.widget.FrameLayout liveCard,
      android.widget.ImageView liveImage,
      com.teldelor.demo.ui.views.DefiniteTextView locationTitle,
      com.teldelor.libraries.utils.widget.UniversalExternalImage logoImage,
      android.widget.LinearLayout moderatorsContainer,
      android.widget.LinearLayout moderatorsList,
      com.teldelor.demo.ui.views.DefiniteTextView moderatorsTitle,
      android.widget.LinearLayout paidContainer,
      com.teldelor.demo.ui.views.DefiniteTextView price,
      com.teldelor.demo.databinding.ScheduleContainerBinding scheduleGroup,
      com.teldelor.demo.ui.views.DefiniteTextView sessionTitle,
      android.widget.LinearLayout speakersContainer,
      android.widget.LinearLayout speakersList,
      com.teldelor.demo.ui.views.DefiniteTextView speakersTitle,
      android.widget.LinearLayout sponsorsContainer,
      android.widget.LinearLayout sponsorsList,
      com.teldelor.demo.ui.views.DefiniteTextView sponsorsTitle,
      com.teldelor.widgets.tagsgroup.TagsGroupLayout tags,
      com.teldelor.demo.ui.views.DefiniteTextView timeLocalTitle,
      com.teldelor.demo.ui.views.DefiniteTextView timeTitle,
      androidx.constraintlayout.widget.ConstraintLayout topContainer,
      com.teldelor.demo.ui.views.DefiniteTextView typeTitle) {
    // The Impl passes 1 here because it observes scheduleGroup as local field 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks; the @NonNull annotations hold only because the Impl
    // finds every id in the inflated tree.
    this.addressTitle = addressTitle;
    this.basketButton = basketButton;
    this.bookedTv = bookedTv;
    this.buttonsWrapper = buttonsWrapper;
    this.categoryTitle = categoryTitle;
    this.categoryWrapper = categoryWrapper;
    this.contactsContainer = contactsContainer;
    this.contactsList = contactsList;
    this.contactsTitle = contactsTitle;
    this.dateTitle = dateTitle;
    this.dayAlertText = dayAlertText;
    this.exhibitorContainer = exhibitorContainer;
    this.exhibitorLocation = exhibitorLocation;
    this.exhibitorLogo = exhibitorLogo;
    this.exhibitorLogoWrapper = exhibitorLogoWrapper;
    this.exhibitorTitle = exhibitorTitle;
    this.gotoSessionButton = gotoSessionButton;
    this.imageContainer = imageContainer;
    this.inBasketBtn = inBasketBtn;
    this.isOverMarker = isOverMarker;
    this.labelsWrapper = labelsWrapper;
    this.liveCard = liveCard;
    this.liveImage = liveImage;
    this.locationTitle = locationTitle;
    this.logoImage = logoImage;
    this.moderatorsContainer = moderatorsContainer;
    this.moderatorsList = moderatorsList;
    this.moderatorsTitle = moderatorsTitle;
    this.paidContainer = paidContainer;
    this.price = price;
    // Stored as is; the Impl then links it with setContainedBinding.
    this.scheduleGroup = scheduleGroup;
    this.sessionTitle = sessionTitle;
    this.speakersContainer = speakersContainer;
    this.speakersList = speakersList;
    this.speakersTitle = speakersTitle;
    this.sponsorsContainer = sponsorsContainer;
    this.sponsorsList = sponsorsList;
    this.sponsorsTitle = sponsorsTitle;
    this.tags = tags;
    this.timeLocalTitle = timeLocalTitle;
    this.timeTitle = timeTitle;
    this.topContainer = topContainer;
    this.typeTitle = typeTitle;
  }

  /**
   * Uses root for layout params; when attachToRoot is true the inflated views are also added to
   * root.
   */
  @NonNull
  public static FeatureSessionItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default
    // component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component-taking variant that the previous overload calls; the annotation allows a null
   * component.
   */
  @Deprecated
  @NonNull
  public static FeatureSessionItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureSessionItemListBinding>inflateInternal(inflater, R.layout.feature_session_item_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root's own layout params are dropped and the caller
   * must add the view to a parent itself.
   */
  @NonNull
  public static FeatureSessionItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeatureSessionItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes root null and attachToRoot false, the same as the three-argument form called with
    // those values.
    return ViewDataBinding.<FeatureSessionItemListBinding>inflateInternal(inflater, R.layout.feature_session_item_list, null, false, component);
  }

  /**
   * Builds a binding over a view that was already inflated from feature_session_item_list instead
   * of inflating it again.
   */
  public static FeatureSessionItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureSessionItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout, whose binding class is this
    // type.
    return (FeatureSessionItemListBinding)bind(component, view, R.layout.feature_session_item_list);
  }
}
