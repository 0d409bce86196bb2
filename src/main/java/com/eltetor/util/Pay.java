/*
 * Hands payments to the WeChat or Alipay SDK for the activity passed in. wxPay fills a WeChat pay
 * request from the given fields and sends it. AliPay runs the blocking Alipay call on a worker
 * thread, then on the UI thread passes the result status to PayActivity and restarts
 * OrderActivity.
 */
package com.eltetor.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.eltetor.cityservice.activity.OrderActivity;
import com.eltetor.cityservice.activity.PayActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Starts a WeChat or Alipay payment for the order being paid in the given activity. */
public class Pay {
    private Activity activity;

    public Pay(Activity activity) {
        this.activity = activity;
    }

    public void wxPay(String mchId, String prepayId, String nonceStr, String timeStamp, String paySign, ProgressDialog dialog) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, ConstantValues.WXAppId);
        // The app id is registered before sending. The dialog is dismissed as soon as the request
        // is handed off, not when payment ends.
        api.registerApp(ConstantValues.WXAppId);
        PayReq req = new PayReq();
        req.appId = ConstantValues.WXAppId;
        req.partnerId = mchId;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = paySign;
        api.sendReq(req);
        dialog.dismiss();
    }

    public void AliPay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // PayTask.pay blocks until the user finishes, hence the new thread and the hop
                // back through runOnUiThread.
                final String result = new PayTask(activity).pay(orderInfo, true);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // showResult needs activity to be a PayActivity. It strips braces and the
                        // resultStatus= prefix and keeps the text before the first ';', so
                        // resultStatus={X};memo={...} yields X.
                        showResult(result);
                    }
                });
            }
        }).start();
    }

    // The result reads "resultStatus={9000};memo={...};result={...}"; PayActivity says what it means.
    private void showResult(String result) {
        ((PayActivity) activity).showPayDialog(result.replace("{", "").replace("}", "").replace("resultStatus=", "").split(";")[0]);
        // Finishes any OrderActivity still held in its static field, then starts a new one and
        // closes this screen.
        if (OrderActivity.activity != null) {
            OrderActivity.activity.finish();
        }
        activity.startActivity(new Intent(activity, OrderActivity.class));
        activity.finish();
    }
}
