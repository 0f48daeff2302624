/*
 * Binds the layout act_door_attend_statistics3 to typed references: a radio group with four time
 * options, start and end time labels, a confirm button, a refresh container and a list. Callers
 * get an instance from an inflate overload, or from bind on a root that is already inflated. The
 * overloads without a component fill in DataBindingUtil's default component and pass to the
 * overloads that take one, which give the layout id to ViewDataBinding. The concrete subclass
 * finds the views and passes them to the protected constructor, which keeps each one in a public
 * final field for the life of the binding.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.module_home.R;

public abstract class ActDoorAttendStatistics3Binding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnConfirm;

  @NonNull
  public final LinearLayoutCompat llTimeSelect;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final AppCompatRadioButton rgTimeRb1;

  @NonNull
  public final AppCompatRadioButton rgTimeRb2;

  @NonNull
  public final AppCompatRadioButton rgTimeRb3;

  @NonNull
  public final AppCompatRadioButton rgTimeRb4;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvStartTime;

  /**
   * Each view argument must come from the same inflated tree as _root. _localFieldCount is the
   * number of observable fields the subclass tracks, and ActDoorAttendStatistics3BindingImpl
   * passes 0.
   */
  protected ActDoorAttendStatistics3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnConfirm, LinearLayoutCompat llTimeSelect, RadioGroup rgTime,
      AppCompatRadioButton rgTimeRb1, AppCompatRadioButton rgTimeRb2,
      AppCompatRadioButton rgTimeRb3, AppCompatRadioButton rgTimeRb4, RecyclerView rv,
      SmartRefreshLayout smartLayout, AppCompatTextView tvEndTime, AppCompatTextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llTimeSelect = llTimeSelect;
    this.rgTime = rgTime;
    this.rgTimeRb1 = rgTimeRb1;
    this.rgTimeRb2 = rgTimeRb2;
    this.rgTimeRb3 = rgTimeRb3;
    this.rgTimeRb4 = rgTimeRb4;
    this.rv = rv;
    this.smartLayout = smartLayout;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActDoorAttendStatistics3Binding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was installed through
    // DataBindingUtil.setDefaultComponent, and the inflated views do not need one because the
    // layout has no binding expressions.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActDoorAttendStatistics3Binding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToParent false, the root's layout_ attributes are not resolved
    // against any container, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActDoorAttendStatistics3Binding>inflateInternal(inflater, R.layout.act_door_attend_statistics3, null, false, component);
  }

  @NonNull
  public static ActDoorAttendStatistics3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActDoorAttendStatistics3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true, the inflated root is added to parent at once; otherwise parent
    // only supplies the LayoutParams for the root.
    return ViewDataBinding.<ActDoorAttendStatistics3Binding>inflateInternal(inflater, R.layout.act_door_attend_statistics3, parent, attachToParent, component);
  }

  public static ActDoorAttendStatistics3Binding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from act_door_attend_statistics3, because the
    // lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static ActDoorAttendStatistics3Binding bind(@NonNull View view, Object component) {
    // The cast holds because the lookup for this layout id builds an
    // ActDoorAttendStatistics3Binding subclass.
    return (ActDoorAttendStatistics3Binding)bind(component, view, R.layout.act_door_attend_statistics3);
  }
}
