package com.dravevel.commonnanning.ui.scenic

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.scenic.VideoPlayActivity
import com.dravevel.commonnanning.ui.entity.VideoListBean
import com.dravevel.commonnanning.utils.GlideUtils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder

/**
 * 景区视频数据
 */
class VideoAdapter(private val activity: ScenicOverviewActivity, layoutId: Int, data: MutableList<VideoListBean>?) : BaseQuickAdapter<VideoListBean, BaseViewHolder>(layoutId, data) {
    /**
     * The play icon is forced visible because this adapter shares item_scenic_must_go with the
     * album list.
     */
    override fun convert(helper: BaseViewHolder?, item: VideoListBean?) {
        helper?.getView<ImageView>(R.id.img_play)?.visibility = (View.VISIBLE)
        helper?.setText(R.id.tv_index_scenic, item?.title)
        GlideUtils.loadImage(activity
                , helper?.getView(R.id.img_index_scenic)
                , item?.coverpicture, R.mipmap.banner_default)
        helper?.apply {
            getView<LinearLayout>(R.id.item_scenic_two_ll)?.setOnClickListener {
                // The video screen receives the mp4 address under "content"; a missing address is
                // passed as null.
                var intent = Intent(activity, VideoPlayActivity::class.java)
                intent.putExtra("content",item?.mp4url)
                activity.startActivity(intent)
            }
        }

    }
}
