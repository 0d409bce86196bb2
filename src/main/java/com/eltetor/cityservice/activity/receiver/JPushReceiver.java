/*
 * Handles JPush broadcasts by comparing the intent action with four known action strings. A
 * registration broadcast stores the registration id globally and, if a user is logged in, reports
 * it to the server with the member id through updateJGId. A custom message with the command
 * LOGIN_OUT clears stored preferences and the global login state, then sends the user to the login
 * screen in a fresh task. Opening a notification with the command TO_USER_ORDER_DETAIL opens that
 * order's detail screen. In both of these cases the extra payload is JSON that Gson parses into
 * Extar.
 */
package com.eltetor.cityservice.activity.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.eltetor.App;
import com.eltetor.cityservice.activity.LoginActivity;
import com.eltetor.cityservice.activity.OrderContentActivity;
import com.eltetor.cityservice.bean.Extar;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.util.SPUtils;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 自定义接收器
 */
public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";
    Context context;
    DataManager dataManager;
    /**
     * dataManager and compositeDisposable are created only in the registration branch, so
     * updateJGId depends on that branch having already run on this receiver instance.
     */
    CompositeDisposable compositeDisposable;

    @Override
    public void onReceive(final Context context, Intent intent) {
        this.context = context;
        Bundle bundle = intent.getExtras();
        Log.d(TAG, "onReceive - " + intent.getAction());
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(TAG, "[MyReceiver] 接收 Registration Id : " + regId);
            App.RegisterId = regId;
            compositeDisposable = new CompositeDisposable();
            dataManager = new DataManager(context);
            if (App.isLogin)
                updateJGId();
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "收到了自定义消息。消息内容是：" + bundle.getString("cn.jpush.android.MESSAGE"));
            // Gson returns null when the extra is missing, and the message is then ignored.
            Extar extar = new Gson().fromJson(bundle.getString("cn.jpush.android.EXTRA"), Extar.class);
            if (extar == null) {
                return;
            }
            Log.d(TAG, "收到了EXTRA_EXTRA。消息内容是：" + extar.getCommandCode());
            if ("LOGIN_OUT".equals(extar.getCommandCode())) {
                // Logout resets each App field and isLogin before LoginActivity starts, so the
                // rest of the app sees a logged-out state.
                SPUtils.clear(context);
                App.memberId = "123";
                App.memberName = "";
                App.nickName = "";
                App.token = "";
                App.ImgUrl = "";
                App.isLogin = false;
                Toasty.normal(context, "当前账户已在其他地方登录").show();
                // NEW_TASK is needed because a receiver's context is not an activity. CLEAR_TASK
                // removes the activities already in the task, so LoginActivity starts alone.
                context.startActivity(new Intent(context, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "收到了通知");
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, "用户点击打开了通知");
            Extar extar = new Gson().fromJson(bundle.getString("cn.jpush.android.EXTRA"), Extar.class);
            // Only this command is acted on; other or missing payloads are just logged.
            // OrderContentActivity receives the payload's order id and type "1".
            if (extar != null && "TO_USER_ORDER_DETAIL".equals(extar.getCommandCode())) {
                Log.e("extar", bundle.getString("cn.jpush.android.EXTRA"));
                Intent intent1 = new Intent(context, OrderContentActivity.class);
                intent1.putExtra("orderId", extar.getObject().getOrderId());
                intent1.putExtra("type", "1");
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            }
        } else {
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    public void updateJGId() {
        HttpRxObserver observer = new HttpRxObserver("updateJGId") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            // Failures are ignored without any message to the user.
            @Override
            protected void onError(ApiException e) {
            }

            @Override
            protected void onSuccess(Object model) {
                Log.d(TAG, "App.RegisterId : " + App.RegisterId);
            }
        };
        HttpRxObservable.getObservable(dataManager.updateJGId(App.memberId, App.RegisterId))
                .subscribe(observer);
    }
}
