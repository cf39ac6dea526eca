// Stand-in for the io.agora.yshare share library (not served by any registry): shares to QQ through the QQ SDK and to WeChat through the WeChat open SDK.
package io.agora.yshare;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.dravevel.commonnanning.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;

import io.agora.yshare.callback.SocialShareCallback;
import io.agora.yshare.entities.ShareEntity;
import io.agora.yshare.entities.WXShareEntity;

/**
 * Shares a ShareEntity with the app's QQ and WeChat app ids. QQ's answer comes back through the
 * callback; WeChat is asked through its SDK: when it is not installed (or refuses the request)
 * the callback gets socialError, otherwise WeChat takes over and its answer goes to the app's
 * WeChat entry activity.
 */
public class SocialHelper {

    private static final int WX_THUMB_SIZE = 150;

    private final String qqAppId;
    private final String wxAppId;

    public SocialHelper(String qqAppId, String wxAppId) {
        this.qqAppId = qqAppId;
        this.wxAppId = wxAppId;
    }

    public void shareQQ(final Activity activity, final ShareEntity shareEntity, final SocialShareCallback callback) {
        Tencent tencent = Tencent.createInstance(qqAppId, activity);
        tencent.shareToQQ(activity, shareEntity.getParams(), new IUiListener() {
            @Override
            public void onComplete(Object response) {
                callback.shareSuccess(shareEntity.getType());
            }

            @Override
            public void onError(UiError error) {
                callback.socialError(error.errorMessage);
            }

            @Override
            public void onCancel() {
                callback.socialError(activity.getString(R.string.yshare_cancelled));
            }
        });
    }

    public void shareWX(final Activity activity, ShareEntity shareEntity, final SocialShareCallback callback) {
        final IWXAPI api = WXAPIFactory.createWXAPI(activity, wxAppId, true);
        api.registerApp(wxAppId);
        if (!api.isWXAppInstalled()) {
            callback.socialError(activity.getString(R.string.yshare_wx_not_installed));
            return;
        }
        final Bundle params = shareEntity.getParams();
        // The card's thumbnail is fetched off the main thread; the request then goes from the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] thumb = null;
                try {
                    Bitmap bitmap = Glide.with(activity.getApplicationContext()).asBitmap()
                            .load(params.getString(WXShareEntity.KEY_IMG_URL))
                            .submit(WX_THUMB_SIZE, WX_THUMB_SIZE).get();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    thumb = out.toByteArray();
                } catch (Exception e) {
                    // the card goes without a thumbnail
                }
                final byte[] thumbData = thumb;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WXWebpageObject page = new WXWebpageObject();
                        page.webpageUrl = params.getString(WXShareEntity.KEY_URL);
                        WXMediaMessage message = new WXMediaMessage(page);
                        message.title = params.getString(WXShareEntity.KEY_TITLE);
                        message.description = params.getString(WXShareEntity.KEY_SUMMARY);
                        message.thumbData = thumbData;
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "webpage" + System.currentTimeMillis();
                        req.message = message;
                        req.scene = params.getBoolean(WXShareEntity.KEY_TIMELINE)
                                ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                        if (!api.sendReq(req)) {
                            callback.socialError(activity.getString(R.string.yshare_wx_refused));
                        }
                    }
                });
            }
        }).start();
    }
}
