/*
 * Gives typed, final access to twelve views of layout R.layout.activity_consume_home2, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. Overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and forward to a
 * component-taking overload, which passes the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The constructor is protected. ActivityConsumeHome2BindingImpl calls it
 * with views it has already looked up by id, so each field is set once and never reassigned.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.bravalio.base_library.widget.FolderTextView;
import com.melnykov.fab.FloatingActionButton;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravalio.module_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of R.layout.activity_consume_home2.
 */
public abstract class ActivityConsumeHome2Binding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FolderTextView foldText;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar progressTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvCurrentConsume;

  /**
   * Declared as plain View, so TextView methods need a cast at the call site.
   */
  @NonNull
  public final View tvSetAmount;

  @NonNull
  public final TextView tvTips;

  /**
   * Views arrive in the same order as the fields. _localFieldCount is passed straight to
   * ViewDataBinding, which sizes its observed-field tracking from it.
   */
  protected ActivityConsumeHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab,
      FolderTextView foldText,
      LinearLayout llCenter,
      LinearLayout llTop,
      ProgressBar progressTop,
      SmartRefreshLayout refreshLayout,
      RecyclerView rv,
      RecyclerView rvTop,
      RecyclerView rvType,
      TextView tvCurrentConsume,
      View tvSetAmount,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.foldText = foldText;
    this.llCenter = llCenter;
    this.llTop = llTop;
    this.progressTop = progressTop;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.rvTop = rvTop;
    this.rvType = rvType;
    this.tvCurrentConsume = tvCurrentConsume;
    this.tvSetAmount = tvSetAmount;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityConsumeHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root gets no layout params from a container until
    // someone adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsumeHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // root supplies layout params for the inflated root, and attachToParent decides whether the
    // view is also added to root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsumeHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and casts the resulting binding to this
    // type.
    return ViewDataBinding.<ActivityConsumeHome2Binding>inflateInternal(inflater, R.layout.activity_consume_home2, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConsumeHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsumeHome2Binding>inflateInternal(inflater, R.layout.activity_consume_home2, null, false, component);
  }

  public static ActivityConsumeHome2Binding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component. The view must come from
    // activity_consume_home2, or the cast below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsumeHome2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConsumeHome2Binding)bind(component, view, R.layout.activity_consume_home2);
  }
}
