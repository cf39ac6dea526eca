/*
 * Shows the spots of one guide as a vertical list of data-bound cards. The extras are read lazily
 * from the launching Intent. initData either switches straight to the empty state or asks the
 * guide service at the given base URL for the guide's spots, and the reply replaces data and
 * redraws the list. GuideAdapter reads data directly, so it always shows what the last reply held.
 */
package com.dravevel.guide

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.dravevel.bean.MapConfigureBean
import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.common.URLConstant
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.view.guide.MapGuideContentViewDataBind
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import kotlinx.android.synthetic.main.activity_map_information.*

/**
 * 地图导览：按首页传来的导览 "ID" 从导览服务（"url"）取这套导览的景点，逐个显示景点卡片。
 * "ID" 为 -11 表示站点没有导览。
 */
class MapInformationActivity : BaseActivity() {

    private val guideUrl: String by lazy { intent.getStringExtra("url") ?: "" }
    // A missing ID extra also gives -11, so a launch without it shows the empty state and sends no
    // request.
    private val guideId: Int by lazy { intent.getIntExtra("ID", -11) }
    private val data = mutableListOf<MapConfigureBean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_map_information
    }

    override fun initView() {
        // Without a city extra the title is only the 地图导览 suffix.
        mHeadView.setTitle("${intent.getStringExtra("city") ?: ""}地图导览")
        mGuideRv.layoutManager = LinearLayoutManager(this)
        mGuideRv.adapter = GuideAdapter()
    }

    override fun initData() {
        if (guideId == -11) {
            mGuideAnimator.displayedChild = 1
            return
        }
        // The request URL is the guide base URL with the detail path appended; lang, sitecode and
        // region pass straight through from the extras and may be null.
        RetrofitHelper.getApiService().getMapGuideSet(
                guideUrl + URLConstant.GUIDE_DETAIL,
                guideId,
                intent.getStringExtra("lang"),
                intent.getStringExtra("sitecode"),
                intent.getStringExtra("region"))
                .execute(object : DefaultObserver<MapConfigureBean>() {
                    override fun onSuccess(response: BaseResponse<MapConfigureBean>?) {
                        // Clearing first means a repeated reply replaces the list instead of
                        // appending to it.
                        data.clear()
                        response?.datas?.let { data.addAll(it) }
                        // Child 0 of mGuideAnimator is shown when spots came back and child 1
                        // otherwise. A null response or null datas leaves data empty and also ends
                        // on child 1.
                        mGuideAnimator.displayedChild = if (data.isEmpty()) 1 else 0
                        mGuideRv.adapter?.notifyDataSetChanged()
                    }
                })
    }

    /** 一个景点一张卡片（guide_view_mapguide_content 的数据绑定） */
    private inner class GuideAdapter : RecyclerView.Adapter<GuideAdapter.Holder>() {

        inner class Holder(val binding: MapGuideContentViewDataBind) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = MapGuideContentViewDataBind.bind(layoutInflater.inflate(R.layout.guide_view_mapguide_content, parent, false))
            // 音频讲解和离线下载在这个版本里没有数据，收起
            binding.imgPlay.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.layoutDownload.visibility = View.GONE
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.configBean = data[position]
            // Applies the bean now rather than at the next frame, so a recycled card never shows
            // the previous spot's data.
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = data.size
    }
}
