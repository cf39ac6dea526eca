// Stand-in for the QQ open SDK (com.tencent.tauth, not served by any registry): QQ cannot be reached here, so every share answers as failed.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.dravevel.commonnanning.R;

/**
 * The entry to QQ for one app id. Without the QQ SDK and app there is no QQ to hand a share to:
 * shareToQQ answers onError at once, with nothing sent.
 */
public class Tencent {

    /** Error code of the answer: QQ is not there to take the request. */
    public static final int ERROR_QQ_UNAVAILABLE = -1;

    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context.getApplicationContext();
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    /** params: QQShare.SHARE_TO_QQ_* keys, "cflag" 1 for QZone. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        // Every share ends at once in onError with nothing sent, unlike the QQ SDK, which hands
        // the share to the QQ app.
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_UNAVAILABLE,
                    context.getString(R.string.qq_share_unavailable), "appId=" + appId));
        }
    }
}
