/*
 * Builds a home-screen fragment that fills a top banner, a recommended-scenic carousel, three
 * lists, an ad image, weather and a scrolling status line, each from its own API request.
 * onViewCreated binds listeners, banners and adapters first, then initData fires every request.
 * Each callback either writes into a field list that an adapter or banner already holds and
 * notifies it, or sets views directly. Because callbacks append, pull-to-refresh clears the lists
 * before calling initData again. Clicks on buttons, rows, carousel pages and the ad open other
 * activities, and GuideId and adUrl carry values from earlier responses into those clicks.
 */
package com.dravevel.commonnanning.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dravevel.ProjectConfig
import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.scenic.RecommendScenicListActivity
import com.dravevel.commonnanning.scenic.ScenicDetailActivity
import com.dravevel.commonnanning.ui.entity.AdvertEntity
import com.dravevel.commonnanning.ui.entity.GuideBean
import com.dravevel.commonnanning.ui.entity.IndexBanner
import com.dravevel.commonnanning.ui.entity.NewsListBean
import com.dravevel.commonnanning.ui.entity.RangeScenicBean
import com.dravevel.commonnanning.ui.entity.RealTimeBean
import com.dravevel.commonnanning.ui.entity.ScenicChild
import com.dravevel.commonnanning.ui.entity.WeatherBean
import com.dravevel.commonnanning.ui.holder.SlmHomeScenicHolder
import com.dravevel.commonnanning.ui.scenic.AlbumActivity
import com.dravevel.commonnanning.ui.scenic.ScenicOverviewActivity
import com.dravevel.commonnanning.ui.scenic.ScenicVideoActivity
import com.dravevel.commonnanning.ui.service.news.NewsWebActivity
import com.dravevel.commonnanning.utils.GlideUtils
import com.dravevel.commonnanning.utils.Utils
import com.dravevel.guide.MapInformationActivity
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout
import com.example.tomasyb.baselib.util.ToastUtils
import com.example.tomasyb.baselib.widget.VerticalScrollTextView
import com.example.tomasyb.baselib.widget.img.RoundImageView

import io.agora.yview.banner.ConvenientBanner
import io.agora.yview.banner.holder.CBViewHolderCreator
import io.agora.yview.banner.holder.Holder
import io.agora.yview.banner.listener.OnItemClickListener

/**
 * Both listener interfaces are implemented here so the section buttons and the carousel pages can
 * all register this fragment as their handler.
 */
class SlmMainFragment : Fragment(),View.OnClickListener,OnItemClickListener {


    /**
     * Utils.initBanner receives this exact instance and getBanner appends to it. Items must
     * therefore be cleared and added in place rather than replaced, or the top banner would keep
     * showing a stale list.
     */
    private val bannerList: MutableList<IndexBanner> = mutableListOf()
    private val weatherData: MutableList<WeatherBean> = mutableListOf()
    /**
     * This list and the two NewsListBean lists below are passed by reference to the adapters when
     * the fragment is constructed. The fetch methods fill them with addAll and then call
     * notifyDataSetChanged.
     */
    private val recommendScenicData: MutableList<ScenicChild> = mutableListOf()
    /**
     * Serves as the page data of the mRecommendCB carousel, and onItemClick indexes into it.
     * Carousel positions and list indices are the same.
     */
    private val rangeScenicData: MutableList<RangeScenicBean> = mutableListOf()
    private val cultureData: MutableList<NewsListBean> = mutableListOf()
    private val newsData: MutableList<NewsListBean> = mutableListOf()
    /**
     * getPeopleParkInfo rebuilds this on every response and hands it to mBroadcastTv.
     */
    private val realTimeList:MutableList<String> = mutableListOf()


    /**
     * Stays at its initial value until getGuide gets a response. The guide button click reads
     * whatever value it holds at that moment.
     */
    var GuideId=-11

