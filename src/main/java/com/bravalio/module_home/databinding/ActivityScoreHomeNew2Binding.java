/*
 * Gives typed, non-null handles to five views of activity_score_home_new2: a RelativeLayout, a
 * RecyclerView, a SmartRefreshLayout and two TextViews. The static inflate and bind overloads
 * create the binding, either from a LayoutInflater or from a view already inflated from that
 * layout. Those without a component use DataBindingUtil's default component.
 * ActivityScoreHomeNew2BindingImpl supplies the views through the protected constructor.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.module_home.R;

public abstract class ActivityScoreHomeNew2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTopHead;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvCurrentInfo;

  @NonNull
  public final TextView tvHistoryScore;

  /**
   * Both TextView parameters share a type. Swapping tvCurrentInfo and tvHistoryScore in a call
   * would still compile but wire each field to the other view; the Impl reads them from slots 2
   * and 1.
   */
  protected ActivityScoreHomeNew2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlTopHead, RecyclerView rv, SmartRefreshLayout smartLayout,
      TextView tvCurrentInfo, TextView tvHistoryScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTopHead = rlTopHead;
    this.rv = rv;
    this.smartLayout = smartLayout;
    this.tvCurrentInfo = tvCurrentInfo;
    this.tvHistoryScore = tvHistoryScore;
  }

  @NonNull
  public static ActivityScoreHomeNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScoreHomeNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the given parent only supplies layout params and the root is
    // returned unattached.
    return ViewDataBinding.<ActivityScoreHomeNew2Binding>inflateInternal(inflater, R.layout.activity_score_home_new2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreHomeNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScoreHomeNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate a free-standing root, which the caller must add
    // to a hierarchy.
    return ViewDataBinding.<ActivityScoreHomeNew2Binding>inflateInternal(inflater, R.layout.activity_score_home_new2, null, false, component);
  }

  public static ActivityScoreHomeNew2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreHomeNew2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_score_home_new2.
    return (ActivityScoreHomeNew2Binding)bind(component, view, R.layout.activity_score_home_new2);
  }
}
