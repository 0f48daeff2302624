/*
 * Holds final, non-null references to the fourteen id-bearing views of
 * act_attend_abnormal_detail2, including a ListView, two ImageViews and several TextViews inside a
 * FrameLayout and two LinearLayouts. The static inflate and bind methods all resolve to the data
 * binding library with that one layout id. Component-less overloads use
 * DataBindingUtil.getDefaultComponent(), and a concrete subclass passes in the looked-up views
 * through the protected constructor.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_home.R;

public abstract class ActAttendAbnormalDetail2Binding extends ViewDataBinding {
  /**
   * Fields are final, so a binding only ever refers to the views of the tree it was built from; a
   * new inflation means a new binding.
   */
  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ListView dataListView;

  @NonNull
  public final ImageView ivHeadType;

  @NonNull
  public final ImageView ivPeriodTime;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvRuleTime;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvScale2;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeText;

  /**
   * Eight parameters are plain TextViews, so swapping any two of them would compile cleanly but
   * attach the wrong text view to a field.
   */
  protected ActAttendAbnormalDetail2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dataLayout, ListView dataListView, ImageView ivHeadType,
      ImageView ivPeriodTime, LinearLayout llHead, FrameLayout mainLayout, TextView tvBeginTime,
      TextView tvDesc, TextView tvEndTime, TextView tvRuleTime, TextView tvScale,
      TextView tvScale2, TextView tvType, TextView tvTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.dataListView = dataListView;
    this.ivHeadType = ivHeadType;
    this.ivPeriodTime = ivPeriodTime;
    this.llHead = llHead;
    this.mainLayout = mainLayout;
    this.tvBeginTime = tvBeginTime;
    this.tvDesc = tvDesc;
    this.tvEndTime = tvEndTime;
    this.tvRuleTime = tvRuleTime;
    this.tvScale = tvScale;
    this.tvScale2 = tvScale2;
    this.tvType = tvType;
    this.tvTypeText = tvTypeText;
  }

  /**
   * When root is non-null its layout params go to the inflated view; attachToRoot decides whether
   * the view is also added to root.
   */
  @NonNull
  public static ActAttendAbnormalDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component untouched; inflateInternal inflates act_attend_abnormal_detail2 and
   * returns the binding subclass for it.
   */
  @NonNull
  @Deprecated
  public static ActAttendAbnormalDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAttendAbnormalDetail2Binding>inflateInternal(inflater, R.layout.act_attend_abnormal_detail2, root, attachToRoot, component);
  }

  /**
   * A null root means the top view keeps no parent layout params until it is placed in a
   * container.
   */
  @NonNull
  public static ActAttendAbnormalDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAttendAbnormalDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAttendAbnormalDetail2Binding>inflateInternal(inflater, R.layout.act_attend_abnormal_detail2, null, false, component);
  }

  /**
   * Wraps an existing view with the default component; the cast in the next overload expects a
   * view inflated from act_attend_abnormal_detail2.
   */
  public static ActAttendAbnormalDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAttendAbnormalDetail2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActAttendAbnormalDetail2Binding)bind(component, view, R.layout.act_attend_abnormal_detail2);
  }
}
