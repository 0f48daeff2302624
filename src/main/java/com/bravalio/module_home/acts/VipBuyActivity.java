/*
 * Runs a screen where a user picks a child, services, an SMS add-on, a number of years and
 * coupons, sees a discounted price, and pays through Alipay or WeChat Pay. Loading is a chain of
 * server calls: the phone number fetches children, the chosen child fetches products, discount
 * tables, the SMS price and coupons, and only after that fetches existing orders, which can switch
 * the screen into add-on purchase mode. Every selection change ends in priceCompute, which
 * rebuilds the shared chosen-product list, SMS flag, year count and coupon ids that the pay
 * methods later send. Network answers arrive on the main thread through request; Alipay results
 * return through mHandler and WeChat results through onResp.
 */
package com.bravalio.module_home.acts;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bravalio.base_library.base.BaseAppServerUrl;
import com.bravalio.base_library.base.ResponseBody;
import com.bravalio.base_library.base.XYDBaseActivity;
import com.bravalio.base_library.bean.WeixinOrderInfo;
import com.bravalio.base_library.dbBox.dbChildrenInfo;
import com.bravalio.base_library.http.RxRetrofitManager;
import com.bravalio.base_library.http.UrlPaths;
import com.bravalio.base_library.utils.AppHelper;
import com.bravalio.base_library.utils.DialogUtil;
import com.bravalio.base_library.utils.JsonUtil;
import com.bravalio.base_library.utils.MyTextUtils;
import com.bravalio.base_library.utils.ParameterHelper;
import com.bravalio.base_library.utils.ViewUtils;
import com.bravalio.module_home.R;
import com.bravalio.module_home.adapter.BuyChildrenListAdapter;
import com.bravalio.module_home.adapter.BuyCouponListAdapter;
import com.bravalio.module_home.adapter.BuyProductListAdapter;
import com.bravalio.module_home.bean.OrderInfo;
import com.bravalio.module_home.bean.PayResult;
import com.bravalio.module_home.bean.PayWayBean;
import com.bravalio.module_home.bean.ProductInfo;
import com.bravalio.module_home.bean.VipCouponsInfo;
import com.bravalio.module_home.bean.VipProductDiscountInfo;
import com.bravalio.module_home.bean.VipSmsInfo;
import com.bravalio.module_home.bean.VipYearDiscountInfo;
import com.bravalio.module_home.databinding.ActivityVipBuyBinding;
import com.bravalio.module_home.widget.PopupVipBuyTipDialog;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the WeChat SDK event handler itself, so payment results passed to api.handleIntent land
 * in onResp of this activity.
 */
public class VipBuyActivity extends XYDBaseActivity<ActivityVipBuyBinding> implements IWXAPIEventHandler {

    private BuyChildrenListAdapter buyChildrenListAdapter;
    private BuyProductListAdapter buyProductListAdapter;
    private BuyCouponListAdapter buyCouponListAdapter;
    /**
     * The child whose id every pay request sends as childId; set when the child list loads and
     * whenever another child is tapped.
     */
    private dbChildrenInfo choosedChildrenInfo;

    /**
     * Year rules matched in priceCompute by num equal to the year count; replaced from the product
     * request's attr map.
     */
    private List<VipYearDiscountInfo> yearDiscountInfoList = new ArrayList<>();
    /**
     * Combination rules matched by product count and a comma-separated productId list; replaced
     * from the product request's attr map.
     */
    private List<VipProductDiscountInfo> productDiscountInfoList = new ArrayList<>();
    /**
     * Stays null until a product response carries an attr map, which is why priceCompute checks it
     * for null before summing coupons.
     */
    private List<VipCouponsInfo> vipCouponsInfoList;

    /**
     * Mirrors the SMS checkbox as of the last priceCompute, or the existing order's SMS state
     * after requestUserOrders; the submit button reads it to decide whether to show the tip popup
     * first.
     */
    private boolean isCheckMsg;
    /**
     * Pre-discount amount, (product sum plus SMS price) times years, shown as the payable price
     * and used to derive the discount text.
     */
    private Double totalPrice = 0.0d;
    /**
     * Year count read from yearText at the last priceCompute and sent as payYear by the
     * new-purchase pay calls.
     */
    private int yearInt = 1;
    /**
     * 1 when the SMS box was checked at the last priceCompute, else 0; sent as hasSms.
     */
    private int mHasSms = 0;
    /**
     * Comma-joined ids of the chosen coupons, rebuilt on each priceCompute and sent only when not
     * blank.
     */
    private String coupArray = "";
    /**
     * Rebuilt by each priceCompute from the product adapter, so a payment sends the selection as
     * of the last recomputation.
     */
    private ArrayList<ProductInfo> chooseProduct = new ArrayList<>();
    /**
     * Set by whichever payment checkbox was last checked; unchecking a box leaves the previous
     * value in place.
     */
    private String payType = "alipay";
    /**
     * True when the selected child already has orders; it locks the year buttons, routes submit to
     * toAddPay and shows the difference price.
     */
    private boolean isCanAddBuy = false;
    /**
     * Price of the existing order, recomputed locally by priceComputeByProductId; subtracted from
     * the new total to show the difference.
     */
    private double oldPrice = 0d;
    /**
     * Raw pay-way string from the server; searched for the substrings zfb, wx and ysf to show or
     * hide each payment row.
     */
    private String payWays;

