/*
 * Shows a paged restaurant list under an advert banner, with keyword search, pull-to-refresh,
 * load-more and a popup that filters by level and type. initView wires the views and builds the
 * popup once, and initData starts four independent requests: the banner, the first page, the level
 * options and the type options. Every list request goes through getDiningList, which reads the
 * shared page, keyword and selected-key fields, so callers set page first: 1 to restart, or one
 * more to append. The popup shares selectType and the two selected-key lists with getDiningList,
 * and dismissing it fetches a fresh first page.
 */
package com.dravevel.commonnanning.scenic

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.helps_gdmap.MapUtils
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.AdvertEntity
import com.dravevel.commonnanning.ui.entity.DiningEntity
import com.dravevel.commonnanning.ui.entity.IndexBanner
import com.dravevel.commonnanning.ui.holder.NetWorkImageHolderView
import com.dravevel.commonnanning.ui.mine.interact.entity.SceneryType
import com.dravevel.commonnanning.utils.GlideUtils
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.util.SPUtils

import io.agora.yview.banner.ConvenientBanner
import io.agora.yview.banner.holder.CBViewHolderCreator
import io.agora.yview.banner.listener.OnItemClickListener

import kotlinx.android.synthetic.main.activity_hotel.*

class RestaurantListActivity : BaseActivity(), View.OnClickListener {
    // Comma-joined filter keys that getDiningList rebuilds on every request; null when nothing is
    // selected.
    private var type: String? = null
    private var level: String? = null
    // Active popup tab: 0 means level and any other value means type; it decides which options
    // list and which selected-key list the second row reads and writes.
    var selectType = 0
    // skey values the user has ticked, one list per tab; getDiningList turns them into the level
    // and type query values.
    val typeArraySelected: ArrayList<String> = arrayListOf()
    val levelArraySelected: ArrayList<String> = arrayListOf()
    // Set only when the keyboard's search action fires, then kept for later pages, refreshes and
    // filter changes.
    private var keyword: String? = null
    // Options loaded from the server by listDict and levelList; responses are appended and never
    // cleared here.
    val typeArray: ArrayList<SceneryType> = arrayListOf()
    val levelArray: ArrayList<SceneryType> = arrayListOf()
    // Backing list of the outer adapter; getDiningList appends each response's items to it.
    private val data = ArrayList<DiningEntity>()
    private val adapter = object : BaseQuickAdapter<DiningEntity, BaseViewHolder>(R.layout.item_restaurant_2, data) {
        override fun convert(helper: BaseViewHolder?, item: DiningEntity?) {
            // Binds one restaurant row: logo with a default image, name, address, straight-line
            // distance and up to two tag chips.
            GlideUtils.loadImage(this@RestaurantListActivity, helper?.getView<ImageView>(R.id.mBgIv), item?.logo, R.mipmap.banner_default)
            helper?.setText(R.id.mNameTv, item?.name)
            helper?.setText(R.id.mAddressTv, item?.address)
            // Distance from the position stored under latitude and longitude in SPUtils to the
            // restaurant's coordinates, as computed by MapUtils.
            val calculateLineDistance = MapUtils.calculateLineDistance(
                    SPUtils.getInstance().getString("latitude"),
                    SPUtils.getInstance().getString("longitude"),
                    item?.latitude,
                    item?.longitude)

            helper?.setText(R.id.mDistanceTv, "距您直线 $calculateLineDistance")
            // Each bind gives the row's inner list a fresh horizontal layout manager and adapter,
            // so a recycled row shows the new item's tags.
            val mTagRv = helper?.getView<RecyclerView>(R.id.mRestaurantTagRv)
            mTagRv?.layoutManager = LinearLayoutManager(this@RestaurantListActivity, LinearLayoutManager.HORIZONTAL, false)
            val tags = arrayListOf<String>()
            if (item?.tag != null && item.tag.isNotEmpty()) {
                tags.addAll(item.tag.split(","))
            }

            val realTag = arrayListOf<String>()
            // Only the first two tags are shown: tag "a,b,c" yields chips a and b, while a null or
            // empty tag yields none.
            for (i in 0 until Math.min(tags.size, 2)) {
                realTag.add(tags[i])
            }

            val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag, realTag) {
                override fun convert(helper: BaseViewHolder?, item: String?) {
                    helper?.setText(R.id.mTagTv, item)
                }
            }
            mTagRv?.adapter = adapter

            // Tapping the row opens RestaurantDetailActivity with the restaurant id passed as a
            // string extra named id.
            helper?.getView<LinearLayout>(R.id.mRootLl)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    val intent = Intent(this@RestaurantListActivity, RestaurantDetailActivity::class.java)
                    intent.putExtra("id", item?.id.toString())
                    startActivity(intent)
                }
            })
        }
    }

    // Requests ask for 10 items; page counts from 1, is reset to 1 by refresh, search and popup
    // dismissal, and is incremented by load-more.
    private var pageSize = 10
    private var page = 1

    override fun initView() {
        route_help_title.setTitle("餐厅")
        location.setText(SPUtils.getInstance().getString("cityAddress"))
        setAdapter()
        // Refresh restarts from page 1, and the spinner is told to finish after 500 ms without
        // waiting for the response.
        swipe_refresh.setOnRefreshListener {
            page = 1
            getDiningList()
            swipe_refresh.finishRefresh(500)
        }
        scenic_search.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(p0: TextView?, actionId: Int, p2: KeyEvent?): Boolean {
                // Only the search action is handled and consumed; other editor actions return
                // false so their default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = scenic_search.text.toString()
                    page = 1
                    getDiningList()
                    return true
                }
                return false
            }

        })
        type_choose.setOnClickListener(this)
        // The other filter button is hidden, leaving type_choose as the only way to open the
        // popup.
        smart_choose.visibility = View.GONE
        initPopupSelector()
    }

    fun setAdapter() {
        recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Load-more moves to the next page before fetching, so page always names the page being
        // requested.
        adapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                page += 1
                getDiningList()
            }
        }, recyclerview)

        recyclerview.adapter = adapter
    }

    override fun initData() {
        // The four requests run independently, so the popup can open before levelList or listDict
        // has answered and then shows whatever has arrived.
        getIndexBannar()
        getDiningList()
        levelList()
        listDict()
    }

    fun levelList() {
        val hotelDetail = RetrofitHelper.getApiService().levelList()
        execute(hotelDetail, object : DefaultObserver<SceneryType>() {
            override fun onSuccess(data: BaseResponse<SceneryType>?) {
                // A null response or null datas leaves the options unchanged.
                data?.datas?.let { levelArray.addAll(it) }
            }
        })
    }

    fun listDict() {
        val hotelDetail = RetrofitHelper.getApiService().listDict()
        execute(hotelDetail, object : DefaultObserver<SceneryType>() {
            override fun onSuccess(data: BaseResponse<SceneryType>?) {
                data?.datas?.let { typeArray.addAll(it) }
            }
        })
    }

    fun getIndexBannar() {
        val indexBannar = RetrofitHelper.getApiService().getIndexBannar("restaurant_top")
        execute(indexBannar, object : DefaultObserver<AdvertEntity>() {
            override fun onSuccess(data: BaseResponse<AdvertEntity>?) {
                var picsStr: String?
                val bannars = arrayListOf<IndexBanner>()
                // Each advert becomes a banner page carrying its pics value and id; a null datas
                // gives zero pages.
                for (i in 0 until (data?.datas?.size ?: 0)) {
                    picsStr = data?.datas?.get(i)?.pics
                    val bannar = IndexBanner()
                    bannar.img = picsStr ?: ""
                    bannar.id = data?.datas?.get(i)?.id
                    bannars.add(bannar)
                }
                banner_view.setPages(object : CBViewHolderCreator {
                    override fun getLayoutId(): Int {
                        return R.layout.item_banner_img
                    }

                    override fun createHolder(itemView: View): NetWorkImageHolderView {
                        return NetWorkImageHolderView(itemView, mContext as Activity)
                    }
                }, bannars)
                        ?.setPageIndicator(intArrayOf(R.drawable.bga_banner_point_disabled, R.drawable.bga_banner_point_enabled))
                        ?.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(position: Int) {
                            }
                        })?.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)

                // Auto-turning starts first and is stopped again when the response holds exactly
                // one advert, so a single page stays still.
                banner_view.startTurning()

                data?.datas?.let {
                    if (it.size == 1) {
                        banner_view.stopTurning()
                    }
                }
            }
        })
    }

    fun getDiningList() {
        // join the selected keys with commas
        type = if (typeArraySelected.isNotEmpty()) "" else null
        // With selected keys a, b and c the value goes from an empty string to "a,", then "a,b,",
        // then "a,b,c", because the last key gets no trailing comma.
        for (i in 0 until typeArraySelected.size) {
            if (i != typeArraySelected.size - 1) {
                type = "$type${typeArraySelected[i]},"
            } else {
                type = "$type${typeArraySelected[i]}"
            }
        }
        level = if (levelArraySelected.isNotEmpty()) "" else null
        for (i in 0 until levelArraySelected.size) {
            if (i != levelArraySelected.size - 1) {
                level = "$level${levelArraySelected[i]},"
            } else {
                level = "$level${levelArraySelected[i]}"
            }
        }
        // pageSize and page come from the fields; the third argument is always null here, and
        // level, keyword and type stay null while unset.
        val hotelDetail = RetrofitHelper.getApiService().getDiningList(pageSize, page, null, level, keyword, type)
        execute(hotelDetail, object : DefaultObserver<DiningEntity>() {
            override fun onSuccess(data: BaseResponse<DiningEntity>?) {
                // pageDeal runs before the new items are appended, so it sees the backing list as
                // it was before this response.
                Utils.pageDeal(page, data = data, adapter = adapter, viewAnimator = view_animator, list = this@RestaurantListActivity.data)
                data?.datas?.let {
                    data@ this@RestaurantListActivity.data.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            }
        })

    }

    private val popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // Options of the selected tab, listed in the popup's second row.
    private val secondList = arrayListOf<SceneryType>()
    fun initPopupSelector() {
        // Tab 0 lists levels and tab 1 lists types, the same mapping that selectType uses
        // everywhere else.
        val fristList = listOf("餐厅等级", "餐厅类型")
        // Position of the highlighted tab, captured by the tab click handler; it starts at 0, the
        // level tab, matching selectType's initial value.
        var firstTagSelectedPosition = 0
        val view = LayoutInflater.from(this).inflate(R.layout.pop_selector, null, false)
        val recyclerView1 = view.findViewById<RecyclerView>(R.id.recycler_view1)
        val recyclerView2 = view.findViewById<RecyclerView>(R.id.recycler_view2)
        val adapter1 = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_selector, fristList) {
            override fun convert(helper: BaseViewHolder?, item: String?) {
                helper?.setText(R.id.select_text, item)
                helper?.getView<TextView>(R.id.select_text)?.isSelected = firstTagSelectedPosition == helper?.adapterPosition
                helper?.getView<TextView>(R.id.select_text)?.setOnClickListener {
                    // A tab click records the tab, redraws the tab row so only that tab shows
                    // selected, and swaps the second row's options to that tab's list.
                    firstTagSelectedPosition = helper.adapterPosition
                    selectType = firstTagSelectedPosition
                    notifyDataSetChanged()
                    if (firstTagSelectedPosition == 0) {
                        secondList.clear()
                        secondList.addAll(levelArray)
                        recyclerView2.adapter?.notifyDataSetChanged()
                    } else {
                        secondList.clear()
                        secondList.addAll(typeArray)
                        recyclerView2.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
        recyclerView1.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView1.adapter = adapter1

        val adapter2 = object : BaseQuickAdapter<SceneryType, BaseViewHolder>(R.layout.item_selector, secondList) {
            override fun convert(helper: BaseViewHolder?, item: SceneryType?) {
                helper?.setText(R.id.select_text, item?.name)
                // An option shows as selected when its skey is in the active tab's selected list,
                // so the highlight survives tab switches and rebinding.
                helper?.getView<TextView>(R.id.select_text)?.isSelected = (if (selectType == 0) levelArraySelected else typeArraySelected).contains(item?.skey)
                helper?.itemView?.setOnClickListener {
                    // Clicking toggles the highlight and mirrors it in the active tab's list; a
                    // key is added only when its option showed unselected, so it is not added
                    // twice.
                    if (helper.getView<TextView>(R.id.select_text).isSelected) {
                        helper.getView<TextView>(R.id.select_text).isSelected = !helper.getView<TextView>(R.id.select_text).isSelected
                        if (selectType == 0) {
                            levelArraySelected.remove(item?.skey)
                        } else {
                            typeArraySelected.remove(item?.skey)
                        }
                    } else {
                        helper.getView<TextView>(R.id.select_text).isSelected = !helper.getView<TextView>(R.id.select_text).isSelected
                        if (selectType == 0) {
                            levelArraySelected.add(item?.skey ?: "")
                        } else {
                            typeArraySelected.add(item?.skey ?: "")
                        }
                    }
                }
            }
        }
        recyclerView2.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView2.adapter = adapter2
        popupWindow.contentView = view
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // With outside touches and focus enabled, tapping away closes the popup, which fires the
        // dismiss listener below.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        // Closing the selector reloads the first page with the chosen levels and types.
        popupWindow.setOnDismissListener {
            page = 1
            getDiningList()
        }
    }

    override fun onClick(p0: View?) {
        if (p0?.id == R.id.type_choose) {
            // The app bar is collapsed at once, and the selector is shown after that layout, under
            // the button where it then stands.
            appBarLayout.setExpanded(false, false)
            type_choose.post { popupSelector() }
        }
    }

    fun popupSelector() {
        // The popup opens listing the selected tab's options.
        secondList.clear()
        secondList.addAll(if (selectType == 0) levelArray else typeArray)
        // The second list is looked up in the content view that initPopupSelector installed, so
        // that method must have run before this one.
        popupWindow.contentView.findViewById<RecyclerView>(R.id.recycler_view2).adapter?.notifyDataSetChanged()
        popupWindow.showAsDropDown(type_choose)
    }

    override fun getLayoutId(): Int {
        // The synthetic view references used throughout come from this activity_hotel layout.
        return R.layout.activity_hotel
    }
}
