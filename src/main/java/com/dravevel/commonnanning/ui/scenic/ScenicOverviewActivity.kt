/*
 * Shows one scenic spot's overview: details, a paged horizontal picture strip, a paged horizontal
 * video strip and a list of tickets to buy. Taps lead to map navigation, calls, galleries, video,
 * web and order screens. initView wires the clicks, pull-to-refresh and adapters. initData fires
 * three requests that don't wait for each other, and their callbacks fill the shared lists and
 * fields. The detail response chains a ticket request using its resource code, and keeps the
 * coordinates, notes, policy and link for later clicks. Paging state sits in imgPage and
 * videoPage: the load-more listeners advance them and refresh resets both to 1.
 */
package com.dravevel.commonnanning.ui.scenic

import android.content.Intent
import android.content.pm.PackageManager
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.base.BaseWebActivity
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.PictureBean
import com.dravevel.commonnanning.ui.entity.ScenicDetailBean
import com.dravevel.commonnanning.ui.entity.VideoListBean
import com.dravevel.commonnanning.ui.main.PanoramaListActivity
import com.dravevel.commonnanning.utils.GlideUtils
import com.dravevel.commonnanning.utils.Utils
import com.dravevel.http.LoadingDialog
import com.dravevel.utils.MapNaviUtils
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.util.PhoneUtils
import com.example.tomasyb.baselib.util.SPUtils
import com.example.tomasyb.baselib.util.ToastUtils
import kotlinx.android.synthetic.main.activity_scenic_overview.*

/**
 * 景区概况
 */
@Route(path = "/scenic/ScenicOverViewActivity")
class ScenicOverviewActivity : BaseActivity(), View.OnClickListener {
    // Public because ImgAdapter reads it to build the preview list. It is the same list object the
    // picture adapter displays, so changes here appear once notifyDataSetChanged runs.
    val imgData = mutableListOf<PictureBean>()//图集
    private val videoData = mutableListOf<VideoListBean>()
    private var imgPage = 1//图集页数
    private var videoPage = 1//视频页数
    // Sent with both the picture and video requests. Each response's totalPage is compared with
    // the current page to decide whether more can be loaded.
    private var pageSize = 10
    // Empty until the detail request succeeds, and the address click does nothing while this or
    // longtitude is empty.
    private var latitude = ""
    private var longtitude = ""
    private var browseNotes = ""
    private var tickPolicy = ""
    // Ticket web page. While it is empty, the ticket entry shows a toast instead of opening a
    // page.
    private var linkAddress = ""
    val ticketData = mutableListOf<ScenicDetailBean.CompanyTypesBean.Product>()
    // Created lazily, the first time setAdapter attaches it to mTicketRv. It shares ticketData, so
    // getTicketPurchase only has to refill that list and notify.
    private val ticketAdapter by lazy { TicketAdapter(this, R.layout.item_ticket, ticketData) }

    // Built during construction with this activity as argument. The adapters use that reference
    // later, in binding and click callbacks.
    private val imgAdapter = ImgAdapter(this, R.layout.item_scenic_must_go, imgData)
    private val videoAdapter = VideoAdapter(this, R.layout.item_scenic_must_go, videoData)

    /**
     * 填充布局
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_scenic_overview
    }

    /**
     * 初始化UI
     */
    override fun initView() {
        mHeadView.title = "景区概况"
        mAddressLl.setOnClickListener(this)
        mPhoneLl.setOnClickListener(this)
        m720Tv.setOnClickListener(this)
        mLiveTv.setOnClickListener(this)
        mVideoTv.setOnClickListener(this)
        mAlbumTv.setOnClickListener(this)
        mImgLl.setOnClickListener(this)
        mVideoLl.setOnClickListener(this)
        mRuleTv.setOnClickListener(this)
        mProtocolTv.setOnClickListener(this)
        mTicketLl.setOnClickListener(this)

        // Setting both pages back to 1 makes the next responses replace the lists instead of
        // appending. finishRefresh is called right away with 2000, not from any request callback.
        mRefreshLayout.setOnRefreshListener {
            imgPage = 1
            videoPage = 1
            this.initData()
            mRefreshLayout.finishRefresh(2000)
        }
        setAdapter()
        if ("17824".equals("17824")) {//可在线购票
            mScenicTicketLl.visibility = View.VISIBLE
            mTicketLl.visibility = View.GONE
        } else {
            mScenicTicketLl.visibility = View.GONE
            mTicketLl.visibility = View.VISIBLE
        }
    }

    /**
     * 获取数据
     */
    override fun initData() {
        // Only the detail request shows the loading dialog; the picture and video requests run
        // without one.
        getSceneryDetail()//景区详情
        getSceneryImg()//景区相册
        getSceneryMonitor()//景区视频
    }


