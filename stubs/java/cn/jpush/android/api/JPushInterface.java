package cn.jpush.android.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

/**
 * Stand-in for JPush's JPushInterface: no push service; keeps the registration id a
 * cn.jpush.android.intent.REGISTRATION broadcast delivers ("" before any).
 */
public class JPushInterface {
    private static boolean debug;

    public static void setDebugMode(boolean enable) {
        debug = enable;
    }

    /**
     * Unlike JPush, whose init starts its push service, this only stores ids that REGISTRATION
     * broadcasts carry.
     */
    public static void init(Context context) {
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                String id = intent.getStringExtra("cn.jpush.android.REGISTRATION_ID");
                c.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putString("id", id).apply();
                if (debug) Log.d("JPush", "registration id " + id);
            }
        }, new IntentFilter("cn.jpush.android.intent.REGISTRATION"));
    }

    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("id", "");
    }
}
