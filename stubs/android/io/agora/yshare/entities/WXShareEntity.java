// Stand-in for the io.agora.yshare share library (not served by any registry): a web page share to a WeChat chat or the moments timeline.
package io.agora.yshare.entities;

public class WXShareEntity extends ShareEntity {

    public static final String KEY_TIMELINE = "timeline";
    public static final String KEY_URL = "url";
    public static final String KEY_IMG_URL = "imgUrl";
    public static final String KEY_TITLE = "title";
    public static final String KEY_SUMMARY = "summary";

    private WXShareEntity() {
        super(TYPE_WX);
    }

    /** timeline true: to the moments timeline, false: to a chat. imgUrl is the card's thumbnail. */
    public static ShareEntity createWebPageInfo(boolean timeline, String url, String imgUrl, String title,
                                                String summary) {
        WXShareEntity entity = new WXShareEntity();
        entity.getParams().putBoolean(KEY_TIMELINE, timeline);
        entity.getParams().putString(KEY_URL, url);
        entity.getParams().putString(KEY_IMG_URL, imgUrl);
        entity.getParams().putString(KEY_TITLE, title);
        entity.getParams().putString(KEY_SUMMARY, summary);
        return entity;
    }
}
