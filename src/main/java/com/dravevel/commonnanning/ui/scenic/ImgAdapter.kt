/*
 * Binds each gallery picture to a row showing its name and image, and opens a full-screen preview
 * of the whole gallery when the row is tapped.
 */
package com.dravevel.commonnanning.ui.scenic

import android.content.Intent
import android.widget.LinearLayout

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.ui.entity.PictureBean
import com.dravevel.commonnanning.utils.GlideUtils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder

import io.agora.yview.photoview.PicturePreviewActivity

/**
 * 景区相册item
 */
class ImgAdapter(private val activity: ScenicOverviewActivity, layoutId: Int, data: MutableList<PictureBean>?) : BaseQuickAdapter<PictureBean, BaseViewHolder>(layoutId, data) {
    override fun convert(helper: BaseViewHolder?, item: PictureBean?) {
        helper?.setText(R.id.tv_index_scenic, item?.name)
        GlideUtils.loadImage(activity
                , helper?.getView(R.id.img_index_scenic)
                , item?.path, R.mipmap.banner_default)
        helper?.apply {
            getView<LinearLayout>(R.id.item_scenic_two_ll)?.setOnClickListener {
                var intent = Intent(activity, PicturePreviewActivity::class.java)
                var imgList = arrayListOf<String>()
                // The preview gets the path of every picture in the activity's imgData, not just
                // this row's. currentPosition is the holder's adapter position, so it indexes that
                // full list correctly only while imgData is the same list this adapter shows.
                // ScenicOverviewActivity builds it that way.
                for (item in activity.imgData!!) {
                    imgList.add(item.path)
                }
                intent.putStringArrayListExtra("imgList", imgList)
                intent.putExtra("currentPosition", adapterPosition)
                activity.startActivity(intent)
            }
        }

    }
}
