/*
 * Binds each monitor item into a list row: the cover image is loaded through GlideUtils with
 * banner_default as the fallback, the name and source name are shown as text, and a tap on the
 * image opens VideoPlayActivity with the item's monitorPath.
 */
package com.dravevel.commonnanning.ui.scenic

import android.content.Intent
import android.widget.ImageView

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.scenic.VideoPlayActivity
import com.dravevel.commonnanning.ui.entity.VideoBean
import com.dravevel.commonnanning.utils.GlideUtils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder

class MonitorAdapter(private val fragment: VideoFragment, layoutResId: Int, data: List<VideoBean>?) : BaseQuickAdapter<VideoBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: VideoBean?) {
        GlideUtils.loadImage(fragment.context, helper?.getView<ImageView>(R.id.mVideoBgIv), item?.cover, R.mipmap.banner_default)
        helper?.setText(R.id.mVideoNameTv, item?.name)
        helper?.setText(R.id.mSourceTv, item?.sourceName)

        helper?.getView<ImageView>(R.id.mVideoBgIv)?.setOnClickListener {
            val intent = Intent(fragment.context, VideoPlayActivity::class.java)
            // The path is sent under the "content" key, and a null item puts a null string there.
            intent.putExtra("content", item?.monitorPath)
            fragment.startActivity(intent)
        }
    }
}
