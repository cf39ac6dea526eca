/*
 * Shows the detail screen for one specialty item. It loads that item by the integer id in the
 * launching intent, plus three nearby lists: scenic spots, hotels and restaurants, each shown in
 * its own horizontal RecyclerView. Each adapter is built over a field list it keeps referencing,
 * so the network callbacks append to those lists and call notifyDataSetChanged instead of
 * replacing them. initView wires the adapters and clicks, initData fires four independent
 * requests, and pull-to-refresh empties every list before calling initData again. The header image
 * and address clicks rely on state filled by the detail request: the image paths and the
 * destination coordinates.
 */
package com.dravevel.commonnanning.scenic

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dravevel.ProjectConfig
import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.hotel.HotelActivity
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.FoundNearEy
import com.dravevel.commonnanning.ui.entity.SpecialtyDetailBean
import com.dravevel.commonnanning.ui.main.ChaerhanHotelDetailActivity
import com.dravevel.commonnanning.ui.main.HotelDetailActivity
import com.dravevel.commonnanning.utils.GlideUtils
import com.dravevel.commonnanning.utils.Utils
import com.dravevel.utils.MapNaviUtils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.refresh.api.RefreshLayout
import com.example.tomasyb.baselib.refresh.listener.OnRefreshListener
import com.example.tomasyb.baselib.util.PhoneUtils
import com.example.tomasyb.baselib.util.SPUtils
import com.example.tomasyb.baselib.util.ToastUtils

import io.agora.yview.photoview.PicturePreviewActivity

import kotlinx.android.synthetic.main.activity_specialty_detail.*

/**
 * 特产详情
 *
 */
class SpecialtyDetailActivity : BaseActivity(), View.OnClickListener {