    /**
     * attachToRoot is false because the fragment machinery attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_slm_main, container, false)
    }

    /**
     * initView has to run before initData so that adapters, banners and listeners are already
     * bound when the responses arrive and call notifyDataSetChanged on them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        this.view!!.findViewById<SmartRefreshLayout>(R.id.mSmartRefreshlayout)
            .setOnRefreshListener {
                // Every fetch callback appends to its list, so clearing here keeps a refresh from
                // doubling the rows. realTimeList needs no clearing here because getPeopleParkInfo
                // clears it itself.
                bannerList.clear()
                newsData.clear()
                cultureData.clear()
                recommendScenicData.clear()
                rangeScenicData.clear()
                weatherData.clear()
                // Notifying right after the clear empties the visible lists and banners before the
                // new responses arrive.
                scenicAdapter.notifyDataSetChanged()
                scenicCultureAdapter.notifyDataSetChanged()
                newsAdapter.notifyDataSetChanged()
                this.view!!.findViewById<ConvenientBanner>(R.id.mBanner).notifyDataSetChanged()
                this.view!!.findViewById<ConvenientBanner>(R.id.mRecommendCB).notifyDataSetChanged()
                initData()
                // finishRefresh is called immediately after the requests are issued, not from
                // their callbacks, so the refresh indicator does not wait for the data.
                this.view!!.findViewById<SmartRefreshLayout>(R.id.mSmartRefreshlayout)
                    .finishRefresh(500)
            }
    }

    /**
     * Only binds listeners, banners and adapters to the inflated view, and loads no data. It
     * relies on view being non-null, so it may only run after onCreateView.
     */
    fun initView()
    {
        setOnClickListenter()
        setTopbanner()
        setScenicBanner()
        setRvAdapter()
    }

