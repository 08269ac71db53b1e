// Stand-in for the logger that ships with the GroMore ad SDK, which no registry here serves.
package com.ss.android.socialbase.downloader.logger;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
