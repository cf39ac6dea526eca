/*
 * Sets a Fresco view's image from a URL string; a null or empty URL leaves the view showing what
 * it already had.
 */
package com.dravevel.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fresco 图片加载（数据绑定的 configBean.cover 走这里）。
 */
public class ImageLoadHelper {

    public static void imageLoad(SimpleDraweeView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            view.setImageURI(Uri.parse(url));
        }
    }
}