    /**
     * Every control is routed to onClick in this fragment, which tells them apart by view id.
     */
    fun setOnClickListenter()
    {
        view!!.findViewById<TextView>(R.id.mVideoTv).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.mAlbumTv).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.mScenicOverViewTv).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.mStrategyTv).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.mLiveTv).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.mPanoramicTv).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.mGuideTv).setOnClickListener(this)
        view!!.findViewById<ConvenientBanner>(R.id.mRecommendCB).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.mRecommendMoreTv).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.mScenicCultureMoreTv).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.mScenicNewsMoreTv).setOnClickListener(this)
        view!!.findViewById<RoundImageView>(R.id.mAdIv).setOnClickListener(this)
    }

    fun setRvAdapter()
    {
        // The recommend and culture lists scroll horizontally, and the news list scrolls
        // vertically.
        view!!.findViewById<RecyclerView>(R.id.mRecommendRv).layoutManager=LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        view!!.findViewById<RecyclerView>(R.id.mRecommendRv).adapter=scenicAdapter

        view!!.findViewById<RecyclerView>(R.id.mScenicCultureRv).layoutManager=LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        view!!.findViewById<RecyclerView>(R.id.mScenicCultureRv).adapter=scenicCultureAdapter

        view!!.findViewById<RecyclerView>(R.id.mScenicNewsRv).layoutManager=LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.mScenicNewsRv).adapter=newsAdapter
    }

    fun setTopbanner()
    {
        // The banner is built over bannerList while that list is still empty. Pages appear only
        // after getBanner fills the list and notifies the banner.
        Utils.initBanner(bannerList, view!!.findViewById(R.id.mBanner), context as Activity,true)
        // Starts automatic page turning, with 5000 passed as the interval.
        view!!.findViewById<ConvenientBanner>(R.id.mBanner).startTurning(5000)
    }

    fun setScenicBanner()
    {
        // SlmHomeScenicHolder binds each carousel page using the slm_home_recommend_scenic layout.
        // The page data is rangeScenicData, which starts empty and is filled by
        // childScenryListByDistance.
        view!!.findViewById<ConvenientBanner>(R.id.mRecommendCB)
            .setPages (object : CBViewHolderCreator {
                override fun createHolder(itemView: View?): Holder<*> {
                    return SlmHomeScenicHolder(itemView)
                }

                override fun getLayoutId(): Int {
                    return R.layout.slm_home_recommend_scenic
                }
            },rangeScenicData)
            .setPageIndicator(intArrayOf(R.drawable.bga_banner_point_disabled, R.drawable.bga_banner_point_enabled))
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
            .setOnItemClickListener(this)
    }

    /**
     * position comes from the carousel built over rangeScenicData, so it indexes that list
     * directly and passes the item's id to the detail screen.
     */
    override fun onItemClick(position: Int) {
        val intent = Intent(context, ScenicDetailActivity::class.java)
        intent.putExtra("id", rangeScenicData[position].id)
        startActivity(intent)
    }

    /**
     * The requests are independent and each callback touches only its own section, so their order
     * here does not decide which one finishes first.
     */
    fun initData()
    {
        getWeather()
        childScenryListByDistance()
        getBanner()
        getRecommendScenic()
        getScenicCulture()
        getNews()
        getAds()
        getGuide()
        getPeopleParkInfo()
    }

    /**
     * The icon and description come from the first hourly forecast entry. The temperature range
     * comes from the first daily entry.
     */
    fun getWeather() {
        val observable = RetrofitHelper.getApiService().weatherInfo2()
        observable.execute(object : DefaultObserver<WeatherBean>() {
            override fun onSuccess(response: BaseResponse<WeatherBean>?) {
                // The callback can arrive after the view has been destroyed. Returning early keeps
                // the view!! lookups below from throwing; the other view-updating callbacks use
                // the same guard.
                if (view == null) return
                Glide.with(context!!)
                    .load(response?.data?.hourly_forecast?.get(0)?.cond?.pic)
                    .into(view!!.findViewById<ImageView>(R.id.mWeatherIv))
                view!!.findViewById<TextView>(R.id.mWeatherDesTv).text=
                    response?.data?.hourly_forecast?.get(0)?.cond?.txt?:""
                // A min of 12 and a max of 20 render as "12℃-20℃". A missing value is interpolated
                // as the text null.
                view!!.findViewById<TextView>(R.id.mWeatherTemptureTv).text="${response?.data?.daily_forecast?.get(0)?.tmp?.min}℃-${response?.data?.daily_forecast?.get(0)?.tmp?.max}℃"
            }
        })
    }

    /**
     * Requests the entries for position "index_top" and turns each entry's id and pics into an
     * IndexBanner for the top banner.
     */
    fun getBanner()
    {
        val observable = RetrofitHelper.getApiService().getIndexBannar("index_top")
        observable.execute(object : DefaultObserver<AdvertEntity>() {
            override fun onSuccess(response: BaseResponse<AdvertEntity>?) {
                if (view == null) return
                response?.let{
                    // A null response or null datas adds nothing, but the banner is still notified
                    // below.
                    it.datas?.forEach {
                        val banner  =IndexBanner()
                        banner.id=it.id
                        banner.img=it.pics
                        bannerList.add(banner)
                    }
                }
                view!!.findViewById<ConvenientBanner>(R.id.mBanner).notifyDataSetChanged()
            }
        })
    }

    fun childScenryListByDistance()
    {
        // Sends the configured longitude and latitude along with 1. The returned rows feed the
        // carousel that onItemClick reads.
        val observable = RetrofitHelper.getApiService().childScenryListByDistance(ProjectConfig.COMMON_LNG,ProjectConfig.COMMON_LAT,1)
        observable.execute(object : DefaultObserver<RangeScenicBean>() {
            override fun onSuccess(response: BaseResponse<RangeScenicBean>?) {
                if (view == null) return
                // Its container is shown or hidden on every response.
                if (response?.datas!=null&&response.datas.size>0)
                {
                    view!!.findViewById<LinearLayout>(R.id.mRecommendLl).visibility= View.VISIBLE
                    // Appending, rather than replacing, is what makes the clear in the refresh
                    // handler necessary.
                    rangeScenicData.addAll(response?.datas!!)
                    view!!.findViewById<ConvenientBanner>(R.id.mRecommendCB).notifyDataSetChanged()
                }
                else
                {
                    view!!.findViewById<LinearLayout>(R.id.mRecommendLl).visibility= View.GONE
                }
            }
        })
    }

    fun getRecommendScenic(){
        // On an empty or null datas the recommend section is hidden until a response brings rows.
        val observable = RetrofitHelper.getApiService().getScenicChild("1","5",null)
        observable.execute(object : DefaultObserver<ScenicChild>() {
            override fun onSuccess(response: BaseResponse<ScenicChild>) {
                if (view == null) return
                if (response.datas!=null&&response.datas.size>0)
                {
                    view!!.findViewById<LinearLayout>(R.id.mRecommendScenicLl).visibility= View.VISIBLE
                    // scenicAdapter was built over recommendScenicData, so adding rows and
                    // notifying is enough to show them.
                    recommendScenicData.addAll(response.datas)
                    scenicAdapter.notifyDataSetChanged()
                }
                else
                {
                    view!!.findViewById<LinearLayout>(R.id.mRecommendScenicLl).visibility= View.GONE
                }
            }
        })
    }

    fun getScenicCulture(){
        // The "jqwh" code is the same one the culture row click and the culture "more" button pass
        // on. Changing it in one place means changing it in all three.
        val observable = RetrofitHelper.getApiService().listRecursion(1,5,"jqwh")
        observable.execute(object : DefaultObserver<NewsListBean>() {
            override fun onSuccess(response: BaseResponse<NewsListBean>?) {
                if (view == null) return
                if (response?.datas!=null&&response.datas.size>0)
                {
                    view!!.findViewById<LinearLayout>(R.id.mScenicCultureLl).visibility= View.VISIBLE
                    cultureData.addAll(response?.datas!!)
                    scenicCultureAdapter.notifyDataSetChanged()
                }
                else
                {
                    view!!.findViewById<LinearLayout>(R.id.mScenicCultureLl).visibility= View.GONE
                }
            }
        })
    }

    fun getNews(){
        // "jqdt" has to match the code passed by the news row click and the news "more" button.
        val observable = RetrofitHelper.getApiService().listRecursion(1,5,"jqdt")
        observable.execute(object : DefaultObserver<NewsListBean>() {
            override fun onSuccess(response: BaseResponse<NewsListBean>?) {
                if (view == null) return
                if (response?.datas!=null&&response.datas.size>0)
                {
                    view!!.findViewById<LinearLayout>(R.id.mNewsLl).visibility= View.VISIBLE
                    newsData.addAll(response?.datas!!)
                    newsAdapter.notifyDataSetChanged()
                }
                else
                {
                    view!!.findViewById<LinearLayout>(R.id.mNewsLl).visibility= View.GONE
                }
            }
        })
    }

    /**
     * Uses the same endpoint as getBanner but with position "index_middle", and only the first
     * returned entry is shown.
     */
    fun getAds()
    {
        val observable = RetrofitHelper.getApiService().getIndexBannar("index_middle")
        observable.execute(object : DefaultObserver<AdvertEntity>() {
            override fun onSuccess(response: BaseResponse<AdvertEntity>?) {
                if (view == null) return
                if (response?.datas!=null&&response.datas.size>0)
                {
                    view!!.findViewById<ConstraintLayout>(R.id.mAdCl).visibility= View.VISIBLE
                    GlideUtils.loadImage(context,
                        view!!.findViewById<RoundImageView>(R.id.mAdIv),
                        response?.datas?.get(0)?.pics,
                        R.mipmap.common_img_fail_h300)
                    // The click handler for mAdIv reads this link later. Until a non-empty
                    // response arrives, adUrl stays null.
                    adUrl=response?.datas?.get(0)?.url
                }
                else
                {
                    view!!.findViewById<ConstraintLayout>(R.id.mAdCl).visibility= View.GONE
                }
            }
        })
    }

    fun getGuide()
    {
        // This callback only stores a value and touches no view, so it works even after the view
        // is gone.
        val observable = RetrofitHelper.getApiService().getMapGuideList(ProjectConfig.REGION,"1","1",0)
        observable.execute(object : DefaultObserver<GuideBean>() {
            override fun onSuccess(response: BaseResponse<GuideBean>?) {
                // -11 marks that no guide is available
                GuideId=response?.datas?.firstOrNull()?.id?:-11
            }
        })
    }

    /**
     * Builds the lines for the scrolling broadcast: one visitor line first, then one line per
     * parking lot.
     */
    fun getPeopleParkInfo()
    {
        val observable = RetrofitHelper.getApiService().getPeopleParkInfo()
        observable.execute(object : DefaultObserver<RealTimeBean>() {
            override fun onSuccess(response: BaseResponse<RealTimeBean>?) {
                if (view == null) return
                // Clearing here, instead of in the refresh handler, means each response replaces
                // the broadcast rather than adding to it.
                realTimeList.clear()
                var realTime:MutableList<String> = mutableListOf()
                val people="当前人数${response?.data?.people?.realPeople}人，今日接待总人数${response?.data?.people?.totalPeople}人"
                // When park is null the loop runs zero times and only the visitor line is shown.
                // With two parks, the broadcast gets three lines.
                for (i in 0 until (response?.data?.park?.size?:0)) {
                    val parking="${response?.data?.park?.get(i)?.parkName}总共${response?.data?.park?.get(i)?.total}车位，已使用${response?.data?.park?.get(i)?.used}车位"
                    realTime.add(parking)
                }
                realTimeList.add(people)
                realTimeList.addAll(realTime)
                // The data source is set before startPlay, so playback begins with the freshly
                // built list.
                view!!.findViewById<VerticalScrollTextView>(R.id.mBroadcastTv).setDataSource(realTimeList)
                view!!.findViewById<VerticalScrollTextView>(R.id.mBroadcastTv).startPlay()
            }
        })
    }

    /**
     * Written by getAds and read by onClick when the ad image is tapped.
     */
    private var adUrl:String?=null

    /**
     * Property initializers run in declaration order, so recommendScenicData already exists when
     * this adapter captures it. The adapter is ready before setRvAdapter attaches it.
     */
    private val scenicAdapter =object : BaseQuickAdapter<ScenicChild,BaseViewHolder>(R.layout.item_slmh_home_scenic,recommendScenicData){
        override fun convert(helper: BaseViewHolder?, item: ScenicChild?) {
            GlideUtils.loadImage(context,
                helper?.getView(R.id.mCoverIv),
                item?.image,
                R.mipmap.common_img_fail_h158)
            // adapterPosition is zero-based, so the first row reads NO.1.
            helper?.setText(R.id.mNoTv,"NO.${helper.adapterPosition+1}")
            helper?.setText(R.id.mScenicNameTv,item?.name)
            // tags is a comma-separated string. "a,b,c" shows a and b and drops c, "a" shows only
            // the first tag view, and null or empty hides both.
            if (item?.tags!=null&&item.tags.length>0)
            {
                val size=item.tags.split(",").size
                if (size>1)
                {
                    // Each branch sets the visibility of both tag views because rows are recycled.
                    // Without this, a row could keep a tag view that an earlier item made visible
                    // or hid.
                    helper?.getView<TextView>(R.id.mTag1Tv)?.visibility= View.VISIBLE
                    helper?.setText(R.id.mTag1Tv,item?.tags?.split(",")?.get(0))
                    helper?.getView<TextView>(R.id.mTag2Tv)?.visibility= View.VISIBLE
                    helper?.setText(R.id.mTag2Tv,item?.tags?.split(",")?.get(1))
                }
                else
                {
                    helper?.getView<TextView>(R.id.mTag1Tv)?.visibility= View.VISIBLE
                    helper?.setText(R.id.mTag1Tv,item?.tags?.split(",")?.get(0))
                    helper?.getView<TextView>(R.id.mTag2Tv)?.visibility= View.GONE
                }
            }
            else
            {
                helper?.getView<TextView>(R.id.mTag1Tv)?.visibility= View.GONE
                helper?.getView<TextView>(R.id.mTag2Tv)?.visibility= View.GONE
            }
            // The listener captures this row's item, so each rebinding replaces it and a tap opens
            // the item currently shown.
            helper?.itemView?.setOnClickListener(
                object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        val intent = Intent(context, ScenicDetailActivity::class.java)
                            .putExtra("id",item?.id)
                        startActivity(intent)

                    }
                }
            )

        }
    }

    private val scenicCultureAdapter =object : BaseQuickAdapter<NewsListBean,BaseViewHolder>(R.layout.item_slmh_scenic_culture,cultureData){
        override fun convert(helper: BaseViewHolder?, item: NewsListBean?) {
            GlideUtils.loadImage(context,
                helper?.getView(R.id.mCoverIv),
                item?.cover,
                R.mipmap.common_img_fail_h158)
            helper?.setText(R.id.mScenicNameTv,item?.title)
            // Applies the same two-tag rule as scenicAdapter, splitting on commas and showing at
            // most the first two tags.
            if (item?.tags!=null&&item.tags.length>0)
            {
                val size=item.tags.split(",").size
                if (size>1)
                {
                    helper?.getView<TextView>(R.id.mTag1Tv)?.visibility= View.VISIBLE
                    helper?.setText(R.id.mTag1Tv,item?.tags?.split(",")?.get(0))
                    helper?.getView<TextView>(R.id.mTag2Tv)?.visibility= View.VISIBLE
                    helper?.setText(R.id.mTag2Tv,item?.tags?.split(",")?.get(1))
                }
                else
                {
                    helper?.getView<TextView>(R.id.mTag1Tv)?.visibility= View.VISIBLE
                    helper?.setText(R.id.mTag1Tv,item?.tags?.split(",")?.get(0))
                    helper?.getView<TextView>(R.id.mTag2Tv)?.visibility= View.GONE
                }
            }
            else
            {
                helper?.getView<TextView>(R.id.mTag1Tv)?.visibility= View.GONE
                helper?.getView<TextView>(R.id.mTag2Tv)?.visibility= View.GONE
            }
            helper?.itemView?.setOnClickListener(
                object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        // The id is passed as a string, and code is "jqwh" so the web screen
                        // matches the category that getScenicCulture loaded.
                        val intent = Intent(context, NewsWebActivity::class.java)
                            .putExtra("title",item?.title)
                            .putExtra("id","${item?.id}")
                            .putExtra("code","jqwh")
                        startActivity(intent)

                    }
                }
            )

        }
    }

    private val newsAdapter =object : BaseQuickAdapter<NewsListBean,BaseViewHolder>(R.layout.item_slmh_home_news,newsData){
        override fun convert(helper: BaseViewHolder?, item: NewsListBean?) {
            GlideUtils.loadImage(context,
                helper?.getView(R.id.mCoverIv),
                item?.cover,
                R.mipmap.common_img_fail_h158)
            // The title and intro ids come from com.dravevel.common.chaerhan.R, while the cover
            // uses this module's R. Each of these ids has to exist in item_slmh_home_news for its
            // value to be set.
            helper?.setText(com.dravevel.common.chaerhan.R.id.mTitleTv,item?.title)
            helper?.setText(com.dravevel.common.chaerhan.R.id.mIntroTv,item?.summary)
            helper?.itemView?.setOnClickListener(
                object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        val intent = Intent(context, NewsWebActivity::class.java)
                            .putExtra("title",item?.title)
                            .putExtra("id","${item?.id}")
                            .putExtra("code","jqdt")
                        startActivity(intent)

                    }
                }
            )

        }
    }

    /**
     * Dispatches on the clicked view's id. Any id without a matching case does nothing.
     */
    override fun onClick(v: View?) {
        // Each case compares against com.dravevel.common.chaerhan.R ids, while the listeners were
        // bound with this module's R ids. The values must be equal for a case to match.
        when(v?.id)
        {
            com.dravevel.common.chaerhan.R.id.mVideoTv->
            {
                startActivity(Intent(context, ScenicVideoActivity::class.java)
                    .putExtra("type",1))
            }

            com.dravevel.common.chaerhan.R.id.mAlbumTv->
            {
                startActivity(Intent(context, AlbumActivity::class.java))

            }

            com.dravevel.common.chaerhan.R.id.mScenicOverViewTv->
            {
                startActivity(Intent(context, ScenicOverviewActivity::class.java))

            }
            com.dravevel.common.chaerhan.R.id.mStrategyTv->
            {
                startActivity(Intent(context, LineActivity::class.java))

            }
            com.dravevel.common.chaerhan.R.id.mLiveTv->
            {
                startActivity(Intent(context, ScenicVideoActivity::class.java)
                    .putExtra("type",0))

            }
            com.dravevel.common.chaerhan.R.id.mPanoramicTv->
            {
                startActivity(Intent(context, PanoramaListActivity::class.java))

            }
            com.dravevel.common.chaerhan.R.id.mGuideTv->
            {
                // Passes the current GuideId, so a tap before getGuide answers, or when it found
                // no guide, sends the initial value. The remaining extras come from ProjectConfig
                // or are fixed.
                startActivity(
                    Intent(activity, MapInformationActivity::class.java)
                        .putExtra("url",  "http://guide.example/scapi/")
                        .putExtra("lang",  "cn")
                        .putExtra("sitecode",  ProjectConfig.SITECODE)
                        .putExtra("region",  ProjectConfig.REGION)
                        .putExtra("appid",  "YOUR_APP_ID")
                        .putExtra("city",  ProjectConfig.CITY_NAME)
                        .putExtra("lat",  ProjectConfig.COMMON_LAT)
                        .putExtra("lng",  ProjectConfig.COMMON_LNG)
                        .putExtra("about",  "")
                        .putExtra("ID", GuideId)
                )
            }
            com.dravevel.common.chaerhan.R.id.mRecommendMoreTv->
            {
                startActivity(Intent(context, RecommendScenicListActivity::class.java))

            }
            com.dravevel.common.chaerhan.R.id.mScenicCultureMoreTv->
            {
                // params carries the same category code that getScenicCulture used, so the full
                // list matches the preview.
                startActivity(
                    Intent(context, NewsListActivity::class.java)
                        .putExtra("title","景区文化")
                        .putExtra("params","jqwh")
                )

            }
            com.dravevel.common.chaerhan.R.id.mScenicNewsMoreTv->
            {
                startActivity(
                    Intent(context, NewsListActivity::class.java)
                        .putExtra("title","景区动态")
                        .putExtra("params","jqdt")
                )


            }
            com.dravevel.common.chaerhan.R.id.mAdIv->
            {
                // The ad is opened in the web view only when adUrl passes Utils.isUrl. Otherwise
                // the user gets a short centered toast instead.
                if (Utils.isUrl(adUrl))
                {
                    startActivity(Intent(context, WebViewActivity::class.java)
                        .putExtra("url",adUrl))
                }
                else
                {
                    ToastUtils.showShortCenter("链接地址错误")
                }
            }
        }
    }
}
