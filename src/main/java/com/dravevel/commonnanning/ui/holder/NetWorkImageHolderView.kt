/*
 * Binds one banner page. Because initView stores nothing, updateUI looks up mBannerIv on every
 * call. It then passes the banner's img to GlideUtils with banner_default as the fallback
 * resource. A null banner makes the img argument null rather than skipping the load.
 */
package com.dravevel.commonnanning.ui.holder

import android.app.Activity
import android.view.View
import android.widget.ImageView

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.ui.entity.IndexBanner
import com.dravevel.commonnanning.utils.GlideUtils

import io.agora.yview.banner.holder.Holder

/**
 * 轮播图的一页：网络图片
 */
class NetWorkImageHolderView(itemView: View, private val activity: Activity) : Holder<IndexBanner>(itemView) {

    override fun initView(itemView: View?) {
    }

    override fun updateUI(data: IndexBanner?) {
        GlideUtils.loadImage(activity, itemView.findViewById<ImageView>(R.id.mBannerIv), data?.img, R.mipmap.banner_default)
    }
}
