// Stand-in for the io.agora.yshare share library (not served by any registry): the answer of a share.
package io.agora.yshare.callback;

public interface SocialShareCallback {

    void socialError(String errorMsg);

    /** type: ShareEntity.TYPE_QQ or ShareEntity.TYPE_WX. */
    void shareSuccess(int type);
}
