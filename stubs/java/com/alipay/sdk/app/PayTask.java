package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK's PayTask (a billing service): pay() always answers unpaid, "user cancelled"
 * (6001). Only tests change {@link #answer}, e.g. to make it answer paid.
 */
public class PayTask {
    /** The Alipay-style result pay() returns; changed by tests only. */
    public static String answer = "resultStatus={6001};memo={用户中途取消};result={}";

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return answer;
    }
}
