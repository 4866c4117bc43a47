/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (the real one hands the order to the
 * Alipay app): there is no payment service here, so every order comes back not paid, with no
 * network call. The result map has the shape callers read: "resultStatus" (only "9000" means
 * paid), "result" and "memo".
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Always not paid: resultStatus "4000" (payment failed). */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "No payment service on this device.");
        return result;
    }
}
