/*
 * Shows the detail screen for one scenic spot, identified by the "id" extra. It loads the spot's
 * details plus four lists of nearby items, shows each list in a horizontal row, and can play an
 * optional audio commentary. initView connects the adapters, the refresh listener, the click
 * handler and the MediaPlayer callbacks. Each refresh clears the shared lists, then getData starts
 * five separate requests whose callbacks refill those lists and show or hide their sections. The
 * detail callback stores the coordinates and media paths that onClick reads later, and
 * preparedSuccess decides whether the commentary button may start playback.
 */
package com.dravevel.commonnanning.scenic

import android.content.Intent
import android.media.MediaPlayer
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.dravevel.ProjectConfig
import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.base.BaseWebActivity
import com.dravevel.commonnanning.hotel.HotelActivity
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.FoundNearEy
import com.dravevel.commonnanning.ui.entity.ScenicChildDetailBean
import com.dravevel.commonnanning.ui.main.ChaerhanHotelDetailActivity
import com.dravevel.commonnanning.ui.main.HotelDetailActivity
import com.dravevel.commonnanning.ui.scenic.MoreInformationActivity
import com.dravevel.commonnanning.utils.GlideUtils
import com.dravevel.commonnanning.utils.Utils
import com.dravevel.http.LoadingDialog
import com.dravevel.utils.MapNaviUtils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.refresh.api.RefreshLayout
import com.example.tomasyb.baselib.refresh.listener.OnRefreshListener
import com.example.tomasyb.baselib.util.SPUtils
import com.example.tomasyb.baselib.util.ToastUtils

import io.agora.yview.photoview.PicturePreviewActivity

import kotlinx.android.synthetic.main.activity_scenic_detail_2.*

class ScenicDetailActivity : BaseActivity(), View.OnClickListener {

    // Read from the launching Intent on first use. The nearby-scenic adapter opens a new instance
    // of this screen with the tapped item's id, so each instance keeps its own id.
    private val id by lazy { intent.getStringExtra("id") }
    // Empty until the detail response arrives. The address click starts navigation only when both
    // of these coordinate strings are non-empty.
    private var longitude: String = ""
    private var latitude: String = ""
    // Null until the detail response gives a non-empty value. When the value is blank, the
    // matching button is hidden so onClick is not reached for it.
    private var panoramaPath: String? = null
    private var monitorPath: String? = null
    private var videoPath: String? = null
    // One player for the whole life of the activity. It is prepared asynchronously in the detail
    // callback, paused in onStop and released in onDestroy.
    private val mediaPlayer = MediaPlayer()
    // Set by the prepared callback. While it is false, the commentary click only shows a toast and
    // never calls start or pause.
    private var preparedSuccess = false
    // An empty value means no data source has been set on the player yet. getScenicChildDetail
    // uses this to choose between first-time setup and calling reset before setting a new source.
    private var audioPath: String = ""

