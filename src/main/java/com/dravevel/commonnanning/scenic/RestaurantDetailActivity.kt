/*
 * Shows one restaurant's details, looked up by the "id" extra, plus three horizontal rows of
 * nearby scenic spots, hotels and specialties. initData starts four independent requests. Each
 * success callback writes into the header views or into its own list field, then notifies the
 * matching adapter, because every adapter wraps that same list object. Pull-to-refresh empties all
 * lists and reruns initData, so appended results are not duplicated. The detail response also
 * stores the restaurant's coordinates and image URLs, which the click handler later uses for
 * navigation and the picture preview.
 */
package com.dravevel.commonnanning.scenic

import android.content.Intent
import android.content.pm.PackageManager
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.dravevel.ProjectConfig
import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.hotel.HotelActivity
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.DiningDetail
import com.dravevel.commonnanning.ui.entity.FoundNearEy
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
import com.example.tomasyb.baselib.util.PhoneUtils
import com.example.tomasyb.baselib.util.SPUtils
import com.example.tomasyb.baselib.util.ToastUtils

import io.agora.yview.photoview.PicturePreviewActivity

import kotlinx.android.synthetic.main.activity_restaurant_detail.*

class RestaurantDetailActivity : BaseActivity(), View.OnClickListener {

	// Read lazily from the launching intent on first use, which is the detail request, and passed
	// to the API unchanged.
	private val id by lazy { intent.getStringExtra("id") }

	// These lists come before the adapters because property initializers run top to bottom and
	// each adapter is built around one of these list objects. Mutate them in place: assigning a
	// new list would detach it from its adapter.
	private val tagData = arrayListOf<String>()
	private val imgs = arrayListOf<String>()
	private val scenicData = arrayListOf<FoundNearEy>()
	private val hotelData = arrayListOf<FoundNearEy>()
	private val specialtyData = arrayListOf<FoundNearEy>()
	// Restaurant coordinates from the detail response. They stay empty until it arrives, or when
	// it lacks them, and the address click does nothing while either is empty.
	private var latitude: String = ""
	private var longtitude: String = ""

	override fun getLayoutId(): Int {
		return R.layout.activity_restaurant_detail;
	}

	override fun initView() {
		mHeadView.setTitle("餐厅概况")
		mRefreshLayout.setOnRefreshListener {
			// Clearing first matters because every loader appends with addAll, so a refresh
			// without it would show each item twice.
			tagData.clear()
			imgs.clear()
			hotelData.clear()
			scenicData.clear()
			specialtyData.clear()
			initData()
			// The indicator stops after a fixed delay, independent of when the four requests
			// actually return.
			mRefreshLayout.finishRefresh(500)
		}
		setAdapter()
		mAddressLl.setOnClickListener(this)
		mBgIv.setOnClickListener(this)
		mPhoneLl.setOnClickListener(this)
		mScenicLl.setOnClickListener(this)
		mHotelLl.setOnClickListener(this)
		mSpecialtyLl.setOnClickListener(this)
	}

	// The four calls run in parallel with no ordering between their callbacks, and each callback
	// touches only its own views and list.
	override fun initData() {
		DiningDetail()
		getScenic()
		getHotel()
		getSpecialty()
	}

