/*
 * Shows a vertical list of panoramas fetched from the API, and opens a video player when a
 * panorama's image is tapped. initView sets the title, wires pull-to-refresh to initData and
 * attaches the adapter. initData calls panoramaList. Its success handler hands the response to
 * Utils.pageDeal and then appends the returned items to the list the adapter renders.
 */
package com.dravevel.commonnanning.ui.scenic

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.scenic.VideoPlayActivity
import com.dravevel.commonnanning.ui.entity.PanoramaListBean
import com.dravevel.commonnanning.utils.GlideUtils
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import kotlinx.android.synthetic.main.activity_panoramic_list.*

class PanoramicListActivity : BaseActivity() {
    // Page number sent with each request, starting at 1.
    private var page: Int = 1
    private var pageSize = 10
    // The adapter is built on this same list object, so changing it and then notifying the adapter
    // updates what is shown.
    private val data: MutableList<PanoramaListBean> = arrayListOf()//全部的数据
    private val adapter = object : BaseQuickAdapter<PanoramaListBean, BaseViewHolder>(
            R.layout.item_fun_line, data) {
        override fun convert(helper: BaseViewHolder?, item: PanoramaListBean?) {
            // The layout is shared with other lists; this screen makes tv_seven visible on every
            // row.
            helper?.getView<TextView>(R.id.tv_seven)?.visibility = View.VISIBLE
            helper?.setText(R.id.tv_index_scenic, item?.name)
            GlideUtils.loadImage(this@PanoramicListActivity, helper?.getView(R.id.img_index_scenic), item?.coverpicture, R.mipmap.banner_default)
            // Tapping the image passes the item's url to VideoPlayActivity under the "content"
            // extra.
            helper?.getView<ImageView>(R.id.img_index_scenic)?.setOnClickListener {
                val intent = Intent(this@PanoramicListActivity, VideoPlayActivity::class.java)
                intent.putExtra("content", item?.url)
                startActivity(intent)
            }
        }
    }


    override fun initView() {
        mHeadView.setTitle("全景游览")
        // Pulling down repeats the same request.
        smartRefreshLayout.setOnRefreshListener {
            initData()
        }
        setAdapter()
    }


    fun setAdapter() {
        recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerview.adapter = adapter
    }

    override fun initData() {
        panoramaList()
    }

    fun panoramaList(){
        execute(
                RetrofitHelper.getApiService().panoramaList(pageSize,page),
                {
                    // Ends the refresh animation after a 1000 ms delay.
                    smartRefreshLayout.finishRefresh(1000)
                },
                object : DefaultObserver<PanoramaListBean>(){
                    override fun onSuccess(response: BaseResponse<PanoramaListBean>?) {
                        // The cast needs data to be an ArrayList, which arrayListOf supplies.
                        Utils.pageDeal(page, data as ArrayList<*>, response, adapter, viewAnimator)
                        // The `!!` throws a NullPointerException if the response or its datas is
                        // null.
                        data.addAll(response?.datas!!)
                        adapter.notifyDataSetChanged()
                    }
                }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_panoramic_list
    }
}
