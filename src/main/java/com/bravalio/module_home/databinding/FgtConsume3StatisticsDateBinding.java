/*
 * Gives typed access to the views of fgt_consume3_statistics_date. These are two RadioGroups with
 * their AppCompat radio buttons (three named after rg1, four after rgTime), a LinearLayoutCompat,
 * start and end text views, a QMUI confirm button, and a SmartRefreshLayout alongside a
 * RecyclerView. Static inflate and bind pass the layout id to ViewDataBinding. A subclass then
 * resolves the views and passes them to the protected constructor, which keeps each in a final
 * field. Callers read these fields directly; this class attaches no listeners and holds no data.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.module_home.R;

public abstract class FgtConsume3StatisticsDateBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnConfirm;

  @NonNull
  public final LinearLayoutCompat llTimeSelect;

  @NonNull
  public final RadioGroup rg1;

  /**
   * The three rg1 buttons are separate fields rather than an array, so code that iterates over the
   * choices has to name each field itself.
   */
  @NonNull
  public final AppCompatRadioButton rg1Rb1;

  @NonNull
  public final AppCompatRadioButton rg1Rb2;

  @NonNull
  public final AppCompatRadioButton rg1Rb3;

  @NonNull
  public final RadioGroup rgTime;

  /**
   * The four rgTime buttons are also plain fields; checking one through rgTime and reading its id
   * is left to the caller.
   */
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

  protected FgtConsume3StatisticsDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnConfirm, LinearLayoutCompat llTimeSelect,
      RadioGroup rg1, AppCompatRadioButton rg1Rb1, AppCompatRadioButton rg1Rb2,
      AppCompatRadioButton rg1Rb3, RadioGroup rgTime, AppCompatRadioButton rgTimeRb1,
      AppCompatRadioButton rgTimeRb2, AppCompatRadioButton rgTimeRb3,
      AppCompatRadioButton rgTimeRb4, RecyclerView rv, SmartRefreshLayout smartLayout,
      AppCompatTextView tvEndTime, AppCompatTextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llTimeSelect = llTimeSelect;
    this.rg1 = rg1;
    this.rg1Rb1 = rg1Rb1;
    this.rg1Rb2 = rg1Rb2;
    this.rg1Rb3 = rg1Rb3;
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
  public static FgtConsume3StatisticsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtConsume3StatisticsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // supplies layout parameters for the top view.
    return ViewDataBinding.<FgtConsume3StatisticsDateBinding>inflateInternal(inflater, R.layout.fgt_consume3_statistics_date, root, attachToRoot, component);
  }

  @NonNull
  public static FgtConsume3StatisticsDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtConsume3StatisticsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the XML layout_ attributes of the top element are not applied until
    // the view is added somewhere.
    return ViewDataBinding.<FgtConsume3StatisticsDateBinding>inflateInternal(inflater, R.layout.fgt_consume3_statistics_date, null, false, component);
  }

  public static FgtConsume3StatisticsDateBinding bind(@NonNull View view) {
    // Looks up the binding for an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgtConsume3StatisticsDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from fgt_consume3_statistics_date, since the lookup
    // is keyed by that layout id.
    return (FgtConsume3StatisticsDateBinding)bind(component, view, R.layout.fgt_consume3_statistics_date);
  }
}
