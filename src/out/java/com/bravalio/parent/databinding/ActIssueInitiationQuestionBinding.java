/*
 * Gives typed access to the three views of the act_issue_initiation_question layout: two
 * AppCompatEditText fields, etContent and etPhone, and the tvSubmit text view. A subclass passes
 * the located views to the protected constructor. Each static inflate or bind overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.act_issue_initiation_question and
 * casts the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravalio.parent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravalio.parent.R;

public abstract class ActIssueInitiationQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final TextView tvSubmit;

  /**
   * etContent comes before etPhone. Both are AppCompatEditText, so swapping the two arguments
   * would compile and bind each field to the other view.
   */
  protected ActIssueInitiationQuestionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etContent, AppCompatEditText etPhone,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActIssueInitiationQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActIssueInitiationQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated tree joins root at once, so the caller must not add it
    // again.
    return (ActIssueInitiationQuestionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_issue_initiation_question, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActIssueInitiationQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActIssueInitiationQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with no parent, leaving placement to the caller.
    return (ActIssueInitiationQuestionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_issue_initiation_question, null, false, bindingComponent);
  }

  public static ActIssueInitiationQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActIssueInitiationQuestionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActIssueInitiationQuestionBinding)bind(bindingComponent, view, R.layout.act_issue_initiation_question);
  }
}
