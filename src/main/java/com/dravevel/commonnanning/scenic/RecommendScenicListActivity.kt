/*
 * Shows a paged vertical list of ScenicChild items loaded from getScenicChild, with
 * pull-to-refresh and load-more. Both gestures share the page counter: refresh sets it to 1 and
 * load-more raises it before getScenic requests that page with pageSize 10. A response with
 * non-null datas goes to Utils.pageDeal, is appended to the list the adapter holds, and the
 * adapter is told to redraw. Tapping a row opens ScenicDetailActivity with that item's id and
 * closes this screen.
 */
package com.dravevel.commonnanning.scenic

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.OrientationHelper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.ScenicChild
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
 * 推荐的景点列表
 */
class RecommendScenicListActivity : BaseActivity() {
    // The adapter is built on this same list, so adding to it and then calling
    // notifyDataSetChanged is how new rows appear.
    private val data = arrayListOf<ScenicChild>()
    // convert fills one row: the title, the introduce text passed through Utils.deleteHtmlImg, the
    // image with a fallback drawable, and a click handler.
    private val adapter = object : BaseQuickAdapter<ScenicChild, BaseViewHolder>(R.layout.item_scenic_child, data) {
        override fun convert(helper: BaseViewHolder?, item: ScenicChild?) {
            helper?.setText(R.id.tv_title, item?.name)
            helper?.setText(R.id.tv_content, Utils.deleteHtmlImg(item?.introduce))
            GlideUtils.loadImage(this@RecommendScenicListActivity, helper?.getView<ImageView>(R.id.index_img_jie),
                    item?.image, R.mipmap.common_img_fail_h158)
            // A new listener is set on every bind and keeps the item bound at that moment, so a
            // recycled row opens the id it now shows.
            helper?.getView<LinearLayout>(R.id.ll_root)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    var intent = Intent(this@RecommendScenicListActivity, ScenicDetailActivity::class.java)
                    intent.putExtra("id",item?.id)
                    this@RecommendScenicListActivity.startActivity(intent)
                    // Calling finish after starting the detail screen means Back from the detail
                    // does not return to this list.
                    this@RecommendScenicListActivity.finish()
                }
            })
        }
    }
    // Pages start at 1; after two load-more calls page is 3, which with pageSize 10 asks for items
    // 21 to 30.
    private var page = 1
    private var pageSize = 10
    override fun getLayoutId(): Int {
        return R.layout.activity_scenic_list
    }

    override fun initView() {

        setAdapter()
        mHeadView.setTitle("景点")
        smartRefreshLayout.autoRefresh()
        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getScenic()
                // The refresh spinner is closed on a 500 ms delay as soon as the request is sent,
                // not when the response arrives.
                smartRefreshLayout.finishRefresh(500)
            }
        })
    }

    fun setAdapter() {
        recyclerview.layoutManager = LinearLayoutManager(this, OrientationHelper.VERTICAL, false)
        adapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // page is raised before the request goes out, and onSuccess acts only when datas
                // is non-null.
                page += 1
                getScenic()
            }
        }, recyclerview)
        recyclerview.adapter = adapter
    }

    override fun initData() {

    }

    fun getScenic() {
        RetrofitHelper.getApiService()
                .getScenicChild(page.toString(), pageSize.toString(), null)
                .execute(object : DefaultObserver<ScenicChild>() {
                    override fun onSuccess(response: BaseResponse<ScenicChild>?) {
                        if (response?.datas != null) {
                            // pageDeal gets the current page and the list before the new items are
                            // added, so it sees only the earlier contents.
                            Utils.pageDeal(page, data, response, adapter, viewAnimator)
                            // The !! holds because datas was checked for null just above.
                            data.addAll(response.datas!!)
                            adapter.notifyDataSetChanged()
                        }
                    }
                })
    }
}
