// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android): a plain stand-in of the payment service, which is not
// rebuilt here. No payment completes: every order ends as cancelled by the user.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers as the SDK does when the user leaves the payment: resultStatus 6001, nothing paid.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
