/*
 * Reads and writes strings in the private "config" SharedPreferences file.
 */
package com.jallevel.lifeandroid.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    private static final String NAME = "config";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue, Context context) {
        return getSp(context).getString(key, defValue);
    }

    public static void putString(String key, String value, Context context) {
        // apply updates memory at once and writes to disk in the background, so a getString right
        // after already sees the new value.
        getSp(context).edit().putString(key, value).apply();
    }
}
