/*
 * Gives typed access to the activity_action_dormitory_score_stat layout: a date-choosing section,
 * a refresh container, a list and a plain View. The date section is held as its own binding object
 * rather than as a view, so its inner views are reached through that nested binding, not through
 * fields here. Instances come from inflate, which builds the tree and the binding together, or
 * from bind on a view inflated from that layout.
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
import com.bravalio.module_home.R;

public abstract class ActivityActionDormitoryScoreStatBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view. Call its getRoot to reach the section's top view.
   */
  @NonNull
  public final DateChooseLayoutBinding dataChooseLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The nested binding is passed in like the views, already created by the subclass, and every
   * argument is stored as given.
   */
  protected ActivityActionDormitoryScoreStatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DateChooseLayoutBinding dataChooseLayout,
      SmartRefreshLayout refreshLayout, RecyclerView rv, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataChooseLayout = dataChooseLayout;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityActionDormitoryScoreStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout parameters
    // and the caller must add the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActionDormitoryScoreStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActionDormitoryScoreStatBinding>inflateInternal(inflater, R.layout.activity_action_dormitory_score_stat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionDormitoryScoreStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActionDormitoryScoreStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActionDormitoryScoreStatBinding>inflateInternal(inflater, R.layout.activity_action_dormitory_score_stat, null, false, component);
  }

  public static ActivityActionDormitoryScoreStatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view. The layout id passed on selects this binding, so the view must come
   * from that layout.
   */
  @Deprecated
  public static ActivityActionDormitoryScoreStatBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityActionDormitoryScoreStatBinding)bind(component, view, R.layout.activity_action_dormitory_score_stat);
  }
}
