/*
 * Holds typed references to the views of R.layout.act_door_attend_history3: a confirm button, a
 * time-selection row with start and end text views, a RadioGroup, and a RecyclerView inside a
 * SmartRefreshLayout. It is built either by inflating the layout or by binding an existing tree.
 * The short overloads supply DataBindingUtil's default component and delegate to the deprecated
 * ones, which call ViewDataBinding to create the concrete subclass for the layout id.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravalio.module_home.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of R.layout.act_door_attend_history3.
 */
public abstract class ActDoorAttendHistory3Binding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnConfirm;

  @NonNull
  public final LinearLayout llTimeSelect;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The subclass must pass the views in this exact order. tvEndTime comes before tvStartTime here,
   * so swapping their arguments would compile but would mix up the two time fields.
   */
  protected ActDoorAttendHistory3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnConfirm,
      LinearLayout llTimeSelect,
      RadioGroup rgTime,
      RecyclerView rv,
      SmartRefreshLayout smartLayout,
      TextView tvEndTime,
      TextView tvStartTime) {
    // The component, the root and the local field count are handed unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llTimeSelect = llTimeSelect;
    this.rgTime = rgTime;
    this.rv = rv;
    this.smartLayout = smartLayout;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActDoorAttendHistory3Binding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached through the component overload, with a null root and attachToParent
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActDoorAttendHistory3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // This adds the default component and keeps the caller's root and attachToParent choice.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDoorAttendHistory3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Per LayoutInflater, the tree is added to root only when root is non-null and attachToParent
    // is true.
    return ViewDataBinding.<ActDoorAttendHistory3Binding>inflateInternal(inflater, R.layout.act_door_attend_history3, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActDoorAttendHistory3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the call above with root fixed to null and attachToParent fixed to false.
    return ViewDataBinding.<ActDoorAttendHistory3Binding>inflateInternal(inflater, R.layout.act_door_attend_history3, null, false, component);
  }

  public static ActDoorAttendHistory3Binding bind(@NonNull View view) {
    // This binds a tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDoorAttendHistory3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an act_door_attend_history3 tree, so the
    // returned binding is of this type.
    return (ActDoorAttendHistory3Binding)bind(component, view, R.layout.act_door_attend_history3);
  }
}
