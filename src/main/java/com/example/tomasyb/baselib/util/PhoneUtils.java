/*
 * Starts a phone call through the Application context held by Utils.
 */
package com.example.tomasyb.baselib.util;

import android.content.Intent;
import android.net.Uri;

/**
 * Phone calls. Needs the CALL_PHONE permission (callers check it first).
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    /** Dials the number and starts the call. */
    public static void call(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        // Needed because the activity is started from an Application context, not from an
        // activity; without this flag startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }
}
