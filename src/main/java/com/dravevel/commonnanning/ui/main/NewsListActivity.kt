/*
 * Shows a paged list of news items fetched through RetrofitHelper's listRecursion, with the screen
 * title taken from the "title" intent extra and the "params" extra sent with every request.
 * Pull-to-refresh sets page back to 1 before fetching, and load-more increases page before
 * fetching. Each response is passed to Utils.pageDeal and its datas are then appended to the data
 * list that backs the adapter. Tapping a row opens NewsWebActivity for that item.
 */
package com.dravevel.commonnanning.ui.main

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.NewsListBean
import com.dravevel.commonnanning.ui.service.news.NewsWebActivity
import com.dravevel.commonnanning.utils.GlideUtils
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.widget.img.RoundImageView
import kotlinx.android.synthetic.main.activity_news_list.*

class NewsListActivity : BaseActivity() {

    // The page number for the next request. For example, after the first load the first load-more
    // asks for page 2, and a refresh asks for 1 again.
    private var page = 1
    // The number of items asked for per page, passed unchanged to every listRecursion call.
    private var pageSize = 10

    // Read from the intent the first time initView uses it, and null when the extra is absent.
    private val title: String? by lazy { intent?.getStringExtra("title") }

    // Sent as the third argument of listRecursion and forwarded to NewsWebActivity under the key
    // "code".
    private val params: String? by lazy { intent?.getStringExtra("params") }

    // The adapter reads from this list. getNews appends to it, and notifyDataSetChanged redraws
    // it.
    private val data = mutableListOf<NewsListBean>()
    private val adapter = object : BaseQuickAdapter<NewsListBean, BaseViewHolder>(R.layout.item_news_list, data) {
        override fun convert(helper: BaseViewHolder?, item: NewsListBean?) {
            helper?.setText(R.id.item_news_name, item?.title)
            helper?.setText(R.id.item_news_summary, item?.summary)
            helper?.setText(R.id.item_news_time, item?.publishtime)
            helper?.setText(R.id.item_news_view, "${item?.viewCount}")
            // The cover view is cast to RoundImageView, and common_image_middle is passed as the
            // placeholder resource.
            GlideUtils.loadImage(mContext, helper?.getView<View>(R.id.item_news_cover) as RoundImageView, item?.cover, R.mipmap.common_image_middle)

            helper?.itemView?.setOnClickListener {
                val intent = Intent(this@NewsListActivity, NewsWebActivity::class.java)
                // The id is sent as a String extra, so the receiver must read it as a string.
                intent.putExtra("id", item?.id?.toString())
                intent.putExtra("code", params)
                intent.putExtra("title", item?.title)
                startActivity(intent)
            }
        }
    }

    override fun initView() {

        news_list_title.setTitle(title)

        refreshLayout.autoRefresh()
        // finishRefresh is called right after getNews returns, not from the response callback, so
        // closing the indicator is not tied to the data arriving.
        refreshLayout.setOnRefreshListener {
            page = 1
            getNews()
            refreshLayout.finishRefresh(500)
        }

        initAdapter()
    }

    fun initAdapter() {

        news_list.layoutManager = LinearLayoutManager(this)
        // page is increased before the request so that getNews asks for the next page.
        adapter.setOnLoadMoreListener({
            page++
            getNews()
        }, news_list)
        news_list.adapter = adapter
        // Load-more starts disabled, so the listener above cannot fire until something enables it
        // again.
        adapter.setEnableLoadMore(false)
    }

    fun getNews() {
        val observable = RetrofitHelper.getApiService().listRecursion(page, pageSize, params)
        observable.execute(object : DefaultObserver<NewsListBean>() {
            override fun onSuccess(response: BaseResponse<NewsListBean>?) {
                // This runs before the append below, so pageDeal sees the list as it was before
                // this page's items were added.
                Utils.pageDeal(page, data as ArrayList<*>, response, adapter, news_list_animator)
                // New items are always appended. Nothing is added if `datas` is null.
                response?.datas?.let { data.addAll(it) }
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_news_list
    }

    override fun initData() {

    }
}
