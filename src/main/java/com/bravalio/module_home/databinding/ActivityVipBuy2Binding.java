/*
 * Exposes typed, non-null handles to the views of the activity_vip_buy2 layout, along with the
 * usual static inflate and bind factories. The views include three RadioButtons, two
 * RecyclerViews, one EditText, five ImageViews and many TextView or AppCompatTextView fields. Only
 * a subclass can call the protected constructor, which assigns each view to its final field;
 * nothing else in the class changes them. The inflate and bind overloads without a component fill
 * in DataBindingUtil's default component and delegate to the overloads that take one, which name
 * the layout id to ViewDataBinding.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.module_home.R;

public abstract class ActivityVipBuy2Binding extends ViewDataBinding {
  /**
   * Nothing in this class links the three RadioButton fields (this one, weixinChooseBtn and
   * ysfChooseBtn). Whether checking one clears the others depends on the layout or the calling
   * code.
   */
  @NonNull
  public final RadioButton alipayChooseBtn;

  @NonNull
  public final LinearLayout buyPriceLayout;

  /**
   * One of two RecyclerViews, with productListView. Each needs its own layout manager and adapter
   * from the caller before it shows any items.
   */
  @NonNull
  public final RecyclerView childrenListView;

  @NonNull
  public final LinearLayout dataLayout;

  /**
   * The only editable view here. No two-way binding exists in this class, so its text has to be
   * read back from the view.
   */
  @NonNull
  public final EditText edPhoneNum;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivCheckAll;

  @NonNull
  public final ImageView ivCompanyTel;

  @NonNull
  public final ImageView ivCustomerServiceTel;

  /**
   * Declared as LinearLayoutCompat, not LinearLayout, as are lt1, lt2 and lt3. Changing the view
   * class in the layout means changing the field and parameter types here too.
   */
  @NonNull
  public final LinearLayoutCompat layoutDiscount2;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llCheckAll;

  @NonNull
  public final LinearLayout llWxpay;

  @NonNull
  public final LinearLayout llYsfpay;

  @NonNull
  public final LinearLayoutCompat lt1;

  @NonNull
  public final LinearLayoutCompat lt2;

  @NonNull
  public final LinearLayoutCompat lt3;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView payablePriceText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RecyclerView productListView;

  @NonNull
  public final LinearLayout purchasedTipLayout;

  @NonNull
  public final TextView realPayPriceText;

  @NonNull
  public final RelativeLayout rlCsTel;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView submitBtn;

  /**
   * This field and the tvDiscount fields are AppCompatTextView, while the other text fields are
   * plain TextView. Because AppCompatTextView extends TextView, code that needs only TextView
   * methods can treat them alike.
   */
  @NonNull
  public final AppCompatTextView tv3Title;

  @NonNull
  public final TextView tvCompanyTel;

  @NonNull
  public final TextView tvCustomerServiceTel;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final AppCompatTextView tvDiscount1;

  @NonNull
  public final AppCompatTextView tvDiscount2;

  @NonNull
  public final AppCompatTextView tvDiscount2Amount;

  @NonNull
  public final AppCompatTextView tvDiscount3;

  @NonNull
  public final AppCompatTextView tvDiscountTimeHour;

  @NonNull
  public final AppCompatTextView tvDiscountTimeMin;

  @NonNull
  public final AppCompatTextView tvDiscountTimeSec;

  @NonNull
  public final RadioButton weixinChooseBtn;

  /**
   * yearAddBtn and yearMinusBtn are TextViews, not Buttons; any click handling on them is attached
   * by the caller.
   */
  @NonNull
  public final TextView yearAddBtn;

  @NonNull
  public final TextView yearMinusBtn;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final RadioButton ysfChooseBtn;

  /**
   * Parameters come in the same alphabetical order as the fields. Many share a type, such as the
   * seven LinearLayout parameters, so shifting two same-typed arguments still compiles but binds
   * the wrong views. Adding a view means inserting its parameter at the matching position.
   */
  protected ActivityVipBuy2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton alipayChooseBtn, LinearLayout buyPriceLayout, RecyclerView childrenListView,
      LinearLayout dataLayout, EditText edPhoneNum, ImageView iv2, ImageView ivCheckAll,
      ImageView ivCompanyTel, ImageView ivCustomerServiceTel, LinearLayoutCompat layoutDiscount2,
      LinearLayout llAlipay, LinearLayout llCheckAll, LinearLayout llWxpay, LinearLayout llYsfpay,
      LinearLayoutCompat lt1, LinearLayoutCompat lt2, LinearLayoutCompat lt3, TextView nameText,
      TextView payablePriceText, ImageView productImage, RecyclerView productListView,
      LinearLayout purchasedTipLayout, TextView realPayPriceText, RelativeLayout rlCsTel,
      RelativeLayout rlTitle, TextView submitBtn, AppCompatTextView tv3Title,
      TextView tvCompanyTel, TextView tvCustomerServiceTel, TextView tvDetails,
      AppCompatTextView tvDiscount1, AppCompatTextView tvDiscount2,
      AppCompatTextView tvDiscount2Amount, AppCompatTextView tvDiscount3,
      AppCompatTextView tvDiscountTimeHour, AppCompatTextView tvDiscountTimeMin,
      AppCompatTextView tvDiscountTimeSec, RadioButton weixinChooseBtn, TextView yearAddBtn,
      TextView yearMinusBtn, TextView yearText, RadioButton ysfChooseBtn) {
    // _localFieldCount is passed on to ViewDataBinding. The views assigned below are plain
    // references and are not observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayChooseBtn = alipayChooseBtn;
    this.buyPriceLayout = buyPriceLayout;
    this.childrenListView = childrenListView;
    this.dataLayout = dataLayout;
    this.edPhoneNum = edPhoneNum;
    this.iv2 = iv2;
    this.ivCheckAll = ivCheckAll;
    this.ivCompanyTel = ivCompanyTel;
    this.ivCustomerServiceTel = ivCustomerServiceTel;
    this.layoutDiscount2 = layoutDiscount2;
    this.llAlipay = llAlipay;
    this.llCheckAll = llCheckAll;
    this.llWxpay = llWxpay;
    this.llYsfpay = llYsfpay;
    this.lt1 = lt1;
    this.lt2 = lt2;
    this.lt3 = lt3;
    this.nameText = nameText;
    this.payablePriceText = payablePriceText;
    this.productImage = productImage;
    this.productListView = productListView;
    this.purchasedTipLayout = purchasedTipLayout;
    this.realPayPriceText = realPayPriceText;
    this.rlCsTel = rlCsTel;
    this.rlTitle = rlTitle;
    this.submitBtn = submitBtn;
    this.tv3Title = tv3Title;
    this.tvCompanyTel = tvCompanyTel;
    this.tvCustomerServiceTel = tvCustomerServiceTel;
    this.tvDetails = tvDetails;
    this.tvDiscount1 = tvDiscount1;
    this.tvDiscount2 = tvDiscount2;
    this.tvDiscount2Amount = tvDiscount2Amount;
    this.tvDiscount3 = tvDiscount3;
    this.tvDiscountTimeHour = tvDiscountTimeHour;
    this.tvDiscountTimeMin = tvDiscountTimeMin;
    this.tvDiscountTimeSec = tvDiscountTimeSec;
    this.weixinChooseBtn = weixinChooseBtn;
    this.yearAddBtn = yearAddBtn;
    this.yearMinusBtn = yearMinusBtn;
    this.yearText = yearText;
    this.ysfChooseBtn = ysfChooseBtn;
  }

  @NonNull
  public static ActivityVipBuy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBuy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<ActivityVipBuy2Binding>inflateInternal(inflater, R.layout.activity_vip_buy2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBuy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBuy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root has no parent layout params and
    // is not attached.
    return ViewDataBinding.<ActivityVipBuy2Binding>inflateInternal(inflater, R.layout.activity_vip_buy2, null, false, component);
  }

  public static ActivityVipBuy2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBuy2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_vip_buy2.
    return (ActivityVipBuy2Binding)bind(component, view, R.layout.activity_vip_buy2);
  }
}
