/*
 * Exposes typed references to ten views of the act_issue_details layout, among them a
 * RecyclerView, several LinearLayouts, a FrameLayout, a RelativeLayout and four text views. A
 * subclass supplies the views through the protected constructor. The inflate and bind overloads
 * all route to DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.act_issue_details and
 * cast the result to this type. When no component is given, they fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravalio.parent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravalio.parent.R;

public abstract class ActIssueDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlComplete;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments follow the field names alphabetically. Three parameters share the LinearLayout type
   * and four share the TextView type, so a misordered call compiles but binds the wrong views.
   */
  protected ActIssueDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataLayout, LinearLayout layoutEmpty, LinearLayout layoutList,
      FrameLayout mainLayout, RecyclerView recyclerview, RelativeLayout rlComplete,
      TextView tvCompleteTime, TextView tvContent, TextView tvSubmit, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.layoutEmpty = layoutEmpty;
    this.layoutList = layoutList;
    this.mainLayout = mainLayout;
    this.recyclerview = recyclerview;
    this.rlComplete = rlComplete;
    this.tvCompleteTime = tvCompleteTime;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActIssueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActIssueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root still supplies layout params for the inflated root view but
    // does not receive it as a child.
    return (ActIssueDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_issue_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActIssueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActIssueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Same as above with no parent at all, so no parent layout params are applied.
    return (ActIssueDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_issue_details, null, false, bindingComponent);
  }

  public static ActIssueDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActIssueDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // For a view already inflated from act_issue_details, such as an activity content view, this
    // returns its binding without inflating again.
    return (ActIssueDetailsBinding)bind(bindingComponent, view, R.layout.act_issue_details);
  }
}
