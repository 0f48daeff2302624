/*
 * Sells a growth record book for the default child. When an "id" extra is present, initData
 * registers the WeChat API and fetches the product price. A throttled tap on the pay button then
 * builds an order line and requests an Alipay or WeChat order from the server, and the reply goes
 * to the matching payment SDK. The book id comes from the extras, childId and fid from the saved
 * default child, and serviceId and unitPrice from the price reply. Paying needs that price reply
 * first, because the tap handler reads serviceId and unitPrice.
 */
package com.bravalio.parent.model.growth.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bravalio.parent.R;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.bean.WeixinOrderInfo;
import com.bravalio.parent.data.ResponseBodyOther;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.RetrofitUtils;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.HandBookServerUrl;
import com.bravalio.parent.data.url.UserAppServerUrl;
import com.bravalio.parent.databinding.ActivityGrowthPayBinding;
import com.bravalio.parent.model.growth.bean.ShowPay;
import com.bravalio.parent.util.DialogUtil;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.ObjectHelper;
import com.bravalio.parent.util.SharedpreferencesUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GrowthPayActivity extends XYDBaseActivity<ActivityGrowthPayBinding> {
    /**
     * arrs is the order line posted to both pay endpoints. serviceId and unitPrice are set only in
     * the price reply's onNext, so they stay null until it arrives.
     */
    private String bookParentId,arrs,unitPrice,serviceId;
    /**
     * Both values come from the saved default child in getPrice and are sent with every pay
     * request.
     */
    private String fid,childId;
    private ChildrenInfo defaultChildren;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_growth_pay;
    }

    @Override
    protected void initData() {
        initTopView("购买成长记录册");
        // The API is created and registered here, before any tap, because toWeixinPay later sends
        // its PayReq through this same instance.
        api = WXAPIFactory.createWXAPI(me, null);
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        Bundle bundle = getIntent().getExtras();
        // Without extras no price is fetched, so serviceId and unitPrice stay null and every pay
        // tap only shows the waiting message.
        if (bundle != null) {
            bookParentId = bundle.getString("id");
            getPrice();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initListener() {
        // throttleFirst keeps the first tap in each one-second window and drops the rest, so a
        // quick double tap starts only one order request.
        RxView.clicks(bindingView.tvPay)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // arrs is rebuilt on every tap so it uses the latest serviceId and
                        // unitPrice. If the price reply has not arrived yet, the tap does nothing.
                        if (serviceId == null || unitPrice == null) {
                            Toast.makeText(GrowthPayActivity.this, "价格获取中，请稍后再试", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // For example, serviceId "7", unitPrice "99.0" and bookParentId "b1" give
                        // "7-99.0-1-99.0-b1".
                        arrs = serviceId + "-" + unitPrice + "-1-" + unitPrice + "-" + bookParentId;
                        // The checked radio button picks the payment flow. If neither is checked,
                        // the tap builds arrs but sends nothing.
                        if (bindingView.rbAlipayPay.isChecked())
                            toAlipay();
                        if (bindingView.rbWechatPay.isChecked())
                            toWeixinPay();
                    }
                });
    }

    private void getPrice() {
        SharedpreferencesUtil shareInstance = SharedpreferencesUtil.getInstance(me);
        // The default child is stored in shared preferences as JSON and parsed with Gson. childId
        // and fid are set only when parsing yields an object.
        if (MyTextUtils.isNotBlank(shareInstance.getDefaultChildrenInfo())) {
            Gson gson = new Gson();
            defaultChildren = gson.fromJson(shareInstance.getDefaultChildrenInfo(),
                    ChildrenInfo.class);
            if (defaultChildren != null) {
                childId = defaultChildren.getChildrenId();
                fid = defaultChildren.getFid();
            }
        } else {
            System.out.println("等待数据下载回来，再显示");
        }
        // The product lookup is keyed by the child and the fixed serial number "czbg".
        Map<String, String> map = new HashMap<>();
        map.put("childId", childId);
        map.put("serialNumber", "czbg");
        Observable<com.bravalio.parent.data.ResponseBody<JsonObject>> observable
                = RetrofitUtils.createCloudServer(CommonService.class)
                .getObj(HandBookServerUrl.findProductByChildrenIdAndProType(), map);
        Observer<com.bravalio.parent.data.ResponseBody<JsonObject>> observer
                = new Observer<com.bravalio.parent.data.ResponseBody<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
                GrowthPayActivity.this.addDisposable(d);
            }

            @Override
            public void onNext(com.bravalio.parent.data.ResponseBody<JsonObject> responseBody) {
                // tvPrice shows the display price, while unitPrice keeps the string form of the
                // numeric price, which is later copied twice into arrs.
                ShowPay showPay = JsonUtil.toBean(responseBody, ShowPay.class);
                if (ObjectHelper.isNotEmpty(showPay)) {
                    bindingView.tvPrice.setText(showPay.getShowPrice());
                    serviceId = showPay.getId();
                    unitPrice = showPay.getPrice()+"";
                }
            }

            // On error a message is shown. The price text stays unset and the pay fields stay null.
            @Override
            public void onError(Throwable e) {
                Toast.makeText(GrowthPayActivity.this, "获取价格失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        };
        // The request runs on the io scheduler and the observer on the main thread, so onNext can
        // update tvPrice and the fields the click handler reads.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    IWXAPI api;

    /**
     * Posts arrs, fid, childId and payYear "1" to the Alipay endpoint. The reply's result string
     * is the order passed to PayTask.payV2, and the loading dialog is dismissed on both success
     * and failure.
     */
    private void toAlipay() {
        final Dialog dialog = DialogUtil.getLoading(me);
        CommonService service = RetrofitHelper.getCoreInstance().create(CommonService.class);
        Map<String, String> map = new HashMap<>();
        map.put("arrs", arrs);
        map.put("fid", fid);
        map.put("childId", childId);
        map.put("payYear", "1");
        service.getStringDataOther(UserAppServerUrl.getAlipayPay(), map).
                enqueue(new Callback<ResponseBodyOther<String, String>>() {
                    @Override
                    public void onResponse(Call<ResponseBodyOther<String, String>> call,
                                           Response<ResponseBodyOther<String, String>> response) {
                        dialog.dismiss();
                        // An empty body only closes the dialog, and no payment starts.
                        if (response.body() == null) {
                            return;
                        }
                        final String orderInfo = response.body().getResult();
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(me);
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                // The result map is only logged, and nothing in this activity
                                // reads it.
                                Log.i("msp", result.toString());
                            }
                        };
                        // payV2 blocks until the Alipay flow ends, so it runs on a new thread
                        // instead of the main thread, where Retrofit delivers these callbacks on
                        // Android.
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }

                    @Override
                    public void onFailure(Call<ResponseBodyOther<String, String>> call, Throwable t) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Posts the same four fields as toAlipay to the WeChat endpoint, then turns the returned order
     * into a PayReq.
     */
    private void toWeixinPay() {
        final Dialog dialog = DialogUtil.getLoading(me);
        CommonService service = RetrofitHelper.getCoreInstance().create(CommonService.class);
        Map<String, String> map = new HashMap<>();
        map.put("arrs", arrs);
        map.put("fid", fid);
        map.put("childId", childId);
        map.put("payYear", "1");
        service.getObjData(UserAppServerUrl.getWeixinPay(), map).
                enqueue(new Callback<com.bravalio.parent.data.ResponseBody<JsonObject>>() {
                    @Override
                    public void onResponse(Call<com.bravalio.parent.data.ResponseBody<JsonObject>> call,
                                           Response<com.bravalio.parent.data.ResponseBody<JsonObject>> response) {
                        dialog.dismiss();
                        WeixinOrderInfo info = JsonUtil.toBean(response.body(), WeixinOrderInfo.class);
                        // If the body cannot be mapped to a WeixinOrderInfo, only the dialog
                        // closes.
                        if (info != null) {
                            // Every PayReq field is copied from the server's order. sendReq hands
                            // it to WeChat through the api registered in initData, and no result
                            // comes back to this method.
                            PayReq request = new PayReq();
                            request.appId = info.appid;
                            request.partnerId = info.partnerId;
                            request.prepayId = info.prepayid;
                            request.nonceStr = info.noncestr;
                            request.timeStamp = info.timestamp;
                            request.packageValue = info.wxPackage;
                            request.sign = info.sign;
                            api.sendReq(request);
                        }
                    }

                    @Override
                    public void onFailure(Call<com.bravalio.parent.data.ResponseBody<JsonObject>> call, Throwable t) {
                        dialog.dismiss();
                    }
                });
    }
}
