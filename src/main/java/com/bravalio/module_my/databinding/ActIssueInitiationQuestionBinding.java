/*
 * Exposes three views of the act_issue_initiation_question layout as typed final fields: a content
 * field, a phone field and a submit view. Every static factory ends in the library's
 * inflateInternal or bind call with this layout's id. When the caller gives no component,
 * DataBindingUtil's default component is filled in. The concrete subclass sets the fields once
 * through the protected constructor.
 */
package com.bravalio.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_my.R;

/**
 * Typed holder for the views of R.layout.act_issue_initiation_question.
 */
public abstract class ActIssueInitiationQuestionBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view found in the tree and never reassigned, so
   * callers may keep the reference.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etPhone;

  /**
   * Typed as plain View, so only View methods such as click listeners and visibility are available
   * without a cast.
   */
  @NonNull
  public final View tvSubmit;

  /**
   * Receives views already located in the inflated tree; _localFieldCount is how many observable
   * fields the binding watches, and ActIssueInitiationQuestionBindingImpl passes 0.
   */
  protected ActIssueInitiationQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      androidx.appcompat.widget.AppCompatEditText etPhone,
      View tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActIssueInitiationQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActIssueInitiationQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent false, the parent's layout params still apply, but the caller adds
    // getRoot() to the container itself.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActIssueInitiationQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActIssueInitiationQuestionBinding>inflateInternal(inflater, R.layout.act_issue_initiation_question, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActIssueInitiationQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActIssueInitiationQuestionBinding>inflateInternal(inflater, R.layout.act_issue_initiation_question, null, false, component);
  }

  public static ActIssueInitiationQuestionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, such as one passed to setContentView, and
    // returns the binding attached to it if there is one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActIssueInitiationQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from act_issue_initiation_question; a view from another
    // layout yields a different binding type.
    return (ActIssueInitiationQuestionBinding)bind(component, view, R.layout.act_issue_initiation_question);
  }
}
