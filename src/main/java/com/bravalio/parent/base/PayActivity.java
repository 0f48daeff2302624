/*
 * Shows a screen with two buttons. The first asks the server for an Alipay order string and hands
 * it to the Alipay SDK on a background thread. The second checks whether the installed WeChat
 * client's API level reaches a fixed minimum and shows the answer as a toast. The WeChat API
 * handle is created and registered in onCreate, and the second button's listener reads it later.
 */
package com.bravalio.parent.base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bravalio.parent.R;
import com.bravalio.base_library.base.ResponseBody;
import com.bravalio.base_library.http.UrlPaths;
import com.bravalio.base_library.utils.ParameterHelper;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayActivity extends BaseActivity {
    /**
     * Set in onCreate before any listener is attached, so the check button's handler always finds
     * it initialised.
     */
    private IWXAPI api;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay);
        api = WXAPIFactory.createWXAPI(mActivity, null);

// 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        findViewById(R.id.appay_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonService commonService = RetrofitHelper.getCoreInstance().create(CommonService.class);
                // Starts from the uid map given by ParameterHelper and adds the order fields
                // below; all of these values are fixed in the code.
                Map<String, Object> data = ParameterHelper.getUidMap();
                data.put("arrs", "e54fad39ed9106df4670bb4cca286f35-0.01-1-0.01,32e2b0bdabd0faf94cd83329e0668911-2-1-2.00,14b3d48683f311e7a20600163e06ca2d-1-1-1.00");
                data.put("fid", "10d41656e117c7049309f2b9550c6f53");
                data.put("childId", "e04941b8c66248578d7eeb554afb2a5b");
                data.put("hasSms", "1");
                data.put("payYear", "1");
                Call<ResponseBody<String>> call = commonService.getStringData(UrlPaths.getAlipayPay(), data);

                call.enqueue(new Callback<ResponseBody<String>>() {
                    @Override
                    public void onResponse(Call<ResponseBody<String>> call, Response<ResponseBody<String>> response) {

                        // The result field of the server's response is passed unchanged to the
                        // Alipay SDK as the order string.
                        final String orderInfo = response.body().getResult();   // 订单信息

                        // payV2 blocks until the payment flow ends, so it runs on a new thread
                        // instead of the main thread; true asks the SDK to show its loading UI.
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(mActivity);
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                // The result map is only logged; the screen does not react to it.
                                Log.i("msp", result.toString());
                            }
                        };

// 在子线程中调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }

                    @Override
                    public void onFailure(Call<ResponseBody<String>> call, Throwable t) {

                    }
                });

            }});
        findViewById(R.id.check_pay_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the WeChat client's reported API level with a fixed minimum; the toast
                // then shows "true" or "false".
                boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
                Toast.makeText(PayActivity.this, String.valueOf(isPaySupported), Toast.LENGTH_SHORT).show();
            }});
    }
}