	private val tagAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag, tagData) {
		override fun convert(helper: BaseViewHolder?, item: String?) {
			helper?.setText(R.id.mTagTv, item)
		}
	}

	private val scenicAdapter = object : BaseQuickAdapter<FoundNearEy, BaseViewHolder>(R.layout.item_scenic_must_go, scenicData) {
		override fun convert(helper: BaseViewHolder?, item: FoundNearEy?) {
			// Falls back to the default banner drawable when the item has no image.
			GlideUtils.loadImage(this@RestaurantDetailActivity, helper?.getView(R.id.img_index_scenic), item?.image, R.mipmap.banner_default)
			helper?.setText(R.id.tv_index_scenic, item?.name)
			// Tapping a card opens the scenic detail with the item id converted to a string under
			// "id".
			helper?.getView<LinearLayout>(R.id.item_scenic_two_ll)?.setOnClickListener {
				val intent = Intent(this@RestaurantDetailActivity, ScenicDetailActivity::class.java)
				intent.putExtra("id", item?.id.toString())
				startActivity(intent)
			}
		}
	}

	private val hotelAdapter = object : BaseQuickAdapter<FoundNearEy, BaseViewHolder>(R.layout.item_scenic_around, hotelData) {
		override fun convert(helper: BaseViewHolder?, item: FoundNearEy?) {
			GlideUtils.loadImage(this@RestaurantDetailActivity, helper?.getView(com.dravevel.common.chaerhan.R.id.mBgIv), item?.logo, R.mipmap.banner_default)
			helper?.setText(R.id.mNameTv, item?.name)
			// A non-null but empty tag string hides the whole tag row for this card.
			if (item?.tag != null && item.tag.isEmpty()) {
				helper?.getView<LinearLayout>(R.id.mTagLl)?.visibility = View.GONE
			} else {
				helper?.getView<LinearLayout>(R.id.mTagLl)?.visibility = View.VISIBLE
				// Only the first two comma-separated tags are shown. "a,b,c" fills the labels with
				// "a" and "b", while "a" alone shows one label and hides the second.
				val tags = item?.tag?.split(",")
				if ((tags?.size ?: 0) < 2) {
					helper?.getView<TextView>(R.id.mTagTv2)?.visibility = View.GONE
					helper?.setText(R.id.mTagTv1, tags?.get(0))
				} else {
					helper?.getView<TextView>(R.id.mTagTv2)?.visibility = View.VISIBLE
					helper?.setText(R.id.mTagTv1, tags?.get(0))
					helper?.setText(R.id.mTagTv2, tags?.get(1))
				}
			}
			helper?.getView<LinearLayout>(R.id.mRootLl)?.setOnClickListener {
				// constant comparison: always opens the Chaerhan hotel detail page
				if ("17824" == "17824") {
					val intent = Intent(this@RestaurantDetailActivity, ChaerhanHotelDetailActivity::class.java)
					intent.putExtra("mId", item?.id.toString())
					startActivity(intent)
				} else {
					val intent = Intent(this@RestaurantDetailActivity, HotelDetailActivity::class.java)
					intent.putExtra("mId", item?.id.toString())
					startActivity(intent)
				}

			}
		}
	}

	private val specialtyAdapter = object : BaseQuickAdapter<FoundNearEy, BaseViewHolder>(R.layout.item_scenic_around, specialtyData) {
		override fun convert(helper: BaseViewHolder?, item: FoundNearEy?) {
			GlideUtils.loadImage(this@RestaurantDetailActivity, helper?.getView(com.dravevel.common.chaerhan.R.id.mBgIv), item?.logo, R.mipmap.banner_default)
			helper?.setText(R.id.mNameTv, item?.name)
			// Same tag handling as the hotel row: an empty tag string hides the row, otherwise up
			// to two comma-separated tags are shown.
			if (item?.tag != null && item.tag.isEmpty()) {
				helper?.getView<LinearLayout>(R.id.mTagLl)?.visibility = View.GONE
			} else {
				helper?.getView<LinearLayout>(R.id.mTagLl)?.visibility = View.VISIBLE
				val tags = item?.tag?.split(",")
				if ((tags?.size ?: 0) < 2) {
					helper?.getView<TextView>(R.id.mTagTv2)?.visibility = View.GONE
					helper?.setText(R.id.mTagTv1, tags?.get(0))
				} else {
					helper?.getView<TextView>(R.id.mTagTv2)?.visibility = View.VISIBLE
					helper?.setText(R.id.mTagTv1, tags?.get(0))
					helper?.setText(R.id.mTagTv2, tags?.get(1))
				}
			}
			// Tapping a card opens the specialty detail with the item id under "id".
			helper?.getView<LinearLayout>(R.id.mRootLl)?.setOnClickListener {
				val intent = Intent(this@RestaurantDetailActivity, SpecialtyDetailActivity::class.java)
				intent.putExtra("id", item?.id)
				startActivity(intent)
			}
		}
	}

	fun setAdapter() {
		// All four lists scroll horizontally and stay bound to the same adapters for the
		// activity's lifetime.
		mScenicTagRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
		mScenicTagRv.adapter = tagAdapter
		mScenicRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
		mScenicRv.adapter = scenicAdapter
		mHotelRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
		mHotelRv.adapter = hotelAdapter

		mSpecialtyRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
		mSpecialtyRv.adapter = specialtyAdapter
	}

	fun DiningDetail() {
		// Fills the header section from the detail response and records the data later needed by
		// the address and image clicks.
		RetrofitHelper.getApiService().diningDetail(id).execute(object : DefaultObserver<DiningDetail>() {
			override fun onSuccess(response: BaseResponse<DiningDetail>?) {
				GlideUtils.loadImage(this@RestaurantDetailActivity, mBgIv, response?.data?.logo, R.mipmap.banner_default)
				mTitleTv.text = response?.data?.name
				if (response != null && response.data?.tag != null && response.data.tag.isNotEmpty()) {
					// A tag string such as "a,b" becomes two chips in the tag row.
					var ts = response.data.tag.split(",")
					if (ts.isNotEmpty()) {
						tagData.addAll(ts)
						tagAdapter.notifyDataSetChanged()
					}
				}
				// Each room image URL is collected into imgs for the preview. With 3 images the
				// counter reads "3张". With none the counter is hidden and tapping the header image
				// does nothing.
				if ((response!!.data?.roomImage?.size ?: 0) > 0) {
					mPicSizeTv.visibility = View.VISIBLE
					mPicSizeTv.text = "${response.data?.roomImage?.size}张"
					response.data?.roomImage?.forEach {
						imgs.add(it.image)
					}
				} else {
					mPicSizeTv.visibility = View.GONE
				}
				Utils.setExpandTextview(mIntroTv, response.data.summary)
				mAddressTv.text = response.data?.address
				mPhoneTv.text = response.data?.phone
				mOpenTimeTv.text = response.data?.openinghours
				// Missing coordinates fall back to empty strings, which keeps the navigation click
				// inactive.
				latitude = response.data?.latitude ?: ""
				longtitude = response.data?.longitude ?: ""
			}
		})
	}

	fun getScenic() {
		// Nearby queries use the fixed ProjectConfig coordinates, not the restaurant's. The three
		// section loaders differ only in the fifth argument and in the list, adapter and section
		// they fill.
		RetrofitHelper.getApiService().getAroundMap("1", "10", ProjectConfig.COMMON_LAT, ProjectConfig.COMMON_LNG, "0", "5000").execute(object : DefaultObserver<FoundNearEy>() {
			override fun onSuccess(t: BaseResponse<FoundNearEy>?) {
				// An empty or missing result hides the whole section, header included, so that
				// header's click cannot be reached.
				if (t?.datas != null && t?.datas.size > 0) {
					mScenicLl.visibility=View.VISIBLE
					scenicData.addAll(t?.datas)
					scenicAdapter.notifyDataSetChanged()
				} else {
					mScenicLl.visibility=View.GONE
				}
			}
		})
	}

	fun getHotel() {
		RetrofitHelper.getApiService().getAroundMap("1", "10", ProjectConfig.COMMON_LAT, ProjectConfig.COMMON_LNG, "2", "5000").execute(object : DefaultObserver<FoundNearEy>() {
			override fun onSuccess(t: BaseResponse<FoundNearEy>?) {

				// Same show-or-hide rule as the scenic section, applied to the hotel row.
				if (t?.datas != null && t?.datas.size > 0) {
					mHotelLl.visibility=View.VISIBLE
					hotelData.addAll(t?.datas)
					hotelAdapter.notifyDataSetChanged()
				} else {
					mHotelLl.visibility=View.GONE
				}
			}
		})
	}

	fun getSpecialty() {
		RetrofitHelper.getApiService().getAroundMap("1", "10", ProjectConfig.COMMON_LAT, ProjectConfig.COMMON_LNG, "4", "5000").execute(object : DefaultObserver<FoundNearEy>() {
			override fun onSuccess(t: BaseResponse<FoundNearEy>?) {
				// Same show-or-hide rule, applied to the specialty row.
				if (t?.datas != null && t?.datas.size > 0) {
					mSpecialtyLl.visibility=View.VISIBLE
					specialtyData.addAll(t?.datas)
					specialtyAdapter.notifyDataSetChanged()
				} else {
					mSpecialtyLl.visibility=View.GONE
				}
			}
		})
	}

	override fun onClick(v: View?) {
		when (v?.id) {
			com.dravevel.common.chaerhan.R.id.mAddressLl -> {
				if (longtitude.isNotEmpty() && latitude.isNotEmpty()) {
					try {
						// The user's current position is read from SPUtils as strings and parsed.
						// If a stored value is not a number, parseDouble throws
						// NumberFormatException and a toast replaces navigation. The destination
						// is the restaurant's coordinates, with its name taken from the title
						// view.
						MapNaviUtils.isMapNaviUtils(this, java.lang.Double.parseDouble(SPUtils.getInstance().getString("latitude")), java.lang.Double.parseDouble(SPUtils.getInstance().getString("longitude")), SPUtils.getInstance().getString("cityAddress"), latitude,
								longtitude, mTitleTv.text as String)
					} catch (exception: NumberFormatException) {
						ToastUtils.showShort("未获取到当前经纬度")
					}

				}
			}
			com.dravevel.common.chaerhan.R.id.mBgIv -> {
				// The preview gets the full URL list gathered from the detail response, so it
				// opens only after that response has delivered images.
				if (imgs.size>0) {
					val intent = Intent(this, PicturePreviewActivity::class.java)
					intent.putExtra("imgList", imgs)
					startActivity(intent)
				}
			}
			com.dravevel.common.chaerhan.R.id.mPhoneLl -> {
				// Dials only when CALL_PHONE is already granted. Otherwise the tap has no effect,
				// since no permission request is made here.
				if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
					PhoneUtils.call(mPhoneTv.text as String)
				}
			}
			// Section headers open the general list screens without passing any restaurant data.
			com.dravevel.common.chaerhan.R.id.mScenicLl->{
				startActivity(Intent(this,ScenicListActivity::class.java))
			}
			com.dravevel.common.chaerhan.R.id.mHotelLl->{
				startActivity(Intent(this,HotelActivity::class.java))
			}
			com.dravevel.common.chaerhan.R.id.mSpecialtyLl->{
				startActivity(Intent(this,SpecialtyListActivity::class.java))
			}
		}
	}


}
