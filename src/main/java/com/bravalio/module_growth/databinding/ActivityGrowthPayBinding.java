/*
 * Gives typed, non-null access to the five id'd views of the activity_growth_pay layout: a bottom
 * LinearLayout, two payment RadioButtons and the pay and price TextViews. An instance comes either
 * from inflating the layout through inflate or from wrapping an already inflated view through
 * bind. Overloads without a component argument pass DataBindingUtil's default component. A
 * concrete subclass finds the views and hands them to the protected constructor.
 */
package com.bravalio.module_growth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_growth.R;

public abstract class ActivityGrowthPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final RadioButton rbAlipayPay;

  @NonNull
  public final RadioButton rbWechatPay;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  /**
   * Each view is stored once in a final field; _localFieldCount tells ViewDataBinding how many
   * observable fields the binding watches.
   */
  protected ActivityGrowthPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottomLayout, RadioButton rbAlipayPay, RadioButton rbWechatPay, TextView tvPay,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomLayout = llBottomLayout;
    this.rbAlipayPay = rbAlipayPay;
    this.rbWechatPay = rbWechatPay;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivityGrowthPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowthPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new hierarchy to a non-null root, while
    // false uses root only for layout parameters.
    return ViewDataBinding.<ActivityGrowthPayBinding>inflateInternal(inflater, R.layout.activity_growth_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGrowthPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowthPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the returned root has no parent until the caller
    // adds it.
    return ViewDataBinding.<ActivityGrowthPayBinding>inflateInternal(inflater, R.layout.activity_growth_pay, null, false, component);
  }

  public static ActivityGrowthPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrowthPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGrowthPayBinding)bind(component, view, R.layout.activity_growth_pay);
  }
}
