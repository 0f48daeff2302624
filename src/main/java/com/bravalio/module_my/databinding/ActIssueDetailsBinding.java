/*
 * Gives typed, final access to ten views of act_issue_details: four LinearLayouts, a RecyclerView,
 * four TextViews or Views for content, times and submit, and one plain View group. Inflate
 * overloads create the layout, and bind overloads wrap an inflated one. The shorter overloads add
 * DataBindingUtil's default component and forward, so every path reaches inflateInternal or bind
 * with R.layout.act_issue_details.
 */
package com.bravalio.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_my.R;

/**
 * Typed holder for the views of R.layout.act_issue_details.
 */
public abstract class ActIssueDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * The RecyclerView shows nothing until the caller sets a LayoutManager and an adapter on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  /**
   * rlComplete and tvSubmit are declared only as View, so click and visibility calls work but text
   * calls need a cast.
   */
  @NonNull
  public final View rlComplete;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View tvSubmit;

  @NonNull
  public final TextView tvTime;

  /**
   * The ten views arrive in field order, and each is assigned once to a final field.
   */
  protected ActIssueDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataLayout,
      LinearLayout layoutEmpty,
      LinearLayout layoutList,
      LinearLayout mainLayout,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      View rlComplete,
      TextView tvCompleteTime,
      TextView tvContent,
      View tvSubmit,
      TextView tvTime) {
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
  public static ActIssueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActIssueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActIssueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_issue_details under root, attaching only when
    // attachToParent is true, and returns the binding for its root.
    return ViewDataBinding.<ActIssueDetailsBinding>inflateInternal(inflater, R.layout.act_issue_details, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActIssueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActIssueDetailsBinding>inflateInternal(inflater, R.layout.act_issue_details, null, false, component);
  }

  public static ActIssueDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated act_issue_details view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActIssueDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActIssueDetailsBinding)bind(component, view, R.layout.act_issue_details);
  }
}
