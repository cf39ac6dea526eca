/*
 * Binds video items either into the overview's horizontal strip or into a fragment's list,
 * choosing the binding by which reference is set. Each public constructor fills exactly one of
 * activity and fragment and passes null for the other, so convert runs exactly one branch.
 */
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
 * One class for both callers: built with ScenicOverviewActivity it binds the item_scenic_must_go
 * strip, built with VideoFragment it binds the item_video_list rows.
 */
class VideoAdapter private constructor(private val activity: ScenicOverviewActivity?, private val fragment: VideoFragment?, layoutId: Int, data: List<VideoListBean>?) : BaseQuickAdapter<VideoListBean, BaseViewHolder>(layoutId, data) {

    constructor(activity: ScenicOverviewActivity, layoutId: Int, data: MutableList<VideoListBean>?) : this(activity, null, layoutId, data)

    constructor(fragment: VideoFragment, layoutResId: Int, data: List<VideoListBean>?) : this(null, fragment, layoutResId, data)

    override fun convert(helper: BaseViewHolder?, item: VideoListBean?) {
        if (activity != null) {
        // The play icon is shown only in the activity's strip layout.
        helper?.getView<ImageView>(R.id.img_play)?.visibility = (View.VISIBLE)
        helper?.setText(R.id.tv_index_scenic, item?.title)
        GlideUtils.loadImage(activity
                , helper?.getView(R.id.img_index_scenic)
                , item?.coverpicture, R.mipmap.banner_default)
        helper?.apply {
            getView<LinearLayout>(R.id.item_scenic_two_ll)?.setOnClickListener {
                // Passes mp4url as content to VideoPlayActivity. A tap anywhere on the row
                // container starts it.
                var intent = Intent(activity, VideoPlayActivity::class.java)
                intent.putExtra("content",item?.mp4url)
                activity.startActivity(intent)
            }
        }
        } else if (fragment != null) {
        // The fragment rows use other view ids, and only the background image responds to taps;
        // playback is started from the fragment rather than an activity.
        GlideUtils.loadImage(fragment.context, helper?.getView<ImageView>(R.id.mVideoBgIv), item?.coverpicture, R.mipmap.banner_default)
        helper?.setText(R.id.mVideoNameTv, item?.title)
        // The source name is shown only in fragment rows.
        helper?.setText(R.id.mSourceTv, item?.sourceName)

        helper?.getView<ImageView>(R.id.mVideoBgIv)?.setOnClickListener {
            val intent = Intent(fragment.context, VideoPlayActivity::class.java)
            intent.putExtra("content", item?.mp4url)
            fragment.startActivity(intent)
        }
        }

    }
}
