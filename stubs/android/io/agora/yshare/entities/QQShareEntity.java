// Stand-in for the io.agora.yshare share library (not served by any registry): a picture-and-text share to QQ or QZone.
package io.agora.yshare.entities;

import com.tencent.connect.share.QQShare;

import java.util.ArrayList;

public class QQShareEntity extends ShareEntity {

    public static final String KEY_APP_NAME = "appName";
    public static final String KEY_IMAGE_URLS = "imageUrls";
    /** "cflag" 1: to QZone instead of a QQ chat. */
    public static final String KEY_CFLAG = "cflag";

    private QQShareEntity() {
        super(TYPE_QQ);
    }

    /** To a QQ chat: a card with title and summary, one picture, opening targetUrl. */
    public static ShareEntity createImageTextInfo(String title, String targetUrl, String imgUrl,
                                                  String summary, String appName) {
        QQShareEntity entity = base(title, targetUrl, summary, appName);
        entity.getParams().putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imgUrl);
        return entity;
    }

    /** To QZone: a post with title and summary, the pictures imgUrls, opening targetUrl. */
    public static ShareEntity createImageTextInfoToQZone(String title, String targetUrl, ArrayList<String> imgUrls,
                                                         String summary, String appName) {
        QQShareEntity entity = base(title, targetUrl, summary, appName);
        entity.getParams().putStringArrayList(KEY_IMAGE_URLS, new ArrayList<>(imgUrls));
        entity.getParams().putInt(KEY_CFLAG, 1);
        return entity;
    }

    private static QQShareEntity base(String title, String targetUrl, String summary, String appName) {
        QQShareEntity entity = new QQShareEntity();
        entity.getParams().putString(QQShare.SHARE_TO_QQ_TITLE, title);
        entity.getParams().putString(QQShare.SHARE_TO_QQ_TARGET_URL, targetUrl);
        entity.getParams().putString(QQShare.SHARE_TO_QQ_SUMMARY, summary);
        entity.getParams().putString(KEY_APP_NAME, appName);
        return entity;
    }
}
