/*
 * Wraps the platform Toast in two static helpers: show always displays a short toast, and
 * debugShow passes its message to show only when BuildConfig.DEBUG is true.
 */
package com.jallevel.lifeandroid.utils.csj;

import android.content.Context;
import android.widget.Toast;

import com.jallevel.lifeandroid.BuildConfig;

public class TToast {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only debug builds show it.
     */
    public static void debugShow(Context context, String msg) {
        if (BuildConfig.DEBUG) {
            show(context, msg);
        }
    }
}
