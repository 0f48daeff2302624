/*
 * Holds typed references to the views of R.layout.act_door_attend_abnormal_detail3: a time icon, a
 * QMUI progress bar, a bottom LinearLayout, a RecyclerView inside a SmartRefreshLayout, and a set
 * of text views. The views are obtained by inflating that layout or by binding an existing tree.
 * The non-deprecated overloads add DataBindingUtil's default component and delegate to the
 * deprecated ones, which call ViewDataBinding to create the concrete subclass for the layout id.
 * The fields are final and public, so screens read them directly once the binding exists.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravalio.module_home.R;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of R.layout.act_door_attend_abnormal_detail3.
 */
public abstract class ActDoorAttendAbnormalDetail3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final QMUIProgressBar progress;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvProTitle;

  @NonNull
  public final TextView tvProType;

  @NonNull
  public final TextView tvRuleTime;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * The parameter order must line up with the casts the subclass passes. Eight parameters are
   * TextView, so swapping two of them would compile but put, say, the end time where the begin
   * time is expected.
   */
  protected ActDoorAttendAbnormalDetail3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTime,
      QMUIProgressBar progress,
      LinearLayout rlBottom,
      RecyclerView rv,
      SmartRefreshLayout smartLayout,
      TextView tvBeginTime,
      TextView tvEndTime,
      TextView tvProTitle,
      TextView tvProType,
      TextView tvRuleTime,
      TextView tvTitle1,
      TextView tvTitle2,
      TextView tvTitle3) {
    // The component, the root and the local field count go unchanged to ViewDataBinding. Only the
    // views are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTime = ivTime;
    this.progress = progress;
    this.rlBottom = rlBottom;
    this.rv = rv;
    this.smartLayout = smartLayout;
    this.tvBeginTime = tvBeginTime;
    this.tvEndTime = tvEndTime;
    this.tvProTitle = tvProTitle;
    this.tvProType = tvProType;
    this.tvRuleTime = tvRuleTime;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @NonNull
  public static ActDoorAttendAbnormalDetail3Binding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the component overload, which inflates with no parent and attachToParent
    // false. The returned root is not yet in any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActDoorAttendAbnormalDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // When root is null, attachToParent is ignored by LayoutInflater and the new tree stays
    // detached.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDoorAttendAbnormalDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the library creates for it,
    // typed here as this class.
    return ViewDataBinding.<ActDoorAttendAbnormalDetail3Binding>inflateInternal(inflater, R.layout.act_door_attend_abnormal_detail3, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActDoorAttendAbnormalDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is identical to the four-argument form with root null and attachToParent false.
    return ViewDataBinding.<ActDoorAttendAbnormalDetail3Binding>inflateInternal(inflater, R.layout.act_door_attend_abnormal_detail3, null, false, component);
  }

  public static ActDoorAttendAbnormalDetail3Binding bind(@NonNull View view) {
    // This wraps a view that is already inflated instead of creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDoorAttendAbnormalDetail3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout, so the library returns this
    // layout's binding.
    return (ActDoorAttendAbnormalDetail3Binding)bind(component, view, R.layout.act_door_attend_abnormal_detail3);
  }
}