    // Read lazily because the intent is only available once the activity is running; a missing
    // extra yields 0, which is still sent to the detail request.
    private val id by lazy { intent.getIntExtra("id", 0 )}
    // Image paths for the preview screen; filled by shoppingDetail and read when the header image
    // is clicked.
    private val imgs = ArrayList<String>()
    // Destination coordinates kept as strings from the detail response; while either is empty,
    // clicks on the address row do nothing.
    private var latitude="" //纬度
    private var longtitude="" //经度
    // These lists are handed by reference to the adapters below, so they must be changed in place
    // with clear and addAll and never reassigned, or the adapters would keep showing the old list.
    private val scenicData = arrayListOf<FoundNearEy>()
    private val hotelData = arrayListOf<FoundNearEy>()
    private val restaurantData = arrayListOf<FoundNearEy>()
    private val tagData = arrayListOf<String>()
    private val tagAdapter =
        object :BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_tag,tagData){
            // Each tag string from the detail response becomes one chip in the horizontal tag row.
            override fun convert(helper: BaseViewHolder?, item: String?) {
                helper?.setText(R.id.mTagTv,item)
            }
        }
    private val scenicAdapter =
        object : BaseQuickAdapter<FoundNearEy, BaseViewHolder>(R.layout.item_scenic_must_go, scenicData) {
            // Clicking a scenic card opens ScenicDetailActivity with the item's id as a String
            // extra, so id 12 arrives as "12" and a null item sends "null".
            override fun convert(helper: BaseViewHolder?, item: FoundNearEy?) {
                GlideUtils.loadImage(this@SpecialtyDetailActivity, helper?.getView<ImageView>(R.id.img_index_scenic), item?.image, R.mipmap.banner_default)
                helper?.setText(R.id.tv_index_scenic, item?.name)
                //跳转按钮
                helper?.getView<LinearLayout>(R.id.item_scenic_two_ll)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val intent = Intent(this@SpecialtyDetailActivity, ScenicDetailActivity::class.java)
                        intent.putExtra("id", item?.id.toString())
                        startActivity(intent)
                    }

                })
            }
        }
    private val hotelAdapter =
        object : BaseQuickAdapter<FoundNearEy, BaseViewHolder>(R.layout.item_scenic_around, hotelData) {
            override fun convert(helper: BaseViewHolder?, item: FoundNearEy?) {
                GlideUtils.loadImage(this@SpecialtyDetailActivity, helper?.getView<ImageView>(R.id.mBgIv), item?.logo, R.mipmap.banner_default)
                helper?.setText(R.id.mNameTv, item?.name)
                // A null tag fails this test because the safe call is not true, so it falls into
                // the else branch with split null, size treated as 0 and the first label set to
                // null. Only the first two comma-separated tags are shown: "wifi,parking,pool"
                // shows "wifi" and "parking", while "wifi" alone hides the second label.
                if (item?.tag?.isEmpty() == true) {
                    helper?.getView<LinearLayout>(R.id.mTagLl)?.visibility = View.GONE
                } else {
                    helper?.getView<LinearLayout>(R.id.mTagLl)?.visibility = View.VISIBLE
                    val split = item?.tag?.split(",")
                    if ((split?.size ?: 0) < 2) {
                        helper?.getView<TextView>(R.id.mTagTv2)?.visibility = View.GONE
                        helper?.setText(R.id.mTagTv1, split?.get(0))
                    } else {
                        helper?.getView<TextView>(R.id.mTagTv2)?.visibility = View.VISIBLE
                        helper?.setText(R.id.mTagTv1, split?.get(0))
                        helper?.setText(R.id.mTagTv2, split?.get(1))
                    }
                }
                helper?.getView<LinearLayout>(R.id.mRootLl)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The hotel card passes its id under "mId", not "id" as the scenic and
                        // restaurant cards do.
                        var intent: Intent? = null
                        if ("17824" == "17824") {
                            intent = Intent(this@SpecialtyDetailActivity, ChaerhanHotelDetailActivity::class.java)
                            intent!!.putExtra("mId", item?.id?.toString())
                        } else {
                            intent = Intent(this@SpecialtyDetailActivity, HotelDetailActivity::class.java)
                            intent!!.putExtra("mId", item?.id?.toString())
                        }
                        startActivity(intent)
                    }
                })
            }
        }
    private val restaurantAdapter =
        object : BaseQuickAdapter<FoundNearEy, BaseViewHolder>(R.layout.item_scenic_around, restaurantData) {
            // Same card layout and tag rules as the hotel adapter; only the click target differs.
            override fun convert(helper: BaseViewHolder?, item: FoundNearEy?) {
                GlideUtils.loadImage(this@SpecialtyDetailActivity, helper?.getView<ImageView>(R.id.mBgIv), item?.logo, R.mipmap.banner_default)
                helper?.setText(R.id.mNameTv, item?.name)
                if (item?.tag?.isEmpty() == true) {
                    helper?.getView<LinearLayout>(R.id.mTagLl)?.visibility = View.GONE
                } else {
                    helper?.getView<LinearLayout>(R.id.mTagLl)?.visibility = View.VISIBLE
                    val split = item?.tag?.split(",")
                    if ((split?.size ?: 0) < 2) {
                        helper?.getView<TextView>(R.id.mTagTv2)?.visibility = View.GONE
                        helper?.setText(R.id.mTagTv1, split?.get(0))
                    } else {
                        helper?.getView<TextView>(R.id.mTagTv2)?.visibility = View.VISIBLE
                        helper?.setText(R.id.mTagTv1, split?.get(0))
                        helper?.setText(R.id.mTagTv2, split?.get(1))
                    }
                }
                helper?.getView<LinearLayout>(R.id.mRootLl)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val intent = Intent(this@SpecialtyDetailActivity, RestaurantDetailActivity::class.java)
                        // RestaurantDetailActivity receives the id as a String under "id".
                        intent.putExtra("id",item?.id?.toString())
                        startActivity(intent)
                    }
                })
            }
        }

    override fun getLayoutId() = R.layout.activity_specialty_detail

    override fun initView() {
        mHeadView.setTitle("特产详情")
        mBgIv.setOnClickListener(this)
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            // Every list is emptied and its adapter notified before reloading, because the request
            // callbacks only append; without the clear each row would appear twice after a
            // refresh. imgs is not cleared here but is reset inside shoppingDetail.
            override fun onRefresh(it: RefreshLayout) {
                tagData.clear()
                hotelData.clear()
                scenicData.clear()
                restaurantData.clear()
                tagAdapter.notifyDataSetChanged()
                hotelAdapter.notifyDataSetChanged()
                scenicAdapter.notifyDataSetChanged()
                restaurantAdapter.notifyDataSetChanged()
                initData()
                // The indicator is closed with a fixed delay of 500 and does not wait for the four
                // requests to finish.
                mRefreshLayout.finishRefresh(500)
            }

        })
        // Adapters are attached here, before any data arrives, so the first notifyDataSetChanged
        // from a callback reaches a RecyclerView that already has its adapter.
        setAdapter()
        mAddressLl.setOnClickListener(this)
        mBgIv.setOnClickListener(this)
        mPhoneLl.setOnClickListener(this)
        mScenicLl.setOnClickListener(this)
        mHotelLl.setOnClickListener(this)
        mRestaurantLl.setOnClickListener(this)
    }

    // All four rows scroll horizontally; each RecyclerView gets its own LinearLayoutManager
    // because a layout manager cannot be shared between views.
    fun setAdapter(){
        mScenicTagRv.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        mScenicTagRv.adapter = tagAdapter
        mScenicRv.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        mScenicRv.adapter = scenicAdapter
        mHotelRv.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        mHotelRv.adapter = hotelAdapter
        mRestaurantRv.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        mRestaurantRv.adapter = restaurantAdapter
    }

    // The four requests run independently and may complete in any order; each callback touches
    // only its own list and section.
    override fun initData() {
        shoppingDetail()
        getScenic()
        getHotel()
        getRestaurant()
    }

    @SuppressLint("SetTextI18n")
    fun shoppingDetail(){
        // Only onSuccess is overridden, so failures are left to DefaultObserver and the screen
        // keeps whatever it showed before.
        RetrofitHelper.getApiService().shoppingDetail(id).execute(object : DefaultObserver<SpecialtyDetailBean>() {
            override fun onSuccess(response: BaseResponse<SpecialtyDetailBean>?) {
                GlideUtils.loadImage(this@SpecialtyDetailActivity, mBgIv, response?.data?.cover, R.mipmap.banner_default)
                mTitleTv.setText(response?.data?.name)
                // Only an empty-string price hides the price row; a null price shows the row with
                // null text.
                if ( response?.data?.price == "") {
                    mPriceLl.visibility = View.GONE
                } else {
                    mPriceLl.visibility = View.VISIBLE
                    mPriceTv.setText(if ( response?.data?.price == "") "0" else  response?.data?.price)
                }
                if ((response?.data?.images?.size ?: 0) > 0 ) {
                     mPicSizeTv.visibility = View.VISIBLE
                     mPicSizeTv.setText(response?.data?.images?.size.toString() + "张")
                    response?.data?.images?.forEach {
                        imgs.add(it.path)
                    }
                } else {
                     mPicSizeTv.visibility = View.GONE
                }
                // An empty tag string adds nothing, and a null tag passes this test but gives a
                // null split, so nothing is added either; "local,gift" adds two chips.
                if(response?.data?.tag==null || response?.data?.tag!!.isNotEmpty()){
                    val split = response?.data?.tag?.split(",")
                    if(split!=null && split.isNotEmpty()){
                        tagData.addAll(split)
                        tagAdapter.notifyDataSetChanged()
                    }
                }
                //介绍
                Utils.setExpandTextview(mIntroTv, response!!.data.summary)
                mAddressTv.setText(response?.data?.address)
                mPhoneTv.setText(response?.data?.phone)
                mOpenTimeTv.setText(response?.data?.opentime)
                // Stored for the address click, which acts only when both values are non-empty.
                latitude = response.data.latitude
                longtitude = response.data.longitude
                // imgs is cleared and refilled here after the earlier loop appended the same
                // paths, so it ends with exactly one entry per image of this response and drops
                // paths left from before a refresh. With 3 images it holds 6 entries after the
                // first loop and 3 after this one, and the label reads "3张".
                if ((response?.data?.images?.size?:0)>0) {
                     mPicSizeTv.visibility = android.view.View.VISIBLE
                     mPicSizeTv.setText(response?.data?.images?.size.toString() + "张")
                    imgs.clear()
                    response?.data?.images?.forEach {
                        imgs.add(it.path)
                    }
                } else {
                     mPicSizeTv.visibility = android.view.View.GONE
                }
            }

        })
    }
    //景点
    fun getScenic() {
        // The three nearby requests differ only in the fifth argument and the list they fill; the
        // search centre comes from ProjectConfig constants, not from this item's coordinates.
        RetrofitHelper.getApiService().getAroundMap("1", "10", ProjectConfig.COMMON_LAT, ProjectConfig.COMMON_LNG, "0", "5000").execute(object : DefaultObserver<FoundNearEy>() {
            override fun onSuccess(response: BaseResponse<FoundNearEy>?) {
                // An empty or missing list hides the whole section, header included, so its click
                // to the full list cannot be reached.
                if (response?.datas != null && response?.datas.size > 0) {
                    mScenicLl.visibility = View.VISIBLE
                    scenicData.addAll(response.datas)
                    scenicAdapter.notifyDataSetChanged()
                } else {
                    mScenicLl.visibility = View.GONE
                }
            }
        })
    }
    //酒店
    fun getHotel() {
        RetrofitHelper.getApiService().getAroundMap("1", "10", ProjectConfig.COMMON_LAT, ProjectConfig.COMMON_LNG, "2", "5000").execute(object : DefaultObserver<FoundNearEy>() {
            override fun onSuccess(response: BaseResponse<FoundNearEy>?) {
                if (response?.datas != null && response?.datas.size > 0) {
                    mHotelLl.visibility = View.VISIBLE
                    hotelData.addAll(response.datas)
                    hotelAdapter.notifyDataSetChanged()
                } else {
                    mHotelLl.visibility = View.GONE
                }
            }
        })
    }
    //美食
    fun getRestaurant() {
        RetrofitHelper.getApiService().getAroundMap("1", "10", ProjectConfig.COMMON_LAT, ProjectConfig.COMMON_LNG, "3", "5000").execute(object : DefaultObserver<FoundNearEy>() {
            override fun onSuccess(response: BaseResponse<FoundNearEy>?) {
                if (response?.datas != null && response?.datas.size > 0) {
                    mRestaurantLl.visibility = View.VISIBLE
                    restaurantData.addAll(response.datas)
                    restaurantAdapter.notifyDataSetChanged()
                } else {
                    mRestaurantLl.visibility = View.GONE
                }
            }
        })
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.mBgIv->{
                // Without loaded images the click does nothing; the whole ArrayList is sent as the
                // "imgList" extra.
                if(imgs.size>0){
                    val intent = Intent(this, PicturePreviewActivity::class.java)
                    intent.putExtra("imgList",imgs)
                    startActivity(intent)
                }
            }
            R.id.mAddressLl->{ //地址
                if (longtitude.length > 0 && latitude.length > 0) {
                    try {
                        MapNaviUtils.isMapNaviUtils(this, SPUtils.getInstance().getString("latitude").toDouble(), SPUtils.getInstance().getString("longitude").toDouble(), SPUtils.getInstance().getString("cityAddress"), latitude, longtitude, mTitleTv.text as String)
                    } catch (e: NumberFormatException) {
                        ToastUtils.showShort("未获取到当前经纬度")
                    }

                }
            }
            R.id.mPhoneLl->{ //电话
                // The call is placed only if CALL_PHONE is already granted; otherwise the click
                // does nothing and no permission is requested here.
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    PhoneUtils.call(mPhoneTv.text as String)
                }
            }
            // The section headers open the full list screens without passing any extras.
            R.id.mScenicLl->{
                startActivity(Intent(this,ScenicListActivity::class.java))  //去景点列表
            }
            R.id.mHotelLl->{
                startActivity(Intent(this,HotelActivity::class.java))  //去酒店列表
            }
            R.id.mRestaurantLl->{
                startActivity(Intent(this,RestaurantListActivity::class.java))  //去美食列表
            }
        }
    }
}
