/*
 * Gives typed handles to the thirty views of layout activity_vip_buy: three RadioButtons, a
 * CheckBox, three RecyclerViews, nine LinearLayouts, an EditText and thirteen TextViews. The
 * static inflate and bind methods hand off to DataBindingUtil, which builds a concrete subclass
 * whose constructor fills every field through the protected constructor below. Fields are final
 * and set only there, and the class declares no bindable variables, so code works on the views
 * directly through the returned instance.
 */
package com.bravalio.parent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bravalio.parent.R;

public abstract class ActivityVipBuyBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton alipayChooseBtn;

  @NonNull
  public final LinearLayout buyPriceLayout;

  /**
   * childrenListView, couponListView and productListView are separate RecyclerViews; each needs
   * its own adapter and layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView childrenListView;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final RecyclerView couponListView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView diffPriceText;

  @NonNull
  public final TextView discountPriceText;

  /**
   * edPhoneNum is the only EditText here, so it is the one view in this binding that takes typed
   * input.
   */
  @NonNull
  public final EditText edPhoneNum;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWxpay;

  @NonNull
  public final LinearLayout llYsfpay;

  /**
   * msgChooseBtn is a CheckBox rather than a RadioButton, so a second tap unchecks it and its
   * state does not depend on the three RadioButton fields.
   */
  @NonNull
  public final CheckBox msgChooseBtn;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final TextView msgPriceText;

  @NonNull
  public final TextView msgPurchasedText;

  @NonNull
  public final TextView nowPriceText;

  @NonNull
  public final TextView payablePriceText;

  @NonNull
  public final RecyclerView productListView;

  @NonNull
  public final LinearLayout purchasePriceLayout;

  @NonNull
  public final TextView purchasedPriceText;

  @NonNull
  public final LinearLayout purchasedTipLayout;

  @NonNull
  public final TextView realPayPriceText;

  /**
   * submitBtn is a TextView despite its name, so only TextView and View methods apply without a
   * cast; yearAddBtn and yearMinusBtn below are TextViews as well.
   */
  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final RadioButton weixinChooseBtn;

  @NonNull
  public final TextView yearAddBtn;

  @NonNull
  public final TextView yearMinusBtn;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final RadioButton ysfChooseBtn;

  /**
   * View parameters follow alphabetical field order, from alipayChooseBtn to ysfChooseBtn. Many
   * neighbours share a type, so a swapped argument would still compile but put views in the wrong
   * fields. localFieldCount sizes the base class's table of watched observable fields.
   */
  protected ActivityVipBuyBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RadioButton alipayChooseBtn, LinearLayout buyPriceLayout,
      RecyclerView childrenListView, LinearLayout couponLayout, RecyclerView couponListView,
      LinearLayout dataLayout, TextView diffPriceText, TextView discountPriceText,
      EditText edPhoneNum, LinearLayout llAlipay, LinearLayout llWxpay, LinearLayout llYsfpay,
      CheckBox msgChooseBtn, LinearLayout msgLayout, TextView msgPriceText,
      TextView msgPurchasedText, TextView nowPriceText, TextView payablePriceText,
      RecyclerView productListView, LinearLayout purchasePriceLayout, TextView purchasedPriceText,
      LinearLayout purchasedTipLayout, TextView realPayPriceText, TextView submitBtn,
      TextView tvTips, RadioButton weixinChooseBtn, TextView yearAddBtn, TextView yearMinusBtn,
      TextView yearText, RadioButton ysfChooseBtn) {
    super(bindingComponent, root, localFieldCount);
    this.alipayChooseBtn = alipayChooseBtn;
    this.buyPriceLayout = buyPriceLayout;
    this.childrenListView = childrenListView;
    this.couponLayout = couponLayout;
    this.couponListView = couponListView;
    this.dataLayout = dataLayout;
    this.diffPriceText = diffPriceText;
    this.discountPriceText = discountPriceText;
    this.edPhoneNum = edPhoneNum;
    this.llAlipay = llAlipay;
    this.llWxpay = llWxpay;
    this.llYsfpay = llYsfpay;
    this.msgChooseBtn = msgChooseBtn;
    this.msgLayout = msgLayout;
    this.msgPriceText = msgPriceText;
    this.msgPurchasedText = msgPurchasedText;
    this.nowPriceText = nowPriceText;
    this.payablePriceText = payablePriceText;
    this.productListView = productListView;
    this.purchasePriceLayout = purchasePriceLayout;
    this.purchasedPriceText = purchasedPriceText;
    this.purchasedTipLayout = purchasedTipLayout;
    this.realPayPriceText = realPayPriceText;
    this.submitBtn = submitBtn;
    this.tvTips = tvTips;
    this.weixinChooseBtn = weixinChooseBtn;
    this.yearAddBtn = yearAddBtn;
    this.yearMinusBtn = yearMinusBtn;
    this.yearText = yearText;
    this.ysfChooseBtn = ysfChooseBtn;
  }

  @NonNull
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated views are added to root and the binding is made from
    // them; the layout id selects the binding class.
    return DataBindingUtil.<ActivityVipBuyBinding>inflate(inflater, R.layout.activity_vip_buy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so layout_ attributes on the layout's root are not turned into
    // LayoutParams, and the caller attaches the returned root itself.
    return DataBindingUtil.<ActivityVipBuyBinding>inflate(inflater, R.layout.activity_vip_buy, null, false, bindingComponent);
  }

  public static ActivityVipBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVipBuyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view should be the root of an activity_vip_buy layout, because the layout id passed here
    // decides which binding type is built for the cast.
    return (ActivityVipBuyBinding)bind(bindingComponent, view, R.layout.activity_vip_buy);
  }
}
