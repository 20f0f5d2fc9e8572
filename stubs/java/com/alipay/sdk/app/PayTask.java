// Stand-in for the Alipay SDK's pay task (the Alipay SDK is not served by any registry): no payment
// is made; each pay call answers "6001" (not paid, cancelled by the user) unless a test's own call
// has set the next answer with setNextAnswer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String nextStatus;

    public PayTask(Activity activity) {
    }

    /** A test's own call: the SDK's resultStatus of the next pay call ("9000", "8000", ...). */
    public static void setNextAnswer(String resultStatus) {
        nextStatus = resultStatus;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextStatus == null ? "6001" : nextStatus;
            nextStatus = null;
        }
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", status);
        answer.put("result", "9000".equals(status) ? orderInfo : "");
        answer.put("memo", "6001".equals(status) ? "User cancelled" : "");
        return answer;
    }
}
