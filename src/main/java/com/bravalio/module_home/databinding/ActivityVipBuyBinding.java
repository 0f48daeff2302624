/*
 * Declares typed, public references to the views of the activity_vip_buy layout, along with static
 * factories that inflate or attach that layout and return a binding. Subclasses receive the views
 * already located. The constructor only stores them and passes the binding component, root and
 * local field count to ViewDataBinding. Every inflate overload resolves to inflateInternal with
 * R.layout.activity_vip_buy, and both bind overloads pass the same layout id to
 * ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_home.R;

public abstract class ActivityVipBuyBinding extends ViewDataBinding {

    /**
     * Each field is final and set once in the constructor, so a view reference never changes for
     * the life of the binding. Callers read these directly instead of calling findViewById.
     */
    public final android.widget.RadioButton alipayChooseBtn;
    public final android.widget.LinearLayout buyPriceLayout;
    /**
     * This class only holds the three RecyclerView fields; it sets no adapter or layout manager on
     * them.
     */
    public final androidx.recyclerview.widget.RecyclerView childrenListView;
    public final android.widget.LinearLayout couponLayout;
    public final androidx.recyclerview.widget.RecyclerView couponListView;
    public final android.widget.LinearLayout dataLayout;
    public final android.widget.TextView diffPriceText;
    public final android.widget.TextView discountPriceText;
    public final android.widget.EditText edPhoneNum;
    public final android.widget.ImageView iv2;
    public final android.widget.ImageView ivCheckAll;
    public final android.widget.ImageView ivCompanyTel;
    public final android.widget.ImageView ivCustomerServiceTel;
    public final android.widget.LinearLayout llAlipay;
    public final android.widget.LinearLayout llCheckAll;
    public final android.widget.LinearLayout llWxpay;
    public final android.widget.LinearLayout llYsfpay;
    public final android.widget.CheckBox msgChooseBtn;
    public final android.widget.LinearLayout msgLayout;
    public final android.widget.TextView msgPriceText;
    public final android.widget.TextView msgPurchasedText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView nowPriceText;
    public final android.widget.TextView payablePriceText;
    public final android.widget.ImageView productImage;
    public final androidx.recyclerview.widget.RecyclerView productListView;
    public final android.widget.LinearLayout purchasePriceLayout;
    public final android.widget.TextView purchasedPriceText;
    public final android.widget.LinearLayout purchasedTipLayout;
    public final android.widget.TextView realPayPriceText;
    public final android.widget.RelativeLayout rlCsTel;
    public final android.widget.RelativeLayout rlTitle;
    public final android.widget.TextView submitBtn;
    public final android.widget.TextView tvCompanyTel;
    public final android.widget.TextView tvCustomerServiceTel;
    public final android.widget.TextView tvDetails;
    public final android.widget.TextView tvTips;
    public final android.widget.RadioButton weixinChooseBtn;
    public final android.widget.TextView yearAddBtn;
    public final android.widget.TextView yearMinusBtn;
    public final android.widget.TextView yearText;
    public final android.widget.RadioButton ysfChooseBtn;
    /**
     * Parameter order is the contract with subclasses. ActivityVipBuyBindingImpl passes views by
     * position, so reordering or inserting a parameter here means reordering its casts too, or
     * views land in the wrong field. _localFieldCount tells ViewDataBinding how many observable
     * fields to track, and ActivityVipBuyBindingImpl passes 0.
     */
    protected ActivityVipBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton alipayChooseBtn
        , android.widget.LinearLayout buyPriceLayout
        , androidx.recyclerview.widget.RecyclerView childrenListView
        , android.widget.LinearLayout couponLayout
        , androidx.recyclerview.widget.RecyclerView couponListView
        , android.widget.LinearLayout dataLayout
        , android.widget.TextView diffPriceText
        , android.widget.TextView discountPriceText
        , android.widget.EditText edPhoneNum
        , android.widget.ImageView iv2
        , android.widget.ImageView ivCheckAll
        , android.widget.ImageView ivCompanyTel
        , android.widget.ImageView ivCustomerServiceTel
        , android.widget.LinearLayout llAlipay
        , android.widget.LinearLayout llCheckAll
        , android.widget.LinearLayout llWxpay
        , android.widget.LinearLayout llYsfpay
        , android.widget.CheckBox msgChooseBtn
        , android.widget.LinearLayout msgLayout
        , android.widget.TextView msgPriceText
        , android.widget.TextView msgPurchasedText
        , android.widget.TextView nameText
        , android.widget.TextView nowPriceText
        , android.widget.TextView payablePriceText
        , android.widget.ImageView productImage
        , androidx.recyclerview.widget.RecyclerView productListView
        , android.widget.LinearLayout purchasePriceLayout
        , android.widget.TextView purchasedPriceText
        , android.widget.LinearLayout purchasedTipLayout
        , android.widget.TextView realPayPriceText
        , android.widget.RelativeLayout rlCsTel
        , android.widget.RelativeLayout rlTitle
        , android.widget.TextView submitBtn
        , android.widget.TextView tvCompanyTel
        , android.widget.TextView tvCustomerServiceTel
        , android.widget.TextView tvDetails
        , android.widget.TextView tvTips
        , android.widget.RadioButton weixinChooseBtn
        , android.widget.TextView yearAddBtn
        , android.widget.TextView yearMinusBtn
        , android.widget.TextView yearText
        , android.widget.RadioButton ysfChooseBtn
    ) {
        // ViewDataBinding records the component, the root and the count of observable fields
        // before any view field is filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayChooseBtn = alipayChooseBtn;
        this.buyPriceLayout = buyPriceLayout;
        this.childrenListView = childrenListView;
        this.couponLayout = couponLayout;
        this.couponListView = couponListView;
        this.dataLayout = dataLayout;
        this.diffPriceText = diffPriceText;
        this.discountPriceText = discountPriceText;
        this.edPhoneNum = edPhoneNum;
        this.iv2 = iv2;
        this.ivCheckAll = ivCheckAll;
        this.ivCompanyTel = ivCompanyTel;
        this.ivCustomerServiceTel = ivCustomerServiceTel;
        this.llAlipay = llAlipay;
        this.llCheckAll = llCheckAll;
        this.llWxpay = llWxpay;
        this.llYsfpay = llYsfpay;
        this.msgChooseBtn = msgChooseBtn;
        this.msgLayout = msgLayout;
        this.msgPriceText = msgPriceText;
        this.msgPurchasedText = msgPurchasedText;
        this.nameText = nameText;
        this.nowPriceText = nowPriceText;
        this.payablePriceText = payablePriceText;
        this.productImage = productImage;
        this.productListView = productListView;
        this.purchasePriceLayout = purchasePriceLayout;
        this.purchasedPriceText = purchasedPriceText;
        this.purchasedTipLayout = purchasedTipLayout;
        this.realPayPriceText = realPayPriceText;
        this.rlCsTel = rlCsTel;
        this.rlTitle = rlTitle;
        this.submitBtn = submitBtn;
        this.tvCompanyTel = tvCompanyTel;
        this.tvCustomerServiceTel = tvCustomerServiceTel;
        this.tvDetails = tvDetails;
        this.tvTips = tvTips;
        this.weixinChooseBtn = weixinChooseBtn;
        this.yearAddBtn = yearAddBtn;
        this.yearMinusBtn = yearMinusBtn;
        this.yearText = yearText;
        this.ysfChooseBtn = ysfChooseBtn;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
     * layout params for the new root view, as LayoutInflater does.
     */
    @NonNull
    public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For callers that pass their own component. inflateInternal inflates
     * R.layout.activity_vip_buy through DataBindingUtil and casts the binding it produces to this
     * type.
     */
    @NonNull
    @Deprecated
    public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVipBuyBinding>inflateInternal(inflater, R.layout.activity_vip_buy, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root view's layout_ attributes are not resolved against
     * any container until the caller adds the view somewhere.
     */
    @NonNull
    public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the one-argument form but with an explicit component. Passing a null parent and
     * false means the view is never attached here.
     */
    @NonNull
    @Deprecated
    public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVipBuyBinding>inflateInternal(inflater, R.layout.activity_vip_buy, null, false, component);
    }
    /**
     * Wraps a view that is already inflated. The view should be the root of activity_vip_buy,
     * since the layout id passed on decides which binding is built around it.
     */
    public static ActivityVipBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands the component, the view and R.layout.activity_vip_buy to ViewDataBinding.bind, then
     * casts the result down to this type.
     */
    @Deprecated
    public static ActivityVipBuyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVipBuyBinding)bind(component, view, R.layout.activity_vip_buy);
    }
}
