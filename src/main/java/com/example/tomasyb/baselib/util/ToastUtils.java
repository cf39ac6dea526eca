/*
 * Shows short toasts from any thread. show builds the toast with the Application from Utils and
 * runs at once on the main thread, or is posted to a main-looper Handler from any other thread.
 */
package com.example.tomasyb.baselib.util;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Short toasts, shown on the main thread.
 */
public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, false);
    }

    /** A short toast in the middle of the screen. */
    public static void showShortCenter(String text) {
        show(text, true);
    }

    private static void show(final CharSequence text, final boolean center) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT);
                if (center) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.show();
            }
        };
        // Toast needs a Looper on the thread that shows it; posting to the main handler gives
        // background callers one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
