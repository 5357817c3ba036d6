/*
 * Base binding for the lead_question_preview_item layout, exposing its name and description text
 * views. Each static factory ends in the data binding library. The inflate overloads call
 * inflateInternal with this layout's id, and the bind overloads pass an existing view to
 * ViewDataBinding.bind and cast the result to this type. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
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
 * Holds the views of layout lead_question_preview_item that the screens use.
 */
public abstract class LeadQuestionPreviewItemBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView description;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView name;

  /**
   * _localFieldCount is passed through to ViewDataBinding, where it sizes the table of observed
   * fields; subclasses supply the view instances.
   */
  protected LeadQuestionPreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.DefiniteTextView description,
      com.teldelor.demo.ui.views.DefiniteTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.name = name;
  }

  @NonNull
  public static LeadQuestionPreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeadQuestionPreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, but the returned value is still
    // this binding, not root.
    return ViewDataBinding.<LeadQuestionPreviewItemBinding>inflateInternal(inflater, R.layout.lead_question_preview_item, root, attachToRoot, component);
  }

  @NonNull
  public static LeadQuestionPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeadQuestionPreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attach, so the root's XML layout attributes yield no layout
    // params here.
    return ViewDataBinding.<LeadQuestionPreviewItemBinding>inflateInternal(inflater, R.layout.lead_question_preview_item, null, false, component);
  }

  public static LeadQuestionPreviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeadQuestionPreviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LeadQuestionPreviewItemBinding)bind(component, view, R.layout.lead_question_preview_item);
  }
}
