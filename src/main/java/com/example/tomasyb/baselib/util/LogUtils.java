/*
 * Error-level logging under one fixed tag; String.valueOf writes a null object as the text null.
 */
package com.example.tomasyb.baselib.util;

import android.util.Log;

public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    /** Logs the object's text at error level. */
    public static void e(Object content) {
        Log.e(TAG, String.valueOf(content));
    }
}
