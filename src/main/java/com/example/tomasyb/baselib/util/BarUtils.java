/*
 * Status bar helper that turns the window's light-status-bar flag on or off and keeps every other
 * system UI flag as it was.
 */
package com.example.tomasyb.baselib.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public final class BarUtils {

    private BarUtils() {
    }

    /** Light mode: dark status bar icons (for a light status bar colour); Android 6.0 and up. */
    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        // The flag exists only from API 23, so on older versions the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (isLightMode) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
