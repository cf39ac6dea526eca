/*
 * Static holder of the Application; getApp returns null until init has been called.
 */
package com.example.tomasyb.baselib.util;

import android.app.Application;

/**
 * Holds the Application for the static helpers (SPUtils, ToastUtils, PhoneUtils); the
 * Application calls {@link #init} in its onCreate.
 */
public final class Utils {

    private static Application sApp;

    private Utils() {
    }

    /**
     * A later call replaces the Application held here.
     */
    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        return sApp;
    }
}
