/*
 * Shows a bottom share popup and sends a web page link to QQ friends, Qzone, a WeChat chat or
 * WeChat Moments. For WeChat, shareWechat builds the message on the calling thread and starts a
 * worker thread running getBitmap, which downloads or loads a thumbnail, compresses it and posts
 * the bytes to handler; handler then attaches the thumbnail and sends the request. The message,
 * the chat/Moments choice and the API instance sit in static fields, so the handler sends whatever
 * the most recent shareWechat call stored. QQ shares go straight through ShareQQ with the shared
 * qqShareListener.
 */
package com.dravevel.commonnanning.ui.order;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravevel.ProjectConfig;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 分享 好友 朋友圈
 */
public class CommonShare {
    /**
     * Holds the decoded thumbnail only while getBitmap runs; it is recycled once the JPEG bytes
     * are written.
     */
    private static Bitmap bitmap;
    /**
     * Filled from setShareWindow's arguments each time the popup is opened.
     */
    public static String shareId = "";
    private static IWXAPI iwxapi;
    public static  String shareContnet = "";
    public static String shareImg = "";
    public static String shareTitle = "";
    public static String shareType = "";
    /**
     * 微信分享的消息
     */
    private static WXMediaMessage msg;

    /**
     * 是分享到朋友还是朋友圈 0朋友 1朋友圈
     */
    private static int type;

    /**
     * Returns before anything is sent: the request goes out later from handler, after the
     * thumbnail is ready. type 0 targets a chat and 1 targets Moments; any other value leaves the
     * request's scene unset. The app ID is registered again on every call.
     */
    public static void shareWechat(final Context context, String title, String content, final String img, String url, int type) {
        CommonShare.type = type;
        iwxapi = WXAPIFactory.createWXAPI(context, ProjectConfig.WECHAT_APPID, true);
        iwxapi.registerApp(ProjectConfig.WECHAT_APPID);
        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;

        // The download runs on its own thread because Android does not allow network access on the
        // main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
               getBitmap(context,img);
            }
        }).start();
    }

    /**
     * Receives what == 1 from getBitmap, with obj carrying the compressed JPEG bytes of the
     * thumbnail.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg1) {
            super.handleMessage(msg1);
            if (msg1.what == 1) {
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Makes a unique transaction tag: "webpage" followed by the current time in
                // milliseconds.
                req.transaction = buildTransaction("webpage");
                // getBitmap only posts after producing a byte array, so in practice the message is
                // attached here.
                if (Utils.isnotNull(msg1.obj)) {
                    msg.thumbData = (byte[]) msg1.obj;
                    req.message = msg;
                }
                // Reads the static type stored by the latest shareWechat call, not the value at
                // the time the thread started.
                if (type == 0) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else if (type == 1) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                iwxapi.sendReq(req);
            }
        }
    };

    /**
     * A null type gives the bare millisecond value.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * A null or empty url falls back to the bundled icon; otherwise the image is downloaded. Each
     * failure path returns without posting a message, so no WeChat request is sent at all.
     */
    private static void getBitmap(Context context,String url){
        bitmap = null;
        try {
            if(Utils.isnotNull(url)){
                URL url1 = null;
                try {
                    // If the URL is malformed, the stack trace is printed and nothing is posted.
                    url1 = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return;
                }
                // Connection and read failures throw IOException, which the outer catch turns into
                // a printed stack trace with nothing posted.
                HttpURLConnection conn = (HttpURLConnection) url1.openConnection();
                conn.setDoInput(true);
                conn.connect();
                InputStream is = conn.getInputStream();
                // decodeStream returns null for data that is not an image; nothing is posted then.
                bitmap = BitmapFactory.decodeStream(is);
                is.close();
                if (bitmap == null) {
                    return;
                }
            }else{
                bitmap=  BitmapFactory.decodeResource(context.getResources(),R.mipmap.icon);
            }
            // Quality for the shrink loop, lowered by 10 per pass.
            int i = 100;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            // The first pass at i = 100 repeats the quality of the compress above. The loop stops
            // after quality 0 even if the output is still too large, since compress rejects a
            // quality below 0.
            while (baos.toByteArray().length > 32768 && i >= 0) { // 超出32kb 压缩
                baos.reset();// 重置baos即清空baos
                bitmap.compress(Bitmap.CompressFormat.JPEG, i, baos);// 这里压缩i%，把压缩后的数据存放到baos中
                i -= 10;
            }
            // Recycling is safe here because the last compress has already written every byte into
            // baos.
            bitmap.recycle();
            byte[] bitmapData = baos.toByteArray();
            baos.close();

            // what = 1 is the value handler checks for before sending.
            Message message = new Message();
            message.what = 1;
            message.obj = bitmapData;
            handler.sendMessage(message);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores the share values in the static fields, then shows the include_share layout as a
     * full-width popup at the bottom of parentView's window. Each of the four buttons starts its
     * share with the same title, content, image and url, then dismisses the popup. The QQ buttons
     * cast context to Activity, so that context must be an Activity.
     */
    public static void setShareWindow(final Context context, View parentView, final String title, final String content, final String img, final String url, String shareType, String shareId) {
        shareTitle = title;
        shareContnet = content;
        shareImg = img;
        CommonShare.shareType = shareType;
        CommonShare.shareId = shareId;
        View popView = LayoutInflater.from(context).inflate(R.layout.include_share, null ,false);
        // Passing true makes the popup focusable, so it takes input; together with
        // setOutsideTouchable a touch outside closes it.
        final PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //分享到QQ好友
        TextView shareQQ = (TextView) popView.findViewById(R.id.share_qq);
        //分享到QQ空间
        TextView shareQZone = (TextView) popView.findViewById(R.id.share_qq_zone);
        //分享到微信好友
        TextView shareWeChat = (TextView) popView.findViewById(R.id.share_wechat);
        //分享到微信朋友圈
        TextView shareWeChatCircle = (TextView) popView.findViewById(R.id.share_wechat_zone);

        shareQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getShare 0 selects QQ friends; 1 on the next button selects Qzone.
                ShareQQ((Activity) context, title, content, img, url, 0);
                window.dismiss();
            }
        });

        shareQZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareQQ((Activity) context, title, content, img, url, 1);
                window.dismiss();
            }
        });

        shareWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWechat(context, title, content, img, url, 0);
                window.dismiss();
            }
        });

        shareWeChatCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWechat(context, title, content, img, url, 1);
                window.dismiss();
            }
        });
    }


    /**
     * 分享到QQ
     *
     * @param getShare 分享到qq 0  qzone 1
     */
    public static void ShareQQ(Activity act, String ti, String cont, String img, String url, int getShare) {
        // A new Tencent instance is created for every share with the app ID from ProjectConfig.
        Tencent mTencent = Tencent.createInstance(ProjectConfig.QQ_APPID, act);
        Bundle bundle = new Bundle();
        // The "cflag" extra is added only for getShare 1, the Qzone choice in the doc comment;
        // other values share to QQ friends.
        if (getShare == 1) {
            bundle.putInt("cflag", 1);
        }
        bundle.putString(QQShare.SHARE_TO_QQ_TITLE, ti);
        bundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, cont);
        bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, img);
        bundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
        // The image is passed as a URL string here, unlike WeChat, where the thumbnail bytes are
        // built locally.
        mTencent.shareToQQ(act, bundle, qqShareListener);
    }


    /**
     * qq分享 监听
     */
    public static IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            // Only a completed share gives feedback; errors and cancels are ignored silently.
            ToastUtils.showShort( "分享成功");
        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }
    };


    public void test(Object o){
    }
}