    /**
     * 景区详情
     */
    fun getSceneryDetail() {
        RetrofitHelper
                .getApiService()
                .getSceneryDetail("app")
                .execute({ LoadingDialog.showDialogForLoading(this) }
                        , object : DefaultObserver<ScenicDetailBean>() {
                    override fun onSuccess(response: BaseResponse<ScenicDetailBean>?) {

                        GlideUtils.loadImage(this@ScenicOverviewActivity
                                , mBgIv
                                , response?.data?.logo
                                , R.mipmap.common_img_fail_h300)
                        //景区名称
                        mTitleTv.text = response?.data?.name
                        //景区介绍
                        mIntroTv.text = Html.fromHtml(response?.data?.content ?: "")
                        //景区地址
                        mAddressTv.text = response?.data?.address
                        //景区电话
                        mPhoneTv.text = response?.data?.phone
                        //最佳季节
                        mSeasonTv.text = response?.data?.bestSeason
                        //建议游玩天数
                        mPlayTimeTv.text = response?.data?.advicedate
                        //开放时间
                        mOpenTimeTv.text = response?.data?.opentime
                        //票价
                        mTicketTv.text = response?.data?.ticketprice
                        //纬度
                        latitude = response?.data?.latitude ?: ""
                        //经度
                        longtitude = response?.data?.longitude ?: ""
                        linkAddress = response?.data?.linkAddress ?: ""
                        // Handed on to the more-information screen by the rules and protocol entries.
                        browseNotes = response?.data?.browseNotes ?: ""
                        tickPolicy = response?.data?.tickPolicy ?: ""

                        // A missing resourceCode still sends the ticket request, with an empty id.
                        getTicketPurchase(response?.data?.resourceCode ?: "")
                        // fromHtml followed by toString hands the expandable view plain text,
                        // without the HTML styling.
                        Utils.setExpandTextview(mIntroTv, Html.fromHtml(response?.data?.content
                                ?: "").toString())
                    }

                    override fun onComplete() {
                        super.onComplete()
                        LoadingDialog.cancelDialogForLoading()
                    }
                })

    }

    /**
     * 获取门票信息
     */
    fun getTicketPurchase(resourceId: String) {
        RetrofitHelper
                .getApiService()
                .getTicketPurchase(resourceId)
                .execute(object : DefaultObserver<ScenicDetailBean>() {
                    override fun onSuccess(response: BaseResponse<ScenicDetailBean>?) {

                        // Only the first company type's products are listed. If there are no
                        // company types, or the list is empty, the ticket section is hidden. For
                        // example, two company types with 3 and 2 products show 3 rows.
                        if (response?.data?.companyTypes != null
                                && response?.data?.companyTypes?.size ?: 0 > 0) {
                            mScenicTicketLl.visibility = View.VISIBLE
                            // Clearing before refilling keeps a refresh from doubling the rows.
                            ticketData.clear()
                            response.data?.companyTypes?.get(0)?.products?.forEach {
                                ticketData.add(it!!)
                            }

                            ticketAdapter.notifyDataSetChanged()
                            return
                        }

                        mScenicTicketLl.visibility = View.GONE

                    }
                })
    }

