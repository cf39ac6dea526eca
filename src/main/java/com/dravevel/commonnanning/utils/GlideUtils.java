package com.dravevel.commonnanning.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.example.tomasyb.baselib.base.glide.GlideApp;

/**
 * Glide封装类
 */

public class GlideUtils {


  /**
   * @param context     上下文
   * @param view        view
   * @param url         URL地址
   * @param placeholder 占位图
   * @Function 加载网络图片
   */
  public static void loadImage(Context context, ImageView view, String url, int placeholder) {
    // An empty or null url never reaches Glide; the placeholder resource is loaded as the image
    // itself instead.
    if (!TextUtils.isEmpty(url)) {
      GlideApp.with(context)
          .load(url)
          .error(placeholder)
          .placeholder(placeholder)
          .transition(new DrawableTransitionOptions().crossFade())
          .into(view);
    } else {
      // Resolves to the int-resource overload, not back to this one, so there is no recursion.
      loadImage(context, view, placeholder, placeholder);
    }
  }

  /**
   * @param context     上下文
   * @param view        view
   * @param url         URL地址
   * @param error       加载失败图
   * @Function 加载网络图片，以当前显示的图片作为占位图
   */
  public static void loadImage(Context context, ImageView view, String url, int error, int placeholder, int width) {
    // The placeholder and width arguments are never read; the drawable already shown in the view
    // stands in while loading, which avoids a blank flash on reload.
    if (!TextUtils.isEmpty(url)) {
      GlideApp.with(context)
          .load(url)
          .error(error)
          .placeholder(view.getDrawable())
          .transition(new DrawableTransitionOptions().crossFade())
          .into(view);
    } else {
      // With no url the error image is displayed directly, ignoring whatever the view showed.
      loadImage(context, view, error, error);
    }
  }

  /**
   * @param context     上下文
   * @param view        view
   * @param url         URL地址
   * @param placeholder 占位图
   * @Function 加载网络圆角图片
   */
  public static void loadRoundImage(Context context, ImageView view, String url, int placeholder) {
    if (!TextUtils.isEmpty(url)) {
      GlideApp.with(context)
          .load(url)
          .error(placeholder)
          .placeholder(view.getDrawable())
          .transition(new DrawableTransitionOptions().crossFade())
          .transform(new RoundedCorners(20))
          .into(view);
    } else {
      loadRoundImage(context, view, placeholder, placeholder);
    }
  }

  /**
   * @param context     上下文
   * @param view        view
   * @param url         圆形图片URL
   * @param placeholder 占位图
   * @Function 加载网络圆形图片
   */
  public static void loadCircleImage(Context context, ImageView view, String url, int placeholder) {
    if (!TextUtils.isEmpty(url)) {
      GlideApp.with(context).load(url)
          .error(placeholder)
          .placeholder(view.getDrawable())
          .transition(new DrawableTransitionOptions().crossFade())
          .transform(new CircleCrop())
          .into(view);
    } else {
      // An empty url still gets the circle crop, so the fallback matches the shape of a loaded
      // image.
      loadCircleImage(context, view, placeholder, placeholder);
    }
  }

  /**
   * @param context 上下文
   * @param view    imageview img
   * @param path    图片资源
   * @param ph      占位图
   * @Function 加载资源图片
   */
  public static void loadImage(Context context, ImageView view, int path, int ph) {
    // Resource loads have no error image and no crossfade, unlike the url loads above.
    GlideApp.with(context)
        .load(path)
        .placeholder(ph)
        .into(view);
  }

  public static void loadRoundImage(Context context, ImageView view, int path, int ph) {
    GlideApp.with(context)
        .load(path)
        .placeholder(ph)
        .transform(new RoundedCorners(20))
        .into(view);
  }

  public static void loadCircleImage(Context context, ImageView view, int path, int ph) {
    GlideApp.with(context)
        .load(path)
        .placeholder(ph)
        .transform(new CircleCrop())
        .into(view);
  }
}
