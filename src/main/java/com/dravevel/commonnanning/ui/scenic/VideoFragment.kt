/*
 * Shows one paged list, either monitors or videos, picked by the "type" argument that newInstance
 * stores. When the view is created, and on each pull-to-refresh with page set back to 1, initData
 * wires both adapters to the shared RecyclerView and requests the chosen list using page and
 * pageSize. Each success passes the response to Utils.pageDeal, adds the items to the backing
 * list, notifies the adapter and attaches it. Load-more callbacks increase page and request again.
 */
package com.dravevel.commonnanning.ui.scenic

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.VideoBean
import com.dravevel.commonnanning.ui.entity.VideoListBean
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import kotlinx.android.synthetic.main.layout_refresh_recyclerview_list.*

class VideoFragment : Fragment() {
    // This is null when no "type" was given, and it is read lazily on first use.
    val type by lazy { arguments?.takeIf { it.containsKey("type") }?.getInt("type") }
    // The page number starts at 1. Refresh resets it to 1, and each load-more adds one before it
    // sends the request.
    private var page = 1
    private var pageSize = 10
    private val videoData = arrayListOf<VideoListBean>()
    private val monitorData = arrayListOf<VideoBean>()
    // Both adapters are built with the fragment and keep these same list instances, so rows appear
    // only after items are added to videoData or monitorData.
    private val videoAdapter = VideoAdapter(this, R.layout.item_video_list, videoData)
    private val monitorAdapter = MonitorAdapter(this, R.layout.item_video_list, monitorData)

    companion object {
        // A null type leaves the Bundle empty, so type is null and initData falls back to the
        // video list.
        fun newInstance(type: Int?): VideoFragment {
            val bundle = Bundle()
            type?.let {
                bundle.putInt("type", it) // 0是监控， 1是视频
            }
            val fragment = VideoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_refresh_recyclerview_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        smartRefreshLayout.setOnRefreshListener {
            page = 1
            initData()
        }
    }

    fun initData() {
        setAdapter()
        // Any value other than 0, including null, loads videos.
        when(type) {
            0 -> getSceneryMonitor()
            1 -> getSceneryVideo()
            else -> getSceneryVideo()

        }
    }

    fun setAdapter() {
        recyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        videoAdapter.setOnLoadMoreListener({
            page++
            getSceneryVideo()
        }, recyclerview)
        videoAdapter.setEnableLoadMore(false)

        monitorAdapter.setOnLoadMoreListener({
            page++
            getSceneryMonitor()
        }, recyclerview)
        monitorAdapter.setEnableLoadMore(false)
    }

    fun getSceneryVideo() {
        // The lambda calls finishRefresh(1000), which stops the refresh indicator after a 1000 ms
        // delay.
        execute(RetrofitHelper.getApiService().getSceneryVideo(pageSize, page), {
            smartRefreshLayout.finishRefresh(1000)
        }, object : DefaultObserver<VideoListBean>() {
            override fun onSuccess(response: BaseResponse<VideoListBean>?) {
                //                 处理分页相关内容
                Utils.pageDeal(page, videoData, response, videoAdapter, viewAnimator)

                // Items are added after pageDeal has seen the response and the current page.
                videoData.addAll(response?.datas!!)
                // 刷新adapter
                videoAdapter.notifyDataSetChanged()
                // 设置适配器
                recyclerview.adapter = videoAdapter
            }
        })
    }

    fun getSceneryMonitor() {
        // This follows the same steps as getSceneryVideo, but for VideoBean monitor items that
        // fill monitorAdapter.
        execute(RetrofitHelper.getApiService().getSceneryMonitor(pageSize, page), {
            smartRefreshLayout.finishRefresh(1000)
        }, object : DefaultObserver<VideoBean>() {
            override fun onSuccess(response: BaseResponse<VideoBean>?) {
                //                 处理分页相关内容
                Utils.pageDeal(page, monitorData, response, monitorAdapter, viewAnimator)

                monitorData.addAll(response?.datas!!)

                // 刷新adapter
                monitorAdapter.notifyDataSetChanged()
                // 设置适配器
                recyclerview.adapter = monitorAdapter
            }
        })
    }

}
