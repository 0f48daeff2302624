/*
 * Binds the act_issue_list layout to typed references for its recycler view, SmartRefreshLayout
 * and question text view, so callers reach those views without looking them up by id. Every
 * inflate overload ends in DataBindingUtil.inflate with R.layout.act_issue_list, and every bind
 * overload ends in ViewDataBinding.bind with the same layout id. The one-argument forms fill in
 * DataBindingUtil.getDefaultComponent() as the component. The result is cast to this abstract
 * type, so the concrete binding for that layout must extend it.
 */
package com.bravalio.module_my.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.module_my.R;

public abstract class ActIssueListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Subclasses pass views they have already found in the inflated tree. The fields are final, so
   * these references stay fixed for the life of the binding.
   */
  protected ActIssueListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout smartLayout, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.smartLayout = smartLayout;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static ActIssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActIssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActIssueListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_issue_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActIssueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActIssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false for attachment, so the root is inflated without parent layout
    // params and the caller must add it to a hierarchy.
    return (ActIssueListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_issue_list, null, false, bindingComponent);
  }

  public static ActIssueListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActIssueListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ActIssueListBinding)bind(bindingComponent, view, R.layout.act_issue_list);
  }
}
