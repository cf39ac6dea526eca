/*
 * Loads banner images with Glide: an empty-string path shows the bundled default banner, and any
 * other path object is passed unchanged to Glide for loading.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravevel.commonnanning.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Glide 加载图片
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path must not be null; only an empty String matches here.
        if(path.equals("")){
            Glide.with(context).load(R.mipmap.banner_default).into(imageView);
        } else {
            Glide.with(context).load(path).into(imageView);
        }
    }

    @Override
    public ImageView createImageView(Context context) {
        return super.createImageView(context);
    }
}