    // Image URLs for the album. Kept as an ArrayList so the whole list can be put into the preview
    // Intent as one extra.
    private val imgs = arrayListOf<String>()
    private val tagData = mutableListOf<String>()
    // Binds the spot's tag strings into a horizontal row. A null item is shown as an empty string.
    private val tagAdapter: BaseQuickAdapter<String, BaseViewHolder> = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag, tagData) {
        override fun convert(helper: BaseViewHolder?, item: String?) {
            helper?.setText(R.id.mTagTv, item ?: "")
        }
    }

    // These four lists are owned by the adapters below. The refresh listener clears them and the
    // request callbacks append to them, then notify the matching adapter.
    private val scenicData = mutableListOf<FoundNearEy>()
    private val hotelData = mutableListOf<FoundNearEy>()
    private val restaurantData = mutableListOf<FoundNearEy>()
    private val specialtyData = mutableListOf<FoundNearEy>()

    //近方景区
    private val scenicAdapter: BaseQuickAdapter<FoundNearEy, BaseViewHolder> = object : BaseQuickAdapter<FoundNearEy, BaseViewHolder>(R.layout.item_scenic_must_go, scenicData) {
        // Binds a nearby scenic spot. A tap opens another detail screen for that spot, passing its
        // id as a String under "id".
        override fun convert(helper: BaseViewHolder?, item: FoundNearEy?) {
            GlideUtils.loadImage(this@ScenicDetailActivity, helper?.getView(R.id.img_index_scenic), item?.image, R.mipmap.banner_default)
            helper?.setText(R.id.tv_index_scenic, item?.name
                    ?: null)

            helper?.getView<LinearLayout>(R.id.item_scenic_two_ll)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val intent = Intent(this@ScenicDetailActivity, ScenicDetailActivity::class.java)
                    intent.putExtra("id", item?.id.toString())
                    startActivity(intent)

                }
            })
        }
    }
    //周边酒店
    private val hotelAdapter: BaseQuickAdapter<FoundNearEy, BaseViewHolder> = object : BaseQuickAdapter<FoundNearEy, BaseViewHolder>(R.layout.item_scenic_around, hotelData) {
        // Splits the comma-separated tag string and shows at most its first two parts. For
        // example, "Parking,Pool,Spa" fills both labels and drops "Spa", while "Parking" hides the
        // second label. An empty string hides the whole tag row.
        override fun convert(helper: BaseViewHolder?, item: FoundNearEy?) {
            GlideUtils.loadImage(this@ScenicDetailActivity, helper?.getView(R.id.mBgIv), item?.logo, R.mipmap.banner_default)
            helper?.setText(R.id.mNameTv, item?.name)
            if (item?.tag?.isEmpty() == true) {
                helper?.getView<LinearLayout>(R.id.mTagLl)?.visibility = View.GONE
            } else {
                helper?.getView<LinearLayout>(R.id.mTagLl)?.visibility = View.VISIBLE
                val tag = item?.tag?.split(",")
                // With the Kotlin precedence rules this reads as (size or 0) < 2, so a single tag,
                // or no split result at all, takes the one-label branch.
                if (tag?.size ?: 0 < 2) {
                    helper?.getView<TextView>(R.id.mTagTv2)?.visibility = View.GONE
                    helper?.setText(R.id.mTagTv1, tag?.get(0) ?: null)
                } else {
                    helper?.getView<TextView>(R.id.mTagTv2)?.visibility = View.VISIBLE
                    helper?.setText(R.id.mTagTv1, tag?.get(0))
                    helper?.setText(R.id.mTagTv2, tag?.get(1) ?: null)
                }
            }

            // Hotel details are opened with the id under "mId", not "id" as the other detail
            // screens use.
            helper?.getView<LinearLayout>(R.id.mRootLl)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val intent: Intent
                    if ("17824" == "17824") {
                        intent = Intent(this@ScenicDetailActivity, ChaerhanHotelDetailActivity::class.java)
                        intent.putExtra("mId", item?.id?.toString())
                    } else {
                        intent = Intent(this@ScenicDetailActivity, HotelDetailActivity::class.java)
                        intent.putExtra("mId", item?.id?.toString())
                    }
                    startActivity(intent)
                }
            })
        }
    }
    //周边美食
    private val restaurantAdapter: BaseQuickAdapter<FoundNearEy, BaseViewHolder> = object : BaseQuickAdapter<FoundNearEy, BaseViewHolder>(R.layout.item_scenic_around, restaurantData) {
        // Uses the same tag handling as the hotel adapter: at most two comma-separated labels, and
        // an empty string hides the row. A tap opens the restaurant detail screen with the id as a
        // String under "id".
        override fun convert(helper: BaseViewHolder?, item: FoundNearEy?) {
            GlideUtils.loadImage(this@ScenicDetailActivity, helper?.getView(R.id.mBgIv), item?.logo, R.mipmap.banner_default)
            helper?.setText(R.id.mNameTv, item?.name)
            if (item?.tag?.isEmpty() == true) {
                helper?.getView<LinearLayout>(R.id.mTagLl)?.visibility = View.GONE
            } else {
                helper?.getView<LinearLayout>(R.id.mTagLl)?.visibility = View.VISIBLE
                val tag = item?.tag?.split(",")
                if (tag?.size ?: 0 < 2) {
                    helper?.getView<TextView>(R.id.mTagTv2)?.visibility = View.GONE
                    helper?.setText(R.id.mTagTv1, tag?.get(0) ?: null)
                } else {
                    helper?.getView<TextView>(R.id.mTagTv2)?.visibility = View.VISIBLE
                    helper?.setText(R.id.mTagTv1, tag?.get(0))
                    helper?.setText(R.id.mTagTv2, tag?.get(1) ?: null)
                }
            }

            helper?.getView<LinearLayout>(R.id.mRootLl)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val intent = Intent(this@ScenicDetailActivity, RestaurantDetailActivity::class.java)
                    intent?.putExtra("id", item?.id?.toString())
                    startActivity(intent)
                }
            })
        }
    }
    //周边特产
    private val specialtyAdapter: BaseQuickAdapter<FoundNearEy, BaseViewHolder> = object : BaseQuickAdapter<FoundNearEy, BaseViewHolder>(R.layout.item_scenic_around, specialtyData) {
        // Uses the same tag handling as the other nearby adapters. On tap, the id is put under
        // "id" without converting it to a String, so the receiving screen has to read it with the
        // matching type.
        override fun convert(helper: BaseViewHolder?, item: FoundNearEy?) {
            GlideUtils.loadImage(this@ScenicDetailActivity, helper?.getView(R.id.mBgIv), item?.logo, R.mipmap.banner_default)
            helper?.setText(R.id.mNameTv, item?.name)
            if (item?.tag?.isEmpty() == true) {
                helper?.getView<LinearLayout>(R.id.mTagLl)?.visibility = View.GONE
            } else {
                helper?.getView<LinearLayout>(R.id.mTagLl)?.visibility = View.VISIBLE
                val tag = item?.tag?.split(",")
                if (tag?.size ?: 0 < 2) {
                    helper?.getView<TextView>(R.id.mTagTv2)?.visibility = View.GONE
                    helper?.setText(R.id.mTagTv1, tag?.get(0) ?: null)
                } else {
                    helper?.getView<TextView>(R.id.mTagTv2)?.visibility = View.VISIBLE
                    helper?.setText(R.id.mTagTv1, tag?.get(0))
                    helper?.setText(R.id.mTagTv2, tag?.get(1) ?: null)
                }
            }

            helper?.getView<LinearLayout>(R.id.mRootLl)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val intent = Intent(this@ScenicDetailActivity, SpecialtyDetailActivity::class.java)
                    intent?.putExtra("id", item?.id)
                    startActivity(intent)
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scenic_detail_2
    }

    override fun initData() {
    }

    // Sets up all the views and listeners. The first data load comes from the refresh layout
    // calling the listener below, not from a direct call.
    override fun initView() {
        mHeadView.setTitle("景点详情")
        setAdapter()
        mRefreshLayout.autoRefresh()
        // Clearing all six lists before getData is what stops items from being duplicated. Every
        // callback appends to its list rather than replacing it.
        mRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                hotelData.clear()
                restaurantData.clear()
                scenicData.clear()
                specialtyData.clear()
                tagData.clear()
                imgs.clear()
                getData()
                // Closes the refresh indicator on its own schedule. The five requests are
                // asynchronous and may finish after it.
                mRefreshLayout.finishRefresh(500)
            }
        })

        mAddressLl.setOnClickListener(this)
        m720Tv.setOnClickListener(this)
        mLiveTv.setOnClickListener(this)
        mVideoTv.setOnClickListener(this)
        mAlbumTv.setOnClickListener(this)
        mRuleTv.setOnClickListener(this)
        mProtocolTv.setOnClickListener(this)
        mScenicLl.setOnClickListener(this)
        mHotelLl.setOnClickListener(this)
        mRestaurantLl.setOnClickListener(this)
        mSpecialtyLl.setOnClickListener(this)
        mCommentaryLl.setOnClickListener(this)

        // The commentary controls are hidden while loading and shown again only here, once the
        // source is ready to play.
        mediaPlayer.setOnPreparedListener {
            preparedSuccess = true
            mView.visibility = View.VISIBLE
            mCommentaryLl.visibility = View.VISIBLE
        }
        // When playback ends, the icon returns to its idle image.
        mediaPlayer.setOnCompletionListener {
            mAudioIconIv.setImageResource(R.mipmap.viewpoint_icon_commentary)
        }
        // Dismisses any loading dialog. Returning false reports the error as unhandled, so the
        // player then goes on to call the completion listener.
        mediaPlayer.setOnErrorListener { mp, what, extra ->
            LoadingDialog.cancelDialogForLoading()
            false
        }
    }

    // Every list, including the tag row, scrolls horizontally and is backed by one of the adapters
    // declared above.
    fun setAdapter() {
        mScenicTagRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mScenicTagRv.adapter = tagAdapter

        mScenicRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mScenicRv.adapter = scenicAdapter

        mHotelRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mHotelRv.adapter = hotelAdapter

        mRestaurantRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mRestaurantRv.adapter = restaurantAdapter

        mSpecialtyRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mSpecialtyRv.adapter = specialtyAdapter
    }

    // Starts five independent requests with no fixed order between their callbacks. Each callback
    // only touches its own list and section, so the order does not matter.
    fun getData() {
        getScenicChildDetail()
        getScenic()
        getHotel()
        getRestaurant()
        getSpecialty()
    }

    // Fetches the spot's own details and fills the header texts, using placeholder strings when a
    // field is null. It also stores the coordinates and media paths, and sets up the audio
    // commentary, images and tags.
    fun getScenicChildDetail() {
        execute(RetrofitHelper.getApiService().scenicChildDetail(id), object : DefaultObserver<ScenicChildDetailBean>() {
            override fun onSuccess(response: BaseResponse<ScenicChildDetailBean>?) {
                GlideUtils.loadImage(this@ScenicDetailActivity, mBgIv, response?.data?.image, R.mipmap.banner_default)
                mTitleTv.setText(response?.data?.name)
                mAddressTv.setText(response?.data?.address ?: "未知")
                mSeasonTv.setText(response?.data?.bestSeason ?: "暂无")
                mPlayTimeTv.setText(response?.data?.advicedate ?: "暂无")
                mOpenTimeTv.setText(response?.data?.opentime ?: "暂无")
                mIntroTv.setText(response?.data?.introduce)

                // Stored as strings and passed through unchanged to the navigation helper in
                // onClick.
                latitude = response?.data?.latitude ?: ""
                longitude = response?.data?.longitude ?: ""


                // Uses let, not ?.let, so a null value also runs the block. isNullOrEmpty then
                // treats null and "" alike and hides the panorama button.
                response?.data?.panoramaPathApp.let {
                    if (!it.isNullOrEmpty()) {
                        panoramaPath = it
                    } else {
                        m720Tv.visibility = View.GONE
                    }
                }

                response?.data?.monitorPath.let {
                    if (!it.isNullOrEmpty()) {
                        monitorPath = it
                    } else {
                        mLiveTv.visibility = View.GONE
                    }
                }

                response?.data?.video.let {
                    if (!it.isNullOrEmpty()) {
                        videoPath = it
                    } else {
                        mVideoTv.visibility = View.GONE
                    }
                }
                //语音讲解
                if (audioPath.isEmpty()) {
                    audioPath = response?.data?.audioPath ?: ""
                    // Hides the commentary controls before prepareAsync. The prepared listener
                    // shows them again only after the source has loaded.
                    if (!audioPath.isEmpty()) {
                        mView.visibility = View.GONE
                        mCommentaryLl.visibility = View.GONE
                        mediaPlayer.setDataSource(audioPath)
                        mediaPlayer.prepareAsync()
                    }
                } else {
                    audioPath = response?.data?.audioPath ?: ""
                    mediaPlayer.reset()
                    if (!audioPath.isEmpty()) {
                        mView.visibility = View.GONE
                        mCommentaryLl.visibility = View.GONE
                        mediaPlayer.setDataSource(audioPath)
                        mediaPlayer.prepareAsync()
                    }
                }

                // The album button is shown only if at least one image was added.
                response?.data?.img?.let {
                    imgs.addAll(it)
                }
                if (imgs.size > 0) {
                    mAlbumTv.visibility = View.VISIBLE
                } else {
                    mAlbumTv.visibility = View.GONE
                }

                // A value such as "a,b" becomes two chips. A blank or null value leaves the tag
                // row empty.
                response?.data?.tags.let {
                    if (!it.isNullOrEmpty()) {
                        val tags = it.split(",")
                        if (tags != null && tags.isNotEmpty()) {
                            tagData.addAll(tags)
                            tagAdapter.notifyDataSetChanged()
                        }
                    }

                }
                // The introduction is converted from HTML to plain text before it goes to the
                // expandable-text helper. A null introduction becomes an empty string.
                Utils.setExpandTextview(mIntroTv, Html.fromHtml(response?.data?.introduce
                        ?: "").toString())
            }
        })
    }

    // The four nearby queries send the same arguments except the fifth one, which chooses the kind
    // of item. A list with no items hides its whole section.
    fun getScenic() {
        execute(RetrofitHelper.getApiService().getAroundMap("1", "10",
                ProjectConfig.COMMON_LAT, ProjectConfig.COMMON_LNG,
                "0", "5000"), object : DefaultObserver<FoundNearEy>() {
            override fun onSuccess(response: BaseResponse<FoundNearEy>?) {
                if (response?.datas != null && response?.datas.size > 0) {
                    mScenicLl.visibility = View.VISIBLE
                    // Drops the current spot from its own nearby list by comparing the item's
                    // numeric id with this screen's id. For example, with id "12", items with ids
                    // 12 and 15 leave only 15.
                    response?.datas?.filter { it.id != id.toInt() }?.forEach {
                        scenicData.add(it)
                    }
                    scenicAdapter.notifyDataSetChanged()
                } else {
                    mScenicLl.visibility = View.GONE
                }
            }
        })
    }

    // Adds every returned hotel without filtering, then refreshes the row.
    fun getHotel() {
        execute(RetrofitHelper.getApiService().getAroundMap("1", "10",
                ProjectConfig.COMMON_LAT, ProjectConfig.COMMON_LNG,
                "2", "5000"), object : DefaultObserver<FoundNearEy>() {
            override fun onSuccess(response: BaseResponse<FoundNearEy>?) {
                if (response?.datas != null && response?.datas.size > 0) {
                    mHotelLl.visibility = View.VISIBLE
                    hotelData.addAll(response?.datas)
                    hotelAdapter.notifyDataSetChanged()
                } else {
                    mHotelLl.visibility = View.GONE
                }
            }
        })
    }

    // Adds every returned restaurant without filtering. The section is hidden when the response
    // has no items.
    fun getRestaurant() {
        execute(RetrofitHelper.getApiService().getAroundMap("1", "10",
                ProjectConfig.COMMON_LAT, ProjectConfig.COMMON_LNG,
                "3", "5000"), object : DefaultObserver<FoundNearEy>() {
            override fun onSuccess(response: BaseResponse<FoundNearEy>?) {
                if (response?.datas != null && response?.datas.size > 0) {
                    mRestaurantLl.visibility = View.VISIBLE
                    restaurantData.addAll(response?.datas)
                    restaurantAdapter.notifyDataSetChanged()
                } else {
                    mRestaurantLl.visibility = View.GONE
                }
            }
        })
    }

    // Adds every returned specialty item without filtering. The section is hidden when the
    // response has no items.
    fun getSpecialty() {
        execute(RetrofitHelper.getApiService().getAroundMap("1", "10",
                ProjectConfig.COMMON_LAT, ProjectConfig.COMMON_LNG,
                "4", "5000"), object : DefaultObserver<FoundNearEy>() {
            override fun onSuccess(response: BaseResponse<FoundNearEy>?) {
                if (response?.datas != null && response?.datas.size > 0) {
                    mSpecialtyLl.visibility = View.VISIBLE
                    specialtyData.addAll(response?.datas)
                    specialtyAdapter.notifyDataSetChanged()
                } else {
                    mSpecialtyLl.visibility = View.GONE
                }
            }
        })
    }

    // Sends each click to its action by view id. Most branches only start another screen, passing
    // a value saved by the detail callback.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mAddressLl -> {
                // Navigation starts only when both destination coordinates are known. The user's
                // own position comes from stored preference strings converted to Double, and a
                // failed conversion shows a toast instead.
                if (longitude.length > 0) {
                    if (latitude.length > 0) {
                        try {
                            MapNaviUtils.isMapNaviUtils(
                                    this,
                                    SPUtils.getInstance().getString("latitude").toDouble(),
                                    SPUtils.getInstance().getString("longitude").toDouble(),
                                    SPUtils.getInstance().getString("cityAddress"),
                                    latitude,
                                    longitude,
                                    mTitleTv.text as String)
                        } catch (exception: NumberFormatException) {
                            ToastUtils.showShort("未获取到当前经纬度")
                        }

                    }
                }
            }

            // Opens the panorama page in the web screen, passing the title currently shown.
            R.id.m720Tv -> {
                val intent2 = Intent(this, BaseWebActivity::class.java)
                intent2.putExtra("HTMLURL", panoramaPath)//地址
                intent2.putExtra("HTMLTITLE", mTitleTv.text)//标题
                startActivity(intent2)
            }
            // The video button and the live button open the same player screen. They differ only
            // in which saved path goes under "content".
            R.id.mVideoTv -> {
                val intent = Intent(this, VideoPlayActivity::class.java)
                intent.putExtra("content", videoPath)
                startActivity(intent)
            }
            R.id.mLiveTv -> {
                val intent = Intent(this, VideoPlayActivity::class.java)
                intent.putExtra("content", monitorPath)
                startActivity(intent)
            }
            // Shows a toast instead of an empty preview when no images were loaded.
            R.id.mAlbumTv -> {
                if (imgs.size > 0) {
                    val intent = Intent(this, PicturePreviewActivity::class.java)
                    intent.putExtra("imgList", imgs)
                    startActivity(intent)
                } else {
                    ToastUtils.showShortCenter("无更多图片")
                }

            }
            //更多说明：打开按钮所写的那页（游览须知 0，预订协议即票务政策 1）
            R.id.mRuleTv, R.id.mProtocolTv -> {
                val intent = Intent(this, MoreInformationActivity::class.java)
                intent.putExtra("type", if (v.id == R.id.mRuleTv) 0 else 1)
                startActivity(intent)
            }
            // Each section header opens the full list screen for its kind of item, without passing
            // any extra.
            R.id.mScenicLl -> {
                startActivity(Intent(this, ScenicListActivity::class.java))
            }
            R.id.mHotelLl -> {
                startActivity(Intent(this, HotelActivity::class.java))
            }

            R.id.mRestaurantLl -> {
                startActivity(Intent(this, RestaurantListActivity::class.java))
            }
            R.id.mSpecialtyLl -> {
                startActivity(Intent(this, SpecialtyListActivity::class.java))
            }
            //语音讲解
            R.id.mCommentaryLl -> {
                // Refuses to play until the prepared callback has run. Calling start on an
                // unprepared player is not allowed.
                if (!preparedSuccess) {
                    ToastUtils.showShortCenter("音频加载失败")
                    return
                }
                // Switches the icon, then pauses or resumes. The completion listener sets the icon
                // back to idle when playback ends by itself.
                if (mediaPlayer.isPlaying) {
                    mAudioIconIv.setImageResource(R.mipmap.viewpoint_icon_commentary_selected)
                    mediaPlayer.pause()
                } else {
                    mAudioIconIv.setImageResource(R.mipmap.viewpoint_icon_commentary_normal)
                    mediaPlayer.start()
                }
            }
        }
    }


    override fun onStop() {
        super.onStop()

        // Pauses the audio when the screen leaves the foreground.
        mediaPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's native resources. After this the instance cannot be used again.
        mediaPlayer.release()
    }
}
