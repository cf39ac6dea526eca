/*
 * Lists foods page by page from getFoodList, reusing the hotel list layout with its type and sort
 * choosers hidden. page, keyword and region are the query state: refresh and a new search reset
 * page to 1, and load-more increments it. Every result goes through Utils.pageDeal and is then
 * appended to data, which the adapter shows. The top banner is filled separately from the
 * "food_top" advert slot and hidden when it has no entries.
 */
package com.dravevel.commonnanning.food

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.food_detial.FoodDetialActivity
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.AdvertEntity
import com.dravevel.commonnanning.ui.entity.FoodEntity
import com.dravevel.commonnanning.ui.entity.IndexBanner
import com.dravevel.commonnanning.utils.GlideUtils
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.util.SPUtils

import kotlinx.android.synthetic.main.activity_hotel.*

/**
 * 美食列表: 顶部广告、搜索, 下拉刷新、上拉加载; 点一项进入美食详情(extra "id")。
 * 路由 /main/foodActivity 可带 region 只看某个区域。
 */
class FoodActivity : BaseActivity() {
    // Read once on first use and sent unchanged with every query; null when the intent has no
    // "region".
    private val region: String? by lazy { intent.getStringExtra("region") }
    // null until the first search; an empty search box then sends an empty string.
    private var keyword: String? = null
    private var page = 1
    private val pageSize = 10
    // The adapter is built on this same list, so changes to it show after notifyDataSetChanged.
    private val data = ArrayList<FoodEntity>()
    private val banners = ArrayList<IndexBanner>()
    private val adapter = object : BaseQuickAdapter<FoodEntity, BaseViewHolder>(R.layout.item_food, data) {
        override fun convert(helper: BaseViewHolder?, item: FoodEntity?) {
            GlideUtils.loadImage(this@FoodActivity, helper?.getView<ImageView>(R.id.iv_food_img), item?.image, R.mipmap.banner_default)
            helper?.setText(R.id.tv_food_name, item?.name)
            helper?.setText(R.id.tv_food_summary, item?.summary)
            helper?.itemView?.setOnClickListener {
                val intent = Intent(this@FoodActivity, FoodDetialActivity::class.java)
                // The id goes as a string extra, which is what FoodDetialActivity reads with
                // getStringExtra.
                intent.putExtra("id", item?.id.toString())
                startActivity(intent)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hotel
    }

    override fun initView() {
        route_help_title.setTitle("美食")
        location.text = SPUtils.getInstance().getString("cityAddress")
        type_choose.visibility = View.GONE
        smart_choose.visibility = View.GONE
        no_data_content.text = "暂无美食"
        recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // Load-more bumps the page before fetching; e.g. after page 1 the next request
                // asks for page 2 with the same keyword and region.
                page += 1
                getFoodList()
            }
        }, recyclerview)
        recyclerview.adapter = adapter
        swipe_refresh.setOnRefreshListener {
            // Pull-to-refresh keeps the current keyword and region and starts again from page 1.
            page = 1
            getFoodList()
        }
        scenic_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(p0: TextView?, actionId: Int, p2: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed text stays the keyword for all later pages and refreshes until
                    // the next search.
                    keyword = scenic_search.text.toString().trim()
                    page = 1
                    getFoodList()
                    Utils.disMissKeyBorad(this@FoodActivity)
                    return true
                }
                return false
            }
        })
        // The banner is bound to the banners list here, so getBanner only needs to refill that
        // list and notify.
        Utils.initBanner(banners, banner_view, this, true)
    }

    override fun initData() {
        getBanner()
        getFoodList()
    }

    private fun getBanner() {
        RetrofitHelper.getApiService().getIndexBannar("food_top").execute(object : DefaultObserver<AdvertEntity>() {
            override fun onSuccess(response: BaseResponse<AdvertEntity>?) {
                banners.clear()
                response?.datas?.forEach {
                    val banner = IndexBanner()
                    // A missing picture becomes an empty string, so every advert still adds a
                    // banner slot.
                    banner.img = it.pics ?: ""
                    banners.add(banner)
                }
                banner_view.visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE
                banner_view.notifyDataSetChanged()
            }
        })
    }

    private fun getFoodList() {
        RetrofitHelper.getApiService().getFoodList(pageSize, page, keyword, region).execute(object : DefaultObserver<FoodEntity>() {
            override fun onSuccess(response: BaseResponse<FoodEntity>?) {
                swipe_refresh.finishRefresh()
                // Utils.pageDeal gets the page, list and response before the new items are
                // appended. Nothing here clears data, so any reset for page 1 has to happen inside
                // pageDeal.
                Utils.pageDeal(page, data, response, adapter, view_animator)
                response?.datas?.let { data.addAll(it) }
                adapter.notifyDataSetChanged()
            }
        })
    }
}
