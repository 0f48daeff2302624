package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of R.layout.activity_door_attend_home.
 */
public abstract class ActivityDoorAttendHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView foldText;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final LinearLayout ltAdContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View rlChooseChild;

  @NonNull
  public final View rv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View tvHistory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View tvStatistics;

  protected ActivityDoorAttendHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView foldText,
      LinearLayout layoutAd,
      LinearLayout ltAdContainer,
      SmartRefreshLayout refreshLayout,
      View rlChooseChild,
      View rv,
      TextView tvDate,
      View tvHistory,
      TextView tvName,
      View tvStatistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foldText = foldText;
    this.layoutAd = layoutAd;
    this.ltAdContainer = ltAdContainer;
    this.refreshLayout = refreshLayout;
    this.rlChooseChild = rlChooseChild;
    this.rv = rv;
    this.tvDate = tvDate;
    this.tvHistory = tvHistory;
    this.tvName = tvName;
    this.tvStatistics = tvStatistics;
  }

  @NonNull
  public static ActivityDoorAttendHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDoorAttendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorAttendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoorAttendHomeBinding>inflateInternal(inflater, R.layout.activity_door_attend_home, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDoorAttendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoorAttendHomeBinding>inflateInternal(inflater, R.layout.activity_door_attend_home, null, false, component);
  }

  public static ActivityDoorAttendHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoorAttendHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoorAttendHomeBinding)bind(component, view, R.layout.activity_door_attend_home);
  }
}
