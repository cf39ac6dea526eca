// Stand-in for the Alipay SDK (com.alipay.sdk, not served by any registry): a billing stand-in; no Alipay is reached, so every payment answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;
import android.support.annotation.VisibleForTesting;

import com.dravevel.commonnanning.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order string through Alipay. Here there is no Alipay to pay with: payV2 answers
 * resultStatus "4000" (payment failed), so nothing is ever paid. A test that needs another
 * answer says so with {@link #answerNextPayForTest}, for the next payV2 call only.
 */
public class PayTask {

    /** Alipay's code of a payment that did not go through. */
    static final String STATUS_FAILED = "4000";

    private static String nextTestStatus;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Test-only: the resultStatus that the next payV2 call answers (e.g. "9000", paid). */
    @VisibleForTesting
    public static synchronized void answerNextPayForTest(String resultStatus) {
        nextTestStatus = resultStatus;
    }

    private static synchronized String takeTestStatus() {
        String status = nextTestStatus;
        nextTestStatus = null;
        return status;
    }

    /** Blocks while paying (call it off the main thread); keys resultStatus, result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // Unlike Alipay's PayTask, which runs the real payment, this never reaches Alipay and
        // ignores orderInfo: with no queued test status it answers 4000 and an empty result.
        String status = takeTestStatus();
        Map<String, String> result = new HashMap<>();
        if (status == null) {
            result.put("resultStatus", STATUS_FAILED);
            result.put("memo", activity.getString(R.string.alipay_unavailable));
        } else {
            result.put("resultStatus", status);
            result.put("memo", "");
        }
        result.put("result", "");
        return result;
    }
}
