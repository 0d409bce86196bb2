/*
 * Runs once when the app process starts: it turns on JPush in debug mode, keeps the push
 * registration id and restores the saved login session. The values go into public static fields
 * that the rest of the app reads directly.
 */
package com.eltetor;

import android.app.Application;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.eltetor.util.SPUtils;

public class App extends Application {
    public static String ImgUrl = "";
    public static String RegisterId = "";
    public static boolean isLogin;
    public static String memberId = "123";
    public static String memberName = "";
    public static String nickName = "";
    public static String token = "";
    public static boolean type;

    @Override
    public void onCreate() {
        super.onCreate();
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        // getRegistrationID is called twice. When it returns null, RegisterId keeps its empty
        // default.
        if (JPushInterface.getRegistrationID(this) != null) {
            RegisterId = JPushInterface.getRegistrationID(this);
        }
        Log.e("registerid", RegisterId + "registerid");
        token = SPUtils.get(this, "token", "");
        // A non-empty saved token counts as logged in. When the token is empty, isLogin stays
        // false and the member fields keep their defaults, so memberId stays "123".
        if (token.length() != 0) {
            isLogin = true;
            memberId = SPUtils.get(this, "memberId", "");
            memberName = SPUtils.get(this, "memberName", "");
            nickName = SPUtils.get(this, "nickName", "");
            ImgUrl = SPUtils.get(this, "ImgUrl", "");
        }
    }
}
