/*
 * Receives payment results from the WeChat open SDK and always ends on the order list. onCreate
 * builds the API object with the configured app id and hands it the launching intent; onNewIntent
 * does the same for intents delivered to a running instance, and the SDK then calls onResp. Every
 * outcome of onResp closes any open PayActivity and OrderActivity through their static references,
 * starts a fresh OrderActivity and finishes this screen; only the toast shown differs.
 */
package com.eltetor.cityservice.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.eltetor.cityservice.activity.OrderActivity;
import com.eltetor.cityservice.activity.PayActivity;
import com.eltetor.util.ConstantValues;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, so onNewIntent relies on onCreate having
     * already run on this instance.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, ConstantValues.WXAppId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest payment callback, not
        // the one that first started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type skip the error-code checks and go straight to the order list
        // in the final else branch.
        if (resp.getType() == 5) {
            if (resp.errCode == 0) {
                // Each static reference is null-checked because that screen may not be open;
                // closing both first means the OrderActivity started below replaces any order list
                // already showing instead of stacking on it.
                if (PayActivity.payAct != null){
                    PayActivity.payAct.finish();
                }
                if (OrderActivity.activity != null){
                    OrderActivity.activity.finish();
                }
                Intent intent = new Intent(WXPayEntryActivity.this, OrderActivity.class);
                startActivity(intent);
                finish();
            } else if (resp.errCode == -2) {
                if (PayActivity.payAct != null){
                    PayActivity.payAct.finish();
                }
                if (OrderActivity.activity != null){
                    OrderActivity.activity.finish();
                }
                Intent intent = new Intent(WXPayEntryActivity.this, OrderActivity.class);
                startActivity(intent);
                Toasty.error(WXPayEntryActivity.this, "您已取消付款!").show();
                finish();
            } else {
                if (PayActivity.payAct != null){
                    PayActivity.payAct.finish();
                }
                if (OrderActivity.activity != null){
                    OrderActivity.activity.finish();
                }
                // Any other code is shown with the number in front, e.g. errCode -1 gives
                // "-1参数错误!".
                Toasty.error(WXPayEntryActivity.this, resp.errCode + "" + "参数错误!").show();
                Intent intent = new Intent(WXPayEntryActivity.this, OrderActivity.class);
                startActivity(intent);
                finish();
            }
        } else {
            if (PayActivity.payAct != null){
                PayActivity.payAct.finish();
            }
            if (OrderActivity.activity != null){
                OrderActivity.activity.finish();
            }
            Intent intent = new Intent(WXPayEntryActivity.this, OrderActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
