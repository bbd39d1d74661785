// Stand-in for the TMS push SDK (com.tms.sdk.common.util.CLog): writes to the Android log.
package com.tms.sdk.common.util;

import android.util.Log;

public final class CLog {

    private static final String TAG = "TMS";

    private CLog() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void w(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
