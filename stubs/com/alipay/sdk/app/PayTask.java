// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android): a plain stand-in of the payment service, which is not
// rebuilt here. No payment completes: every order ends as cancelled by the user, unless a test sets
// the next answer (answerNext).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile String nextStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the next payment answers with this resultStatus (e.g. "9000", paid), once. */
    public static void answerNext(String resultStatus) {
        nextStatus = resultStatus;
    }

    /**
     * Answers as the SDK does when the user leaves the payment: resultStatus 6001, nothing paid.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        String status = nextStatus;
        nextStatus = null;
        if (status != null) {
            result.put("resultStatus", status);
            result.put("result", "");
            result.put("memo", "");
            return result;
        }
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
