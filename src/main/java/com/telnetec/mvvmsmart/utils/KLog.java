package com.telnetec.mvvmsmart.utils;

import android.util.Log;

/**
 * Log switch on top of android.util.Log.
 */
public final class KLog {

    private static final String TAG = "KLog";
    private static boolean sShowLog = true;

    private KLog() {
    }

    /**
     * Turns output on or off for every later call.
     */
    public static void init(boolean showLog) {
        sShowLog = showLog;
    }

    public static void e(Object msg) {
        if (sShowLog) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
