// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android): only the members this app calls; not the original code.
// No Alipay app or cashier page is reached: every payment ends unpaid, as when the user cancels.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Alipay's result code for "cancelled by the user". */
    public static final String RESULT_CANCELLED = "6001";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Runs the payment of the given order string and returns Alipay's result map
     * (resultStatus, result, memo). Here the payment never completes.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_CANCELLED);
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
