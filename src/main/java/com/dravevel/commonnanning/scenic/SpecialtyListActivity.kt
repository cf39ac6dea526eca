/*
 * Shows a pull-to-refresh list of specialty items that also loads more as the user scrolls,
 * fetched page by page from the around-map endpoint. Pulling to refresh sets page to 1, and
 * loading more advances it. Both then call initData, whose request callback passes the shared data
 * list and the adapter to Utils.pageDeal and then appends the new items. The adapter is built on
 * that same data list, so changes appear after notifyDataSetChanged. Tapping a row opens
 * SpecialtyDetailActivity with the item's id.
 */
package com.dravevel.commonnanning.scenic

import android.content.Intent
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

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

import kotlinx.android.synthetic.main.activity_specialty_list.*

class SpecialtyListActivity : BaseActivity() {
    // Current page number, sent as a string in every request; 1 is the first page.
    private  var page = 1
    private  var pageSize = 10
    private val data = arrayListOf<FoundNearEy>()
    override fun getLayoutId(): Int =  R.layout.activity_specialty_list
    override fun initView() {
        mHeadView.setTitle("特产")
        setAdapter()
        // Resetting page before initData makes a pull always refetch page one; finishRefresh(500)
        // closes the indicator after 500 ms whether or not the request has returned.
        smartRefreshLayout.setOnRefreshListener {
            page=1
            initData()
            smartRefreshLayout.finishRefresh(500)
        }
    }
    fun setAdapter(){
        recyclerview.layoutManager =LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Each load-more step advances page before fetching, so the second trigger after a refresh
        // asks for page 3 with pageSize 10.
        adapter.setOnLoadMoreListener({
            page++
            initData()
        }, recyclerview)
        recyclerview.adapter=adapter
    }
    // Bound to the same data list the request callback fills, so the adapter sees every append
    // without being handed a new list.
    private val adapter = object : BaseQuickAdapter<FoundNearEy, BaseViewHolder>(R.layout.item_specialty_list, data) {
        override fun convert(helper: BaseViewHolder?, item: FoundNearEy?) {
            helper?.setText(R.id.mNameTv,item?.name)
            helper?.setText(R.id.mIntroTv,item?.intro)
            GlideUtils.loadImage(this@SpecialtyListActivity,helper?.getView<ImageView>(R.id.mCoverIv),item?.logo,R.mipmap.banner_default)
            helper?.getView<ConstraintLayout>(R.id.ll_root)?.setOnClickListener {
                val intent = Intent(this@SpecialtyListActivity, SpecialtyDetailActivity::class.java)
                intent.putExtra("id",item?.id)
                startActivity(intent)
            }
            // Tags are a comma-separated list; at most the first two are shown
            if (item?.tag?.isEmpty() == true){
                helper?.getView<TextView>(R.id.mTag1Tv)?.visibility=View.GONE
                helper?.getView<TextView>(R.id.mTag2Tv)?.visibility=View.GONE
            }else{
                helper?.getView<TextView>(R.id.mTag1Tv)?.visibility=View.VISIBLE
                // For tag "a,b,c" the split gives three parts and only a and b are shown; for "a"
                // the second view is hidden. A null tag skips the empty check and lands here with
                // a null list, leaving tag one visible.
                val list = item?.tag?.split(",")
                if (list?.size?:0<2){
                    helper?.getView<TextView>(R.id.mTag2Tv)?.visibility=View.GONE
                    helper?.setText(R.id.mTag1Tv,list?.get(0))
                }else{
                    helper?.getView<TextView>(R.id.mTag2Tv)?.visibility=View.VISIBLE
                    helper?.setText(R.id.mTag1Tv,list?.get(0))
                    helper?.setText(R.id.mTag2Tv,list?.get(1))
                }
            }
            helper?.setText(R.id.mAddressTv,item?.address)
            // Only an empty-string price hides the price row; a null price still shows the row.
            if (""==item?.price){
                helper?.getView<LinearLayout>(R.id.mPriceLl)?.visibility=View.GONE
            }else{
                helper?.getView<LinearLayout>(R.id.mPriceLl)?.visibility=View.VISIBLE
                helper?.setText(R.id.mPriceTv,if (""==item?.price) "0" else item?.price)
            }
        }
    }

    override fun initData() {
        getSpecialty()
    }
    
    fun getSpecialty(){
        // The coordinates are fixed values from ProjectConfig, not the device location.
        val aroundMap = RetrofitHelper.apiService.getAroundMap(page.toString(), pageSize.toString(), ProjectConfig.COMMON_LAT
                , ProjectConfig.COMMON_LNG, "4", "5000")
        aroundMap.execute(object : DefaultObserver<FoundNearEy>() {
            override fun onSuccess(response: BaseResponse<FoundNearEy>?) {
                Utils.pageDeal(page,data,response,adapter,viewAnimator)
                // Items are appended after pageDeal runs, so each page adds to the rows already
                // shown.
                data.addAll(response?.datas!!)
                adapter.notifyDataSetChanged()
            }

        })
    }
}