    /**
     * Message code that marks an Alipay result posted to mHandler, kept apart from code 0, which
     * asks for a price recompute.
     */
    private static final int SDK_PAY_FLAG = 1;

    private IWXAPI api;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_buy;
    }

    @Override
    protected void initData() {
        initTopView("服务购买");

        // The API is created without an app id and registered right after with one.
        api = WXAPIFactory.createWXAPI(this.me, null);
        // 将应用的appId注册到微信
        api.handleIntent(getIntent(), this);
        api.registerApp("WX_APP_ID_PLACEHOLDER");

        // Prefills the phone field with the logged-in user's login name; requestChildren reads
        // this field for its phone parameter.
        String phoneNum = AppHelper.Companion.getInstance().userLoginInfo().getUserLoginName();
        bindingView.edPhoneNum.setText(phoneNum);

        // The three adapters must exist before requestChildren, since its callback and the calls
        // it chains write into them.
        initChildrenDataAdapter();
        initProductDataAdapter();
        initCouponDataAdapter();
        requestChildren();
        // Runs independently of the child chain, because it looks up the default child rather than
        // the selected one.
        getPayWay();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initListener() {
        // When SMS is not selected, a tip popup is shown first and payment starts only from its
        // confirm button; either way the mode flag picks add-on payment or a new purchase.
        bindingView.submitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(isCheckMsg){
                            if(isCanAddBuy){
                                toAddPay();
                            }else{
                                toPay();
                            }
                        }else{
                            PopupVipBuyTipDialog popupVipBuyTipDialog = new PopupVipBuyTipDialog(me);
                            popupVipBuyTipDialog.setmOnPopupClickListener(new PopupVipBuyTipDialog.OnPopupClickListener() {
                                @Override
                                public void onConfirmClick() {
                                    if(isCanAddBuy){
                                        toAddPay();
                                    }else{
                                        toPay();
                                    }
                                }
                            });
                            popupVipBuyTipDialog.showPopupWindow();
                        }
                    }
                });

        // Posts to the handler rather than calling priceCompute directly, so the recompute runs on
        // a later main-thread pass; setChecked calls in code also land here when they change the
        // state.
        bindingView.msgChooseBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mHandler.sendEmptyMessage(0);
            }
        });

        // Year buttons edit yearText and priceCompute reads the count back from it, so the text
        // view is the single store of the year count.
        bindingView.yearAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isCanAddBuy){
                    Toasty.info(me, "温馨提示：加购模式无法选择年限").show();
                    return;
                }
                // Integer.valueOf throws if yearText holds anything but digits.
                int year = Integer.valueOf(bindingView.yearText.getText().toString());
                bindingView.yearText.setText(String.valueOf(year + 1));
                priceCompute();
            }
        });

        bindingView.yearMinusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isCanAddBuy){
                    Toasty.info(me, "温馨提示：加购模式无法选择年限").show();
                    return;
                }
                int year = Integer.valueOf(bindingView.yearText.getText().toString());
                // The count never goes below 1; at 1 the price is still recomputed.
                if(year > 1){
                    bindingView.yearText.setText(String.valueOf(year - 1));
                }
                priceCompute();
            }
        });

        // Each payment checkbox unchecks the other two when it becomes checked, which makes the
        // three behave as one exclusive choice.
        bindingView.alipayChooseBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.d(TAG, "bindingView.alipayChooseBtn = " + isChecked);
                if(isChecked){
                    payType = "alipay";
                    bindingView.weixinChooseBtn.setChecked(false);
                    bindingView.ysfChooseBtn.setChecked(false);
                }
            }
        });

        bindingView.weixinChooseBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    payType = "weixin";
                    bindingView.alipayChooseBtn.setChecked(false);
                    bindingView.ysfChooseBtn.setChecked(false);
                }
            }
        });

        bindingView.ysfChooseBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    payType = "ysf";
                    bindingView.alipayChooseBtn.setChecked(false);
                    bindingView.weixinChooseBtn.setChecked(false);
                }
            }
        });

        // Any edit to the phone number clears the displayed prices; the child list is refetched
        // only when the text is exactly 11 characters long.
        bindingView.edPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(bindingView.edPhoneNum.getText().toString().length() == 11){
                    requestChildren();
                }

                // These resets drop the currency sign that priceCompute writes, and stay until the
                // next recompute.
                bindingView.payablePriceText.setText("0");
                bindingView.discountPriceText.setText("-0");
                bindingView.realPayPriceText.setText("0");
            }
        });
    }

    /**
     * Sets up the child list; tapping a different child moves the single chosen mark and reloads
     * that child's products.
     */
    private void initChildrenDataAdapter() {
        buyChildrenListAdapter = new BuyChildrenListAdapter(R.layout.vip_children_list_item, new ArrayList<dbChildrenInfo>());
        bindingView.childrenListView.setNestedScrollingEnabled(false);
        bindingView.childrenListView.setHasFixedSize(true);
        bindingView.childrenListView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        bindingView.childrenListView.setAdapter(buyChildrenListAdapter);

        buyChildrenListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Compares object identity, so tapping the already chosen child sends no request.
                if(choosedChildrenInfo == buyChildrenListAdapter.getItem(position)){
                    return;
                }
                // Clears every chosen flag first so that exactly one child carries the mark.
                for (dbChildrenInfo childrenInfo : (List<dbChildrenInfo>)buyChildrenListAdapter.getData()) {
                    childrenInfo.setChoose(false);
                }
                dbChildrenInfo childrenInfo = (dbChildrenInfo) buyChildrenListAdapter.getItem(position);
                childrenInfo.setChoose(true);
                // Starts the product request for the tapped position; the field is updated in the
                // same pass, before the asynchronous answer arrives.
                requestCanBuySerivice(position);
                choosedChildrenInfo = childrenInfo;
                buyChildrenListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sets up the product list; a tap toggles the product's chosen flag and recomputes the price.
     */
    private void initProductDataAdapter(){
        buyProductListAdapter = new BuyProductListAdapter(R.layout.vip_product_list_item, new ArrayList<ProductInfo>());
        bindingView.productListView.setNestedScrollingEnabled(false);
        bindingView.productListView.setHasFixedSize(true);
        bindingView.productListView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        bindingView.productListView.setAdapter(buyProductListAdapter);
        buyProductListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProductInfo productInfo = (ProductInfo) buyProductListAdapter.getItem(position);
                if(productInfo != null && productInfo.isChoose){
                    productInfo.isChoose = false;
                }else{
                    productInfo.isChoose = true;
                }
                // A product priced at zero is forced back to chosen, so free items cannot be
                // deselected.
                if(productInfo.price == 0d){
                    productInfo.isChoose = true;
                }
                buyProductListAdapter.notifyDataSetChanged();
                priceCompute();
            }
        });
    }

    /**
     * Sets up the coupon list; a tap toggles the coupon and recomputes, and priceCompute subtracts
     * every chosen coupon's cost.
     */
    private void initCouponDataAdapter(){
        buyCouponListAdapter = new BuyCouponListAdapter(R.layout.vip_coupon_list_item, new ArrayList<VipCouponsInfo>());
        bindingView.couponListView.setNestedScrollingEnabled(false);
        bindingView.couponListView.setHasFixedSize(true);
        bindingView.couponListView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        bindingView.couponListView.setAdapter(buyCouponListAdapter);
        buyCouponListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VipCouponsInfo vipCouponsInfo = (VipCouponsInfo) buyCouponListAdapter.getItem(position);
                if(vipCouponsInfo != null && vipCouponsInfo.isChoose){
                    vipCouponsInfo.isChoose = false;
                }else{
                    vipCouponsInfo.isChoose = true;
                }
                buyCouponListAdapter.notifyDataSetChanged();
                priceCompute();
            }
        });
    }

    /**
     * Fetches children for the phone in the field and, when any come back, marks the first as
     * chosen and continues the chain with its products.
     */
    private void requestChildren() {
        Map<String, Object> parameters = ParameterHelper.getUidMap();
        parameters.put("phone", bindingView.edPhoneNum.getText().toString());
        request(RxRetrofitManager.getInstance().getApiService().getArrayForm(UrlPaths.getChildrenByPhone2(), parameters), new Consumer<ResponseBody<JsonArray>>() {
            @Override
            public void accept(ResponseBody<JsonArray> response) {
                List<dbChildrenInfo> childrenInfoList = JsonUtil.jsonToListJudgeNotEmpty(response, dbChildrenInfo[].class);
                // An empty answer leaves the previous list and chosen child in place.
                if(childrenInfoList.size() > 0){
                    buyChildrenListAdapter.setNewData(childrenInfoList);
                    buyChildrenListAdapter.getItem(0).setChoose(true);
                    buyChildrenListAdapter.notifyDataSetChanged();
                    choosedChildrenInfo = childrenInfoList.get(0);
                    requestCanBuySerivice(0);
                }
            }
        });
    }

    /** Runs a request on an io thread and hands a successful answer to onResult on the main thread. */
    @SuppressLint("CheckResult")
    private <T> void request(Observable<T> observable, Consumer<T> onResult) {
        request(observable, onResult, null);
    }

    /**
     * On success the loading dialog is dismissed before onResult runs; on failure the error is
     * logged, a network toast is shown and the dialog is dismissed, and onResult is not called.
     */
    @SuppressLint("CheckResult")
    private <T> void request(Observable<T> observable, Consumer<T> onResult, final Dialog dialog) {
        // addDisposable ties the subscription to the activity; subscribing on io and observing on
        // the main thread lets the callbacks touch views directly.
        addDisposable(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    onResult.accept(t);
                }, e -> {
                    Log.e(TAG, "request failed", e);
                    Toasty.error(me, "网络异常，请稍后重试").show();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }));
    }

    /**
     * Fetches the chosen child's existing orders and decides between new purchase and add-on mode;
     * it must run after the product list is loaded, since it marks and prices products from the
     * adapter.
     */
    private void requestUserOrders(int childPosition) {
        final dbChildrenInfo childrenInfo = (dbChildrenInfo) buyChildrenListAdapter.getItem(childPosition);
        Map<String, Object> parameters = ParameterHelper.getUidMap();
        parameters.put("childId", childrenInfo.getId());
        request(RxRetrofitManager.getInstance().getApiService().postArrayForm(UrlPaths.getUserOrder(), parameters), new Consumer<ResponseBody<JsonArray>>() {
            @Override
            public void accept(ResponseBody<JsonArray> response) {
                List<OrderInfo> orderInfos = JsonUtil.jsonToListJudgeNotEmpty(response, OrderInfo[].class);
                // Any non-empty order list turns on add-on mode and swaps the price layouts to
                // show old, new and difference prices.
                if(orderInfos != null && orderInfos.size() > 0){

                    isCanAddBuy = true;
                    bindingView.purchasedTipLayout.setVisibility(View.VISIBLE);
                    bindingView.buyPriceLayout.setVisibility(View.GONE);
                    bindingView.purchasePriceLayout.setVisibility(View.VISIBLE);
                    // 0表示未购买短信，1表示已购买
                    int hasSms = orderInfos.get(0).getHasSms();
                    // 短信
                    if(hasSms == 1){
                        // SMS already bought: the checkbox is hidden but kept checked, so
                        // priceCompute keeps including the SMS price and addPayParameters will not
                        // send hasSms again.
                        isCheckMsg = true;
                        isBuySms = true;
                        bindingView.msgPurchasedText.setVisibility(View.VISIBLE);
                        bindingView.msgChooseBtn.setVisibility(View.GONE);
                        bindingView.msgChooseBtn.setChecked(true);
                    }else{
                        isCheckMsg = false;
                        isBuySms = false;
                        bindingView.msgPurchasedText.setVisibility(View.GONE);
                        bindingView.msgChooseBtn.setVisibility(View.VISIBLE);
                        bindingView.msgChooseBtn.setChecked(false);
                    }
                    // 服务
                    purchasedProductIds = new ArrayList<>();
                    for (OrderInfo orderInfo : orderInfos) {
                        purchasedProductIds.addAll(orderInfo.getOrderDetails());
                    }

                    // 已购买勾选
                    for(int i=0; i < buyProductListAdapter.getItemCount(); i++){
                        ProductInfo productInfo = (ProductInfo) buyProductListAdapter.getItem(i);
                        if(productInfo == null){
                            continue;
                        }
                        // Purchased products are shown as chosen and flagged as bought; toAddPay
                        // later skips them when building the id list.
                        if(purchasedProductIds.contains(productInfo.id)){
                            productInfo.isChoose = true;
                            productInfo.isBuyed = true;
                        }
                    }
                    buyProductListAdapter.notifyDataSetChanged();
                    // Prices the purchased set with the same combination discount as a new
                    // purchase. Example: bought products at 100 and 50, a matching rule of 0.9 and
                    // SMS at 20 give (int)(135 + 20) = 155, shown as ￥155.0.
                    oldPrice = priceComputeByProductId(purchasedProductIds, hasSms == 1?true : false);
                    bindingView.purchasedPriceText.setText("￥"+oldPrice);
                } else {
                    isCanAddBuy = false;
                    bindingView.purchasedTipLayout.setVisibility(View.GONE);
                    bindingView.buyPriceLayout.setVisibility(View.VISIBLE);
                    bindingView.purchasePriceLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fetches the products a child can buy plus the rule tables in the response's attr map, then
     * always chains into requestUserOrders for the same position.
     */
    private void requestCanBuySerivice(final int childPosition) {
        final dbChildrenInfo childrenInfo = (dbChildrenInfo) buyChildrenListAdapter.getItem(childPosition);
        Map<String, Object> parameters = ParameterHelper.getUidMap();
        parameters.put("id", childrenInfo.getId());
        request(RxRetrofitManager.getInstance().getApiService().postArrayForm(UrlPaths.getProductByChildren2(), parameters), new Consumer<ResponseBody<JsonArray>>() {
            @Override
            public void accept(ResponseBody<JsonArray> response) {
                List<ProductInfo> productInfoList = JsonUtil.jsonToListJudgeNotEmpty(response, ProductInfo[].class);
                // The list is emptied first so that an empty answer leaves no products from the
                // previous child.
                buyProductListAdapter.getData().clear();
                buyProductListAdapter.notifyDataSetChanged();
                if(productInfoList.size() > 0){
                    buyProductListAdapter.setNewData(productInfoList);
                }
                // Each attr entry is a loosely typed map value, so it is written back to JSON and
                // parsed again into a typed array.
                if(response.getAttr() != null){
                    Map<String, Object> smsOther = response.getAttr();
                    Gson gson = new Gson();
                    VipYearDiscountInfo[] yearDiscounts = gson.fromJson(new Gson().toJson(smsOther.get("yearDiscountProducts")), VipYearDiscountInfo[].class);
                    yearDiscountInfoList = Arrays.asList(yearDiscounts);
                    VipSmsInfo[] vipSmsInfos = gson.fromJson(new Gson().toJson(smsOther.get("smsPrices")), VipSmsInfo[].class);
                    // Only the first SMS price entry is used; it feeds both msgPrice and the text
                    // that priceCompute parses.
                    if(vipSmsInfos.length > 0){
                        VipSmsInfo vipSmsInfo = Arrays.asList(vipSmsInfos).get(0);
                        msgPrice = vipSmsInfo.price;
                        bindingView.msgPriceText.setText(String.valueOf(vipSmsInfo.price));
                        // A free SMS add-on hides its row and forces the box checked and disabled,
                        // so every computation includes it at price zero.
                        if(vipSmsInfo.price == 0){
                            ViewUtils.gone(bindingView.msgLayout);
                            bindingView.msgChooseBtn.setChecked(true);
                            bindingView.msgChooseBtn.setEnabled(false);
                        }else{
                            ViewUtils.visible(bindingView.msgLayout);
                            bindingView.msgChooseBtn.setChecked(false);
                            bindingView.msgChooseBtn.setEnabled(true);
                        }
                    }
                    VipCouponsInfo[] vipCouponsInfos = gson.fromJson(new Gson().toJson(smsOther.get("isUserCoupons")), VipCouponsInfo[].class);
                    vipCouponsInfoList = Arrays.asList(vipCouponsInfos);
                    // The coupon section is shown only when the child has coupons.
                    if(vipCouponsInfoList.size() > 0){
                        buyCouponListAdapter.setNewData(vipCouponsInfoList);
                        ViewUtils.visible(bindingView.couponLayout);
                    }else{
                        ViewUtils.gone(bindingView.couponLayout);
                    }
                    VipProductDiscountInfo[] vipProductDiscountInfos = gson.fromJson(new Gson().toJson(smsOther.get("numDiscountProducts")), VipProductDiscountInfo[].class);
                    productDiscountInfoList = Arrays.asList(vipProductDiscountInfos);
                }

                // Called after msgPrice and the product list are set, which
                // priceComputeByProductId relies on.
                requestUserOrders(childPosition);
            }
        });
    }

    /**
     * Recomputes every displayed price from the current selection and refreshes the shared fields
     * the pay methods send.
     */
    private void priceCompute(){
        double productPriceTotal = 0;
        double msgPriceTotal = 0;
        chooseProduct.clear();
        for (ProductInfo productInfo : buyProductListAdapter.getData()) {
            if(productInfo.isChoose){
                productPriceTotal = productPriceTotal + productInfo.price;
                chooseProduct.add(productInfo);
            }
        }

        // The SMS price is parsed from msgPriceText, unlike priceComputeByProductId, which uses
        // the msgPrice field.
        isCheckMsg = bindingView.msgChooseBtn.isChecked();
        if(isCheckMsg){
            mHasSms = 1;
            msgPriceTotal = Double.valueOf(bindingView.msgPriceText.getText().toString());
        }else{
            mHasSms = 0;
        }
        totalPrice = productPriceTotal + msgPriceTotal;

        yearInt = Integer.valueOf(bindingView.yearText.getText().toString());
        // Example: products 100 and 50 with SMS 20 over 2 years give totalPrice (150 + 20) * 2 =
        // 340, shown as ￥340.
        totalPrice = (double) totalPrice * yearInt;
        bindingView.payablePriceText.setText("￥"+totalPrice.intValue());

        StringBuilder sb = new StringBuilder();
        List<String> idList = new ArrayList<>();
        for (ProductInfo productInfo : chooseProduct) {
            sb.append(productInfo.id).append(",");
            idList.add(productInfo.id);
        }
        sb.toString();
        // 获取数量折扣组合
        String productIds = "";
        VipProductDiscountInfo productDiscountInfo = null;
        // A combination rule matches only when its num equals the number of chosen products and
        // every id in its comma list is chosen; the first match wins.
        for (VipProductDiscountInfo info : productDiscountInfoList) {
            productIds = info.productId;
            if (info.num == chooseProduct.size() && MyTextUtils.isNotBlank(productIds) && idList.containsAll(Arrays.asList(productIds.split(",")))) {
                productDiscountInfo = info;
                break;
            }
        }

        // 获取对应数量折扣
        double discount1 = 1.0;
        if (productDiscountInfo != null) {
            // Each rule carries two rates, one used with SMS and one without.
            discount1 = isCheckMsg? productDiscountInfo.discount : productDiscountInfo.noSmsDiscount;
        }

        // 获取对应年限折扣
        VipYearDiscountInfo yearDiscountInfo1 = null;
        // The year rule must have num equal to the year count exactly; with no match the rate
        // stays 1.0.
        for (VipYearDiscountInfo info : yearDiscountInfoList) {
            if (info.num == yearInt) {
                yearDiscountInfo1 = info;
                break;
            }
        }
        double discount2 = 1.0;
        if (yearDiscountInfo1 != null) {
            discount2 = isCheckMsg? yearDiscountInfo1.discount : yearDiscountInfo1.noSmsDiscount;
        }

        // 单年价格取整后再乘年限和年限折扣
        double discountTotal = (int) (formatDouble2(productPriceTotal * discount1) + msgPriceTotal) * yearInt * discount2;

        // 优惠券计算
        coupArray = "";
        // Coupon costs are subtracted after all discounts; continuing the example, a coupon
        // costing 10 leaves 284.5.
        double couponPayTotal = discountTotal;
        if (vipCouponsInfoList != null && vipCouponsInfoList.size() > 0) {
            for (VipCouponsInfo couponsInfo : vipCouponsInfoList) {
                if (couponsInfo.isChoose) {
                    coupArray += couponsInfo.id + ",";
                    couponPayTotal -= couponsInfo.cost;
                }
            }
            if (coupArray.length() > 0) {
                // Removes the trailing comma, so the ids are sent as a plain comma list.
                coupArray = coupArray.substring(0, coupArray.lastIndexOf(","));
            }
        }

        // 获取实际应付
        int realPayPriceTotal = (int) couponPayTotal;
        bindingView.realPayPriceText.setText("￥"+realPayPriceTotal);
        // The discount text compares the pre-discount total with the truncated discounted total,
        // coupons excluded: 340 - 294 = 46.0 in the example.
        bindingView.discountPriceText.setText("-"+(totalPrice - ((int) discountTotal)));

        if(isCanAddBuy){
            bindingView.nowPriceText.setText("￥"+realPayPriceTotal);
            // Difference to pay in add-on mode: the new payable amount minus the locally
            // recomputed old price, for instance 284 - 155 = 129.0.
            bindingView.diffPriceText.setText("￥"+( (double) realPayPriceTotal - oldPrice));
        }
    }

    /**
     * Returns a whole price for a given set of product ids, using only products present in the
     * adapter; with isCheckMsg true it adds msgPrice before truncating.
     */
    public int priceComputeByProductId(List<String> idList, boolean isCheckMsg) {
        double productPriceTotal = 0;
        for(int i=0; i < buyProductListAdapter.getItemCount(); i++){
            ProductInfo productInfo = (ProductInfo) buyProductListAdapter.getItem(i);
            if (productInfo != null && idList.contains(productInfo.id)) {
                productPriceTotal += productInfo.price;
            }
        }

        // 获取数量折扣组合
        String productIds = "";
        VipProductDiscountInfo productDiscountInfo = null;
        for (VipProductDiscountInfo info : productDiscountInfoList) {
            productIds = info.productId;
            if (info.num == idList.size() && MyTextUtils.isNotBlank(productIds) && idList.containsAll(Arrays.asList(productIds.split(",")))) {
                productDiscountInfo = info;
                break;
            }
        }

        // 获取对应数量折扣
        double discount = 1.0;
        if (productDiscountInfo != null) {
            discount = isCheckMsg? productDiscountInfo.discount : productDiscountInfo.noSmsDiscount;
        }
        Log.d(TAG, "折扣值 discount = " + discount + "，总价 productPriceTotal = " + productPriceTotal);
        double price = discount * productPriceTotal;

        if (isCheckMsg) {
            return (int) (price + msgPrice);
        } else {
            return (int) (price);
        }
    }

    /**
     * BigDecimal takes the exact binary value of the double and RoundingMode.UP rounds away from
     * zero at two places, so 33.331 becomes 33.34.
     */
    public static double formatDouble2(double d) {
        BigDecimal bg = new BigDecimal(d);
        double f1 = bg.setScale(2, RoundingMode.UP).doubleValue();
        return f1;
    }

    /**
     * Starts a new purchase from the product list of the last priceCompute; with no chosen product
     * nothing is sent.
     */
    void toPay(){
        StringBuffer productInfo = new StringBuffer();
        if(chooseProduct != null && chooseProduct.size() > 0){
            for (ProductInfo product : chooseProduct) {
                productInfo.append(product.id).append(",");
            }
            // Cuts at the last comma to drop the trailing separator, leaving ids such as a,b.
            String productIds = productInfo.substring(0, productInfo.lastIndexOf(","));
            switch (payType) {
                case "alipay":
                    toAlipay(productIds, yearInt, mHasSms);
                    break;
                case "weixin":
                    toWeixinPay(productIds, yearInt, mHasSms);
                    break;
            }
        }
    }

    /**
     * Asks the server for Alipay order info for the chosen products, child, years and SMS flag,
     * attaching coupons only when some are chosen; the answer's result string is handed to
     * startAlipay.
     */
    void toAlipay(String productIds, int payYear, int hasSms){
        final Dialog dialog = DialogUtil.getLoading(me);
        Map<String, Object> parameters = ParameterHelper.getUidMap();
        parameters.put("arrs", productIds);
        parameters.put("childId", choosedChildrenInfo.getId());

        if(MyTextUtils.isNotBlank(coupArray)){
            parameters.put("coupArray", coupArray);
        }
        parameters.put("hasSms", hasSms);
        parameters.put("payYear", payYear);
        request(RxRetrofitManager.getInstance().getApiService().postStrForm(UrlPaths.getAliAppNext(), parameters), new Consumer<ResponseBody<String>>() {
            @Override
            public void accept(ResponseBody<String> response) {
                startAlipay(response.getResult());
            }
        }, dialog);
    }

    /** PayTask.payV2 blocks until the user leaves Alipay, so it runs on its own thread. */
    private void startAlipay(final String orderInfo) {
        // The result map is sent to mHandler, whose Handler belongs to the thread that built the
        // activity, so the toast and finish run there.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(me);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Asks the server for WeChat prepay data with the same parameters as toAlipay and hands the
     * response to startWeixinPay.
     */
    void toWeixinPay(String productIds, int payYear, int hasSms) {
        final Dialog dialog = DialogUtil.getLoading(me);
        Map<String, Object> parameters = ParameterHelper.getUidMap();
        parameters.put("arrs", productIds);
        parameters.put("childId", choosedChildrenInfo.getId());

        if(MyTextUtils.isNotBlank(coupArray)){
            parameters.put("coupArray", coupArray);
        }
        parameters.put("hasSms", hasSms);
        parameters.put("payYear", payYear);

        request(RxRetrofitManager.getInstance().getApiService().postJsonObjForm(UrlPaths.getWxAppNext(), parameters), new Consumer<ResponseBody<JsonObject>>() {
            @Override
            public void accept(ResponseBody<JsonObject> response) {
                startWeixinPay(response);
            }
        }, dialog);
    }

    /**
     * Copies the server's prepay fields into a PayReq and sends it through the registered API; a
     * response that maps to null starts no payment.
     */
    private void startWeixinPay(ResponseBody<JsonObject> response) {
        WeixinOrderInfo weixinOrderInfo = JsonUtil.toBean(response, WeixinOrderInfo.class);
        if(weixinOrderInfo != null){
            PayReq request = new PayReq();
            request.appId = weixinOrderInfo.getAppid();
            request.partnerId = weixinOrderInfo.getPartnerId();
            request.prepayId = weixinOrderInfo.getPrepayid();
            request.nonceStr = weixinOrderInfo.getNoncestr();
            request.timeStamp = weixinOrderInfo.getTimestamp();
            request.packageValue = weixinOrderInfo.getWxPackage();
            request.sign = weixinOrderInfo.getSign();
            api.sendReq(request);
        }
    }

    /**
     * Add-on purchase: sends only chosen products not already bought, with no year count or
     * coupons.
     */
    private void toAddPay(){
        StringBuffer productInfo = new StringBuffer();
        if(chooseProduct != null && chooseProduct.size() > 0){
            for (ProductInfo product : chooseProduct) {
                if(purchasedProductIds.contains(product.id)){
                    continue;
                }else{
                    productInfo.append(product.id).append(",");
                }
            }
            // Stays empty when every chosen product was already bought, and is sent that way.
            String productIds = "";
            if(MyTextUtils.isNotBlank(productInfo.toString())){
                productIds = productInfo.substring(0, productInfo.lastIndexOf(","));
            }

            switch (payType) {
                case "alipay":
                    toAddAlipay(productIds);
                    break;
                case "weixin":
                    toAddWeixin(productIds);
                    break;
            }
        }else{
            // Shown only when no product is chosen at all.
            Toasty.info(me, "温馨提示：你还未勾选任何服务或你的服务已全部购买完毕，无需购买").show();
        }
    }

    /**
     * 加购支付宝
     * @param productIds productIds
     */
    private void toAddAlipay(String productIds) {
        final Dialog dialog = DialogUtil.getLoading(me);
        // Uses the same Alipay endpoint as a new purchase, differing only in the parameters built
        // by addPayParameters.
        request(RxRetrofitManager.getInstance().getApiService().postStrForm(UrlPaths.getAliAppNext(), addPayParameters(productIds)), new Consumer<ResponseBody<String>>() {
            @Override
            public void accept(ResponseBody<String> response) {
                startAlipay(response.getResult());
            }
        }, dialog);
    }

    /**
     * Builds add-on parameters from childId and the new product ids; hasSms is included only when
     * SMS is checked now and was not bought before.
     */
    private Map<String, Object> addPayParameters(String productIds) {
        Map<String, Object> parameters = ParameterHelper.getUidMap();
        parameters.put("childId", choosedChildrenInfo.getId());
        parameters.put("arrs", productIds);
        if(mHasSms == 1 && !isBuySms) {
            parameters.put("hasSms", mHasSms);
        }
        return parameters;
    }

    /**
     * 加购微信
     * @param productIds productIds
     */
    private void toAddWeixin(String productIds) {
        final Dialog dialog = DialogUtil.getLoading(me);
        request(RxRetrofitManager.getInstance().getApiService().postJsonObjForm(UrlPaths.getWxAppNext(), addPayParameters(productIds)), new Consumer<ResponseBody<JsonObject>>() {
            @Override
            public void accept(ResponseBody<JsonObject> response) {
                startWeixinPay(response);
            }
        }, dialog);
    }

    /**
     * True when the child's first existing order already includes SMS; set by requestUserOrders.
     */
    private boolean isBuySms;

    /**
     * Ids of products in the child's existing orders, filled by requestUserOrders and read by
     * toAddPay.
     */
    List<String> purchasedProductIds = new ArrayList<>();
    /**
     * First SMS price from the product response, used only when pricing the existing order.
     */
    double msgPrice = 0d;
    /**
     * Message 0 triggers a price recompute; SDK_PAY_FLAG carries the Alipay result map from the
     * pay thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    priceCompute();
                    break;
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toasty.success(me, "支付成功").show();
                        // Closing the screen after success leaves nothing more to pay here.
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toasty.error(me, "支付失败").show();
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    @Override
    public void onReq(BaseReq req) {

    }

    /**
     * Receives WeChat results that handleIntent dispatches; only pay responses are handled,
     * errCode 0 closes the screen, anything else shows a failure toast.
     */
    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
            if (resp.errCode == 0) {
                Toasty.success(me, "支付成功").show();
                finish();
            }else{
                Toasty.error(me, "支付失败").show();
            }
        }
    }

    /**
     * Stores the new intent and feeds it to the WeChat API so a result delivered while this
     * activity is already open still reaches onResp.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * 获取支付方式
     */
    private void getPayWay () {
        // Pay ways depend on the default child's school, grade and class; with no default child
        // the rows keep their layout visibility.
        dbChildrenInfo childrenInfo = AppHelper.Companion.getInstance().getDefaultChildren();
        if(childrenInfo == null){
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("schoolId", childrenInfo.getSchId());
        params.put("gradeId", childrenInfo.getGradeId());
        params.put("classId", childrenInfo.getClassId());
        params.put("client", "Android");
        request(RxRetrofitManager.getInstance().getApiService().postJsonObj(BaseAppServerUrl.getProductService() + BaseAppServerUrl.getPayWay(), params), new Consumer<ResponseBody<JsonObject>>() {
            @Override
            public void accept(ResponseBody<JsonObject> body) {
                PayWayBean response = JsonUtil.toBean(body, PayWayBean.class);
                if(response == null){
                    return;
                }
                payWays = response.getWays();
                // An empty ways string leaves every payment row as it is; otherwise each row is
                // shown only when its code appears in the string.
                if(!TextUtils.isEmpty(payWays)) {
                        if (payWays.contains("zfb")){
                            ViewUtils.visible(bindingView.llAlipay);
                        }else{
                            ViewUtils.gone(bindingView.llAlipay);
                        }
                        if(payWays.contains("wx")){
                            ViewUtils.visible(bindingView.llWxpay);
                        }else{
                            ViewUtils.gone(bindingView.llWxpay);
                        }
                        if(payWays.contains("ysf")){
                            ViewUtils.visible(bindingView.llYsfpay);
                        }else{
                            ViewUtils.gone(bindingView.llYsfpay);
                        }
                }
            }
        });
    }
}
