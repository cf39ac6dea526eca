package com.dravevel.commonnanning.ui.scenic

import android.content.Intent
import android.widget.ImageView

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.scenic.VideoPlayActivity
import com.dravevel.commonnanning.ui.entity.VideoListBean
import com.dravevel.commonnanning.utils.GlideUtils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder

/**
 * Binds VideoListBean rows and opens the player with the item's mp4 url when the cover is tapped.
 */
class VideoAdapter(private val fragment: VideoFragment, layoutResId: Int, data: List<VideoListBean>?) : BaseQuickAdapter<VideoListBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: VideoListBean?) {
        // Falls back to the default banner image when coverpicture is missing.
        GlideUtils.loadImage(fragment.context, helper?.getView<ImageView>(R.id.mVideoBgIv), item?.coverpicture, R.mipmap.banner_default)
        helper?.setText(R.id.mVideoNameTv, item?.title)
        helper?.setText(R.id.mSourceTv, item?.sourceName)

        // The listener is set on every bind, so a recycled view always plays the item it currently
        // shows.
        helper?.getView<ImageView>(R.id.mVideoBgIv)?.setOnClickListener {
            val intent = Intent(fragment.context, VideoPlayActivity::class.java)
            intent.putExtra("content", item?.mp4url)
            fragment.startActivity(intent)
        }
    }
}
