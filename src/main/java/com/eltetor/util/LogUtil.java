/*
 * Passes tag and message straight to Android's Log.d.
 */
package com.eltetor.util;

import android.util.Log;

/** Debug logging. */
public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
