/*
 * Gives typed access to the views of fgt_consume3_statistics_type. These are a RadioGroup with
 * four AppCompat radio buttons, a LinearLayoutCompat with start and end text views, a QMUI confirm
 * button, a SmartRefreshLayout, a QMUIRoundLinearLayout, a tvTime text view, a RecyclerView, and a
 * plain View named layoutEmpty. Static inflate and bind pass the layout id to ViewDataBinding. A
 * subclass resolves the views and passes them to the protected constructor, which stores each one
 * in a final field. The class only holds references; choosing which of layoutContent or
 * layoutEmpty to show is up to the caller.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.module_home.R;

public abstract class FgtConsume3StatisticsTypeBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnConfirm;

  @NonNull
  public final QMUIRoundLinearLayout layoutContent;

  /**
   * Typed as plain View, so it can only be shown or hidden through View methods; reaching its
   * children means calling findViewById on it.
   */
  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final LinearLayoutCompat llTimeSelect;

  /**
   * Unlike the date screen's binding, this one has a single RadioGroup, so rgTime and its four
   * buttons are the only choice controls.
   */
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

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Fourteen views arrive in alphabetical field order, with tvTime last. A subclass must match
   * this order, because several parameters share a type and a mismatch would not fail to compile.
   */
  protected FgtConsume3StatisticsTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnConfirm, QMUIRoundLinearLayout layoutContent,
      View layoutEmpty, LinearLayoutCompat llTimeSelect, RadioGroup rgTime,
      AppCompatRadioButton rgTimeRb1, AppCompatRadioButton rgTimeRb2,
      AppCompatRadioButton rgTimeRb3, AppCompatRadioButton rgTimeRb4, RecyclerView rv,
      SmartRefreshLayout smartLayout, AppCompatTextView tvEndTime, AppCompatTextView tvStartTime,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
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
    this.tvTime = tvTime;
  }

  @NonNull
  public static FgtConsume3StatisticsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtConsume3StatisticsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added to root. If it is false, root is used only to
    // build layout parameters.
    return ViewDataBinding.<FgtConsume3StatisticsTypeBinding>inflateInternal(inflater, R.layout.fgt_consume3_statistics_type, root, attachToRoot, component);
  }

  @NonNull
  public static FgtConsume3StatisticsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add the returned root view to the hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtConsume3StatisticsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the top element's layout_ attributes are not resolved at
    // inflation time.
    return ViewDataBinding.<FgtConsume3StatisticsTypeBinding>inflateInternal(inflater, R.layout.fgt_consume3_statistics_type, null, false, component);
  }

  public static FgtConsume3StatisticsTypeBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgtConsume3StatisticsTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fgt_consume3_statistics_type, since the base lookup is
    // keyed by that layout id.
    return (FgtConsume3StatisticsTypeBinding)bind(component, view, R.layout.fgt_consume3_statistics_type);
  }
}
