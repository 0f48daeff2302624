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
 * Typed holder for the views of R.layout.activity_door_attend_statistics.
 */
public abstract class ActivityDoorAttendStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataChooseLayout;

  @NonNull
  public final LinearLayout llChooseChildrenLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View rv;

  @NonNull
  public final TextView tvChildrenName;

  @NonNull
  public final View viewLine;

  protected ActivityDoorAttendStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataChooseLayout,
      LinearLayout llChooseChildrenLayout,
      SmartRefreshLayout refreshLayout,
      View rv,
      TextView tvChildrenName,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataChooseLayout = dataChooseLayout;
    this.llChooseChildrenLayout = llChooseChildrenLayout;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvChildrenName = tvChildrenName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityDoorAttendStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDoorAttendStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorAttendStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoorAttendStatisticsBinding>inflateInternal(inflater, R.layout.activity_door_attend_statistics, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDoorAttendStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoorAttendStatisticsBinding>inflateInternal(inflater, R.layout.activity_door_attend_statistics, null, false, component);
  }

  public static ActivityDoorAttendStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoorAttendStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoorAttendStatisticsBinding)bind(component, view, R.layout.activity_door_attend_statistics);
  }
}