    /**
     * 获取景区图集
     */
    fun getSceneryImg() {
        RetrofitHelper
                .getApiService()
                .getSceneryImg(pageSize, imgPage)
                .execute(object : DefaultObserver<PictureBean>() {
                    override fun onSuccess(response: BaseResponse<PictureBean>?) {
                        // 还有下一页时加载更多，否则关闭加载更多
                        if (response?.page?.totalPage ?: 0 > imgPage) {
                            imgAdapter.setEnableLoadMore(true)
                        } else {
                            imgAdapter.setEnableLoadMore(false)
                        }
                        // Only page 1 replaces the list; later pages are appended to it.
                        if (imgPage == 1) {
                            imgData.clear()
                        }
                        // A null or empty page hides the picture section, and this includes a
                        // later page reached through load more.
                        if (response?.datas != null && response?.datas?.size ?: 0 > 0) {
                            mImgLl.visibility = View.VISIBLE
                            imgData.addAll(response?.datas!!)
                            imgAdapter.notifyDataSetChanged()
                        } else {
                            mImgLl.visibility = View.GONE
                        }
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })

    }

    /**
     * 获取景区视频
     */
    fun getSceneryMonitor() {
        RetrofitHelper
                .getApiService()
                .getSceneryVideo(pageSize, videoPage)
                .execute(object : DefaultObserver<VideoListBean>() {
                    // Follows the same paging and visibility rules as getSceneryImg, using
                    // videoPage, videoData and mVideoLl.
                    override fun onSuccess(response: BaseResponse<VideoListBean>?) {
                        // 还有下一页时加载更多，否则关闭加载更多
                        if (response?.page?.totalPage ?: 0 > videoPage) {
                            videoAdapter.setEnableLoadMore(true)
                        } else {
                            videoAdapter.setEnableLoadMore(false)
                        }
                        if (videoPage == 1) {
                            videoData.clear()
                        }
                        if (response?.datas != null && response.datas?.size ?: 0 > 0) {
                            mVideoLl.visibility = View.VISIBLE
                            videoData.addAll(response.datas!!)
                            videoAdapter.notifyDataSetChanged()
                        } else {
                            mVideoLl.visibility = View.GONE
                        }
                    }
                })
    }

    /**
     * 初始化图集，视频数据适配器
     */
    fun setAdapter() {
        mImgRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        //图集加载更多
        imgAdapter.setOnLoadMoreListener({
            imgPage += 1
            getSceneryImg()
        }, mImgRv)
        // Starts off; only a response reporting more pages than the current one turns it on.
        imgAdapter.setEnableLoadMore(false)
        mImgRv.adapter = imgAdapter

        mVideoRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        //视频加载更多
        videoAdapter.setOnLoadMoreListener({
            videoPage += 1
            getSceneryMonitor()
        }, mVideoRv)
        videoAdapter.setEnableLoadMore(false)
        mVideoRv.adapter = videoAdapter

        mTicketRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mTicketRv.adapter = ticketAdapter
    }

    /**
     * 点击事件
     * @param v 被点击的View
     */
    override fun onClick(v: View?) {
        when (v?.id) {
        //地址
            com.dravevel.common.chaerhan.R.id.mAddressLl -> {
                //跳转到地图导航

                if (longtitude.isNotEmpty() && latitude.isNotEmpty()) {
                    // The user's own position comes from the stored latitude, longitude and
                    // cityAddress values. If a stored coordinate does not parse as a number, the
                    // catch shows a toast and no navigation starts.
                    try {
                        MapNaviUtils.isMapNaviUtils(this,
                                SPUtils.getInstance().getString("latitude").toDouble(),
                                SPUtils.getInstance().getString("longitude").toDouble(),
                                SPUtils.getInstance().getString("cityAddress"),
                                latitude,
                                longtitude,
                                mTitleTv.text as String)
                    } catch (e: NumberFormatException) {
                        ToastUtils.showShort("未获取到当前经纬度")
                    }

                }
            }
        //打电话
            com.dravevel.common.chaerhan.R.id.mPhoneLl -> {
                // Without CALL_PHONE already granted, the tap does nothing; no permission is asked
                // for here.
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    PhoneUtils.call(mPhoneTv.text as String)
                }
            }
        //720全景
            com.dravevel.common.chaerhan.R.id.m720Tv -> {
                startActivity(Intent(this, PanoramaListActivity::class.java))
            }
        //在线直播
            com.dravevel.common.chaerhan.R.id.mLiveTv -> {
                var intent = Intent(this, ScenicVideoActivity::class.java)
                // The live and monitoring entries open the same activity and differ only by this
                // type: 0 here, 1 for the video entries below.
                intent.putExtra("type", 0)
                startActivity(intent)
            }
        // 视频监控
            com.dravevel.common.chaerhan.R.id.mVideoTv, com.dravevel.common.chaerhan.R.id.mVideoLl -> {
                var intent = Intent(this, ScenicVideoActivity::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)
            }
        //精彩相册
            com.dravevel.common.chaerhan.R.id.mAlbumTv, com.dravevel.common.chaerhan.R.id.mImgLl -> {
                // The album text and the picture section both open AlbumActivity.
                startActivity(Intent(this, AlbumActivity::class.java))
            }
        //跳转到更多说明（预定协议）
            com.dravevel.common.chaerhan.R.id.mProtocolTv -> {
                // The protocol and rule entries pass the same notes and policy and differ only by
                // type: 0 here, 1 for the rule entry.
                var intent = Intent(this, MoreInformationActivity::class.java)
                intent.putExtra("browseNotes", browseNotes)
                intent.putExtra("tickPolicy", tickPolicy)
                intent.putExtra("type", 0)
                startActivity(intent)
            }
        //跳转到更多说明
            com.dravevel.common.chaerhan.R.id.mRuleTv -> {
                var intent = Intent(this, MoreInformationActivity::class.java)
                intent.putExtra("browseNotes", browseNotes)
                intent.putExtra("tickPolicy", tickPolicy)
                intent.putExtra("type", 1)
                startActivity(intent)
            }
            com.dravevel.common.chaerhan.R.id.mTicketLl -> {
                if (linkAddress.isNotEmpty()) {
                    var intent = Intent(this, BaseWebActivity::class.java)
                    intent.putExtra("HTMLURL", linkAddress)
                    startActivity(intent)
                } else {
                    ToastUtils.showShortCenter("小电商地址错误")
                }
            }
        }
    }
}
