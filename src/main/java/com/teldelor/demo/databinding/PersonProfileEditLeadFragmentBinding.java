/*
 * Declares the typed view holder for the person_profile_edit_lead_fragment layout: thirty-three
 * public final view fields and one protected handler field, with no nested bindings. The
 * constructor only copies its arguments into fields, so a concrete subclass finds the views and
 * hands them in. The inflate and bind overloads create or wrap the layout, and the shorter ones
 * fill in DataBindingUtil.getDefaultComponent(). Setting the handler is left abstract for a
 * subclass, while getHandler reads mHandler back directly.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.R;
import com.teldelor.demo.profile.person.leadEdit.PersonProfileEditContactHandler;
import com.teldelor.demo.ui.views.CustomTextInputEditText;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class PersonProfileEditLeadFragmentBinding extends ViewDataBinding {

  /**
   * A MaterialButton rather than a text view, even though it sits beside categoryHint and
   * categoryTitle.
   */
  public final MaterialButton category;

  public final LinearLayout categoryContainer;

  public final DefiniteTextView categoryHint;

  public final DefiniteTextView categoryTitle;

  public final LinearLayout clientContainer;

  public final MaterialButton clientNew;

  public final MaterialButton clientOld;

  public final DefiniteTextView clientTitle;

  /**
   * Held as its own field next to the two client buttons, so the group and each button can be
   * reached independently.
   */
  public final MaterialButtonToggleGroup clientToggleButton;

  public final LinearLayout contactedContainer;

  public final MaterialButton contactedNo;

  public final DefiniteTextView contactedTitle;

  public final MaterialButtonToggleGroup contactedToggleButton;

  public final MaterialButton contactedYes;

  public final CustomTextInputEditText inputNote;

  public final LinearLayout leadEditContent;

  /**
   * A RecyclerView, so its rows are not fields of this binding and come from whatever adapter is
   * attached to it.
   */
  public final RecyclerView leadQuestionContainer;

  public final ConstraintLayout noteContainer;

  public final DefiniteTextView noteHint;

  public final DefiniteTextView noteTitle;

  public final DefiniteTextView productHint;

  public final DefiniteTextView productTitle;

  public final FrameLayout productsListWrap;

  public final LinearLayout productsWrap;

  public final LinearLayout scoreContainer;

  public final DefiniteTextView scoreHint;

  public final DefiniteTextView scoreTitle;

  public final ConstraintLayout starButtonsGroup;

  /**
   * The five star buttons are separate fields numbered 1 to 5 rather than an array, so code that
   * shows a score must address each button by name.
   */
  public final MaterialButton starIcon1;

  public final MaterialButton starIcon2;

  public final MaterialButton starIcon3;

  public final MaterialButton starIcon4;

  public final MaterialButton starIcon5;

  /**
   * The value behind getHandler. It has no initializer, so it reads null until a subclass assigns
   * it.
   */
  protected PersonProfileEditContactHandler mHandler;

  /**
   * Arguments map one to one onto fields by position. Many share a type (ten DefiniteTextView, ten
   * MaterialButton, six LinearLayout), so a swapped pair compiles but wires up the wrong view.
   */
  protected PersonProfileEditLeadFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton category, LinearLayout categoryContainer,
      DefiniteTextView categoryHint, DefiniteTextView categoryTitle,
      LinearLayout clientContainer, MaterialButton clientNew, MaterialButton clientOld,
      DefiniteTextView clientTitle, MaterialButtonToggleGroup clientToggleButton,
      LinearLayout contactedContainer, MaterialButton contactedNo,
      DefiniteTextView contactedTitle, MaterialButtonToggleGroup contactedToggleButton,
      MaterialButton contactedYes, CustomTextInputEditText inputNote,
      LinearLayout leadEditContent, RecyclerView leadQuestionContainer,
      ConstraintLayout noteContainer, DefiniteTextView noteHint, DefiniteTextView noteTitle,
      DefiniteTextView productHint, DefiniteTextView productTitle,
      FrameLayout productsListWrap, LinearLayout productsWrap, LinearLayout scoreContainer,
      DefiniteTextView scoreHint, DefiniteTextView scoreTitle,
      ConstraintLayout starButtonsGroup, MaterialButton starIcon1, MaterialButton starIcon2,
      MaterialButton starIcon3, MaterialButton starIcon4, MaterialButton starIcon5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.categoryContainer = categoryContainer;
    this.categoryHint = categoryHint;
    this.categoryTitle = categoryTitle;
    this.clientContainer = clientContainer;
    this.clientNew = clientNew;
    this.clientOld = clientOld;
    this.clientTitle = clientTitle;
    this.clientToggleButton = clientToggleButton;
    this.contactedContainer = contactedContainer;
    this.contactedNo = contactedNo;
    this.contactedTitle = contactedTitle;
    this.contactedToggleButton = contactedToggleButton;
    this.contactedYes = contactedYes;
    this.inputNote = inputNote;
    this.leadEditContent = leadEditContent;
    this.leadQuestionContainer = leadQuestionContainer;
    this.noteContainer = noteContainer;
    this.noteHint = noteHint;
    this.noteTitle = noteTitle;
    this.productHint = productHint;
    this.productTitle = productTitle;
    this.productsListWrap = productsListWrap;
    this.productsWrap = productsWrap;
    this.scoreContainer = scoreContainer;
    this.scoreHint = scoreHint;
    this.scoreTitle = scoreTitle;
    this.starButtonsGroup = starButtonsGroup;
    this.starIcon1 = starIcon1;
    this.starIcon2 = starIcon2;
    this.starIcon3 = starIcon3;
    this.starIcon4 = starIcon4;
    this.starIcon5 = starIcon5;
  }

  @NonNull
  public static PersonProfileEditLeadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload does the inflation. inflateInternal inflates
   * R.layout.person_profile_edit_lead_fragment under root and attaches it only when attachToRoot
   * is true.
   */
  @NonNull
  @Deprecated
  public static PersonProfileEditLeadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonProfileEditLeadFragmentBinding>inflateInternal(inflater, R.layout.person_profile_edit_lead_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PersonProfileEditLeadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller gets a detached root view to add
   * itself.
   */
  @NonNull
  @Deprecated
  public static PersonProfileEditLeadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonProfileEditLeadFragmentBinding>inflateInternal(inflater, R.layout.person_profile_edit_lead_fragment, null, false, component);
  }

  public static PersonProfileEditLeadFragmentBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonProfileEditLeadFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding returned by the inherited static bind. The layout
    // id names which binding the view is expected to yield.
    return (PersonProfileEditLeadFragmentBinding)bind(component, view, R.layout.person_profile_edit_lead_fragment);
  }

  public abstract void setHandler(@Nullable PersonProfileEditContactHandler Handler);

  /**
   * Returns the field as is, so the result is the last value a subclass stored, or null.
   */
  @Nullable
  public PersonProfileEditContactHandler getHandler() {
    return mHandler;
  }
}
