/*
 * Stores strings in the private SharedPreferences file "share_data": put saves a value's toString,
 * get returns the saved string or the default, and clear empties the file.
 */
package com.eltetor.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The saved login (token, member ids, names, avatar) in SharedPreferences. */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String get(Context context, String key, String defaultValue) {
        return sp(context).getString(key, defaultValue);
    }

    public static void put(Context context, String key, Object value) {
        // A null value is written as putString(key, null), which removes the key, so a later get
        // returns its default. apply saves in the background.
        sp(context).edit().putString(key, value == null ? null : value.toString()).apply();
    }

    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }
}
