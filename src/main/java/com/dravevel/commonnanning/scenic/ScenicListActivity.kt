/*
 * Shows a paged vertical list of FoundNearEy places from getAroundMap, queried around
 * ProjectConfig.COMMON_LAT and COMMON_LNG. Every fetch goes through initData, which calls
 * getScenic: refresh sets page to 1 first and load-more adds 1 first. A response with non-null
 * datas goes to Utils.pageDeal, is appended to the list the adapter holds, and the adapter
 * redraws. Tapping a row opens ScenicDetailActivity with the item's id as a string and closes this
 * screen.
 */
package com.dravevel.commonnanning.scenic

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.OrientationHelper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.dravevel.ProjectConfig
import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.FoundNearEy
import com.dravevel.commonnanning.utils.GlideUtils
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.refresh.api.RefreshLayout
import com.example.tomasyb.baselib.refresh.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_scenic_list.*

/**
 * 景点列表
 */
class ScenicListActivity : BaseActivity() {
    // The adapter is built on this same list, so adding to it and then notifying the adapter is
    // how rows are added.
    private val data = arrayListOf<FoundNearEy>()
    private val adapter = object : BaseQuickAdapter<FoundNearEy, BaseViewHolder>(R.layout.item_scenic_child, data) {
        override fun convert(helper: BaseViewHolder?, item: FoundNearEy?) {
            helper?.setText(R.id.tv_title, item?.name)
            // introduce is shown as it comes from the server, with no HTML cleanup.
            helper?.setText(R.id.tv_content, item?.introduce)
            GlideUtils.loadImage(this@ScenicListActivity, helper?.getView<ImageView>(R.id.index_img_jie),
                    item?.image, R.mipmap.common_img_fail_h158)
            // A new listener is set on every bind and keeps the item bound then, so recycled rows
            // open the id they show.
            helper?.getView<LinearLayout>(R.id.ll_root)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    var intent = Intent(this@ScenicListActivity, ScenicDetailActivity::class.java)
                    // toString on a null id or a null item gives the text "null", so an id extra
                    // is always sent.
                    intent.putExtra("id", item?.id.toString())
                    this@ScenicListActivity.startActivity(intent)
                    this@ScenicListActivity.finish()
                }
            })
        }
    }
    // Pages start at 1 and hold pageSize 10 items each, so page 2 asks for items 11 to 20.
    private var page = 1
    private var pageSize = 10
    override fun getLayoutId(): Int {
        return R.layout.activity_scenic_list
    }

    override fun initView() {
        setAdapter()
        mHeadView.setTitle("景点")

        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Refresh reuses initData, so it sends the same query as load-more, only with page
                // reset to 1.
                initData()
                // The spinner closes 500 ms after the request is sent, whether or not the response
                // has come back.
                smartRefreshLayout.finishRefresh(500)
            }
        })
    }

    fun setAdapter() {
        val manager = LinearLayoutManager(this, OrientationHelper.VERTICAL, false)
        recyclerview.layoutManager = manager
        adapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // page is raised before the request, and onSuccess acts only when datas is
                // non-null.
                page += 1
                initData()
            }
        }, recyclerview)
        recyclerview.adapter = adapter
    }

    // initData is the only path to getScenic here, and this class never calls autoRefresh.
    override fun initData() {
        getScenic()
    }

    fun getScenic() {
        RetrofitHelper.getApiService()
                .getAroundMap(
                        page.toString(),
                        pageSize.toString(),
                        ProjectConfig.COMMON_LAT,
                        ProjectConfig.COMMON_LNG,
                        "0",
                        "5000")
                .execute(object : DefaultObserver<FoundNearEy>() {
                    override fun onSuccess(response: BaseResponse<FoundNearEy>?) {
                        if (response?.datas != null) {
                            // pageDeal is given page and the list before the new rows are
                            // appended, so it sees only the earlier contents.
                            Utils.pageDeal(page, data, response, adapter, viewAnimator)
                            // The !! holds because datas was checked for null in the line above.
                            data.addAll(response.datas!!)
                            adapter.notifyDataSetChanged()
                        }
                    }
                })
    }
}
