/*
 * Gives typed, non-null handles to the activity_score_history_new layout: an included layout
 * exposed as its own LayoutChooseDateBinding from base_library, a SmartRefreshLayout from the
 * scwang library, and a RecyclerView. The static inflate and bind overloads create the binding.
 * Those without a component use DataBindingUtil's default component and delegate to the overloads
 * that take one. ActivityScoreHistoryNewBindingImpl calls the protected constructor once the views
 * and the nested binding exist.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.base_library.databinding.LayoutChooseDateBinding;
import com.bravalio.module_home.R;

public abstract class ActivityScoreHistoryNewBinding extends ViewDataBinding {
  /**
   * Holds a binding object, not a View. The included layout's own views are reached through it.
   */
  @NonNull
  public final LayoutChooseDateBinding chooseDateLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  protected ActivityScoreHistoryNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutChooseDateBinding chooseDateLayout,
      SmartRefreshLayout refreshLayout, RecyclerView rv) {
    // _localFieldCount is 1 from ActivityScoreHistoryNewBindingImpl, which reserves an observed
    // slot for chooseDateLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDateLayout = chooseDateLayout;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static ActivityScoreHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScoreHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller choose the parent and whether to attach. With attachToRoot false, the parent
    // only supplies layout params.
    return ViewDataBinding.<ActivityScoreHistoryNewBinding>inflateInternal(inflater, R.layout.activity_score_history_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScoreHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root, which the caller must add
    // itself.
    return ViewDataBinding.<ActivityScoreHistoryNewBinding>inflateInternal(inflater, R.layout.activity_score_history_new, null, false, component);
  }

  public static ActivityScoreHistoryNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreHistoryNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_score_history_new.
    return (ActivityScoreHistoryNewBinding)bind(component, view, R.layout.activity_score_history_new);
  }
}
