/*
 * Loads one scenic spot by its mId extra and fills a long detail page from several independent API
 * calls, while the like, collect, comment and journey actions post back to the server. initView
 * reads the extras and wires three adapters over lists the activity owns. initData then fires six
 * requests with no order between them; each fills and shows or hides its own section, and onResume
 * fetches the latest comment on its own. State set by the detail response (detail, liked,
 * collected) and by the guide and line calls (guideId, firstLine) is read later by click handlers,
 * most of which check that it is set before use.
 */
package com.dravevel.commonnanning.ui.main;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dravevel.ProjectConfig;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.base.BaseWebActivity;
import com.dravevel.commonnanning.helps_gdmap.MapUtils;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.scenic.VideoPlayActivity;
import com.dravevel.commonnanning.ui.entity.GuideBean;
import com.dravevel.commonnanning.ui.entity.LineEntity;
import com.dravevel.commonnanning.ui.entity.ScenicChild;
import com.dravevel.commonnanning.ui.entity.ScenicDetailBean;
import com.dravevel.commonnanning.ui.entity.VideoListBean;
import com.dravevel.commonnanning.ui.entity.WeatherBean;
import com.dravevel.commonnanning.ui.mine.interact.entity.CommentBean;
import com.dravevel.commonnanning.ui.scenic.ScenicVideoActivity;
import com.dravevel.commonnanning.ui.service.FoundNearNewActivity;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.commonnanning.view.CenterDrawableTextView;
import com.dravevel.commonnanning.view.ExpandTextView;
import com.dravevel.utils.MapNaviUtils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.refresh.api.RefreshLayout;
import com.example.tomasyb.baselib.refresh.listener.OnRefreshListener;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 景点详情（路由 /mine/ScenicDetailActivity，参数 mId；isJourney 为 "1" 时可把景点加入行程 routId；
 * type 为评论、点赞、收藏用的类别，默认 scenic）：天气、图片、地址电话、简介、开放时间、游玩建议、须知，
 * 必游子景点、视频、地图导览、周边设施、最新评论、经过的线路；点赞、评论、收藏、写评论、门票预订。
 */
public class ScenicDetailActivity extends BaseActivity {

    @BindView(R.id.head)
    HeadView head;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.img_weather)
    ImageView imgWeather;
    @BindView(R.id.img_sceven)
    ImageView imgSceven;
    @BindView(R.id.img_real)
    ImageView imgReal;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.tv_weather)
    TextView mTvWeather;
    @BindView(R.id.tv_img_show)
    TextView mTvImgList;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.extv)
    ExpandTextView extv;
    @BindView(R.id.img_map)
    ImageView imgMap;
    @BindView(R.id.tv_map_tag)
    TextView tvMapTag;
    @BindView(R.id.ll_map)
    LinearLayout rlMap;
    @BindView(R.id.tv_map_in)
    TextView tvMapIn;
    @BindView(R.id.rv_child)
    RecyclerView mChildRv;
    @BindView(R.id.rv_video)
    RecyclerView mVideoRv;
    @BindView(R.id.extv_adress)
    ExpandTextView extv_adress;
    @BindView(R.id.ll_adress)
    LinearLayout ll_adress;
    @BindView(R.id.extv_time)
    ExpandTextView extv_time;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.extv_traffic)
    ExpandTextView extv_traffic;
    @BindView(R.id.ll_traffic)
    LinearLayout ll_traffic;
    @BindView(R.id.ll_gongl)
    LinearLayout ll_gongl;
    @BindView(R.id.ll_travel)
    LinearLayout ll_travel;
    @BindView(R.id.extv_gongl)
    ExpandTextView extv_gongl;
    @BindView(R.id.extv_travel)
    ExpandTextView extv_travel;
    @BindView(R.id.tv_expand_tag)
    TextView tvExWidth;
    @BindView(R.id.commoninfo_rv)
    RecyclerView mCommonInfoRv;
    @BindView(R.id.tv_record_star)
    CenterDrawableTextView tvRecordStar;
    @BindView(R.id.tv_record_comment)
    CenterDrawableTextView tvRecordComment;
    @BindView(R.id.tv_chang)
    CenterDrawableTextView tvChang;
    @BindView(R.id.rv_tag)
    RecyclerView mTagRv;
    @BindView(R.id.tv_level)
    TextView mTvTag;
    @BindView(R.id.ll_address)
    LinearLayout mllAdress;
    @BindView(R.id.tv_comment_write)
    TextView mTvOrding;
    @BindView(R.id.tv_scenic_order)
    TextView tv_scenic_order;
    @BindView(R.id.ll_phone_tag)
    LinearLayout mllPhone;
    @BindView(R.id.ll_must_go)
    LinearLayout ll_must_go;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;
    @BindView(R.id.tv_scenic_route)
    TextView tv_scenic_route;
    @BindView(R.id.img_index_scenic)
    ImageView mImgScenic;
    @BindView(R.id.ll_common_sheshi)
    LinearLayout ll_common_sheshi;
    @BindView(R.id.scenic_detail_va)
    ViewAnimator mVaBottom;
    @BindView(R.id.extv_comment)
    ExpandTextView extv_comment;
    @BindView(R.id.tv_index_scenic)
    TextView mLineTitle;
    @BindView(R.id.tv_seven)
    TextView tv_seven;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_point)
    TextView tv_point;
    @BindView(R.id.tv_star)
    TextView tv_star;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.ll_line)
    LinearLayout ll_line;
    @BindView(R.id.tv_heat)
    TextView mTvHeat;

    /** 周边设施的分类编号，和 R.array.service_near_type_name 对应（同附近设施页） */
    private static final int[] FACILITY_TYPES = {10, 6, 11, 14};

    /**
     * Spot id from the intent, sent with the detail, child, video, line, comment, like, collection
     * and journey requests.
     */
    private String mId;
    /**
     * Category sent with the comment, like and collection requests; initView replaces a null or
     * empty extra with "scenic", so it is never null once initView has run.
     */
    private String type;
    /**
     * Journey to add this spot to, read only by joinJourney; its button is visible only when the
     * isJourney extra is exactly "1", and the value is sent as received, even when the extra is
     * missing.
     */
    private String routId;
    /**
     * Last detail response; it stays null until getDetail succeeds, which is why name(),
     * toggleCollect and several click branches test it first.
     */
    private ScenicDetailBean detail;
    /**
     * Id of the first map guide, passed to GuideListActivity by the tv_map_in click; it keeps -11
     * until getGuide receives a non-empty list.
     */
    private int guideId = -11;
    /**
     * First line that passes through this spot, set by getLine; the cover click does nothing while
     * it is null.
     */
    private LineEntity firstLine;
    /**
     * liked and collected start from the detail's vo counts and change only after the server
     * accepts a toggle, so they decide whether the next tap adds or removes.
     */
    private boolean liked;
    private boolean collected;
    /**
     * Backing lists owned by the activity and shared with their adapters: each response clears and
     * refills them in place, then notifies, so an adapter is never given a new list.
     */
    private final ArrayList<ScenicChild> children = new ArrayList<>();
    private final ArrayList<VideoListBean> videos = new ArrayList<>();
    private final ArrayList<String> facilities = new ArrayList<>();
    private BaseQuickAdapter<ScenicChild, BaseViewHolder> childAdapter;
    private BaseQuickAdapter<VideoListBean, BaseViewHolder> videoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_scenic_detail;
    }

    @Override
    public void initView() {
        mId = getIntent().getStringExtra("mId");
        String typeExtra = getIntent().getStringExtra("type");
        // Example: a missing or "" extra gives "scenic"; "hotel" stays "hotel".
        type = typeExtra == null || typeExtra.isEmpty() ? "scenic" : typeExtra;
        routId = getIntent().getStringExtra("routId");
        head.setTitle("景点详情");
        // Only the exact string "1" shows the add-to-journey button; a missing extra hides it.
        tv_scenic_route.setVisibility("1".equals(getIntent().getStringExtra("isJourney")) ? View.VISIBLE : View.GONE);
        // 等级、热度、标签和交通方式景点接口没有给出
        mTvTag.setVisibility(View.GONE);
        mTvHeat.setVisibility(View.GONE);
        mTagRv.setVisibility(View.GONE);
        ll_traffic.setVisibility(View.GONE);
        tvExWidth.setVisibility(View.GONE);

        // The must-go and video rows both scroll horizontally and reuse the same card layout,
        // differing only in which fields they bind and which screen a tap opens.
        mChildRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        childAdapter = new BaseQuickAdapter<ScenicChild, BaseViewHolder>(R.layout.item_main_scenic_card, children) {
            @Override
            protected void convert(BaseViewHolder helper, final ScenicChild item) {
                helper.setText(R.id.tv_card_name, item.getName());
                GlideUtils.loadImage(ScenicDetailActivity.this, (ImageView) helper.getView(R.id.iv_card_img),
                        item.getImage(), R.mipmap.common_img_fail_h158);
                // The listener is set again on every bind, so a recycled card always opens the
                // item it is now showing rather than the one it showed first.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(ScenicDetailActivity.this, ScenicChildDetailActivity.class)
                                .putExtra("mId", item.getId()));
                    }
                });
            }
        };
        mChildRv.setAdapter(childAdapter);

        mVideoRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        videoAdapter = new BaseQuickAdapter<VideoListBean, BaseViewHolder>(R.layout.item_main_scenic_card, videos) {
            @Override
            protected void convert(BaseViewHolder helper, final VideoListBean item) {
                helper.setText(R.id.tv_card_name, item.getTitle());
                GlideUtils.loadImage(ScenicDetailActivity.this, (ImageView) helper.getView(R.id.iv_card_img),
                        item.getCoverpicture(), R.mipmap.common_img_fail_h158);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The player receives the item's mp4 address under the "content" key.
                        startActivity(new Intent(ScenicDetailActivity.this, VideoPlayActivity.class)
                                .putExtra("content", item.getMp4url()));
                    }
                });
            }
        };
        mVideoRv.setAdapter(videoAdapter);

        // 周边设施：停车场、卫生间、医疗点、游客中心，点了看附近的
        for (String name : getResources().getStringArray(R.array.service_near_type_name)) {
            facilities.add(name);
        }
        // One grid column per facility type, so the whole set sits on a single row when the name
        // array has as many entries as FACILITY_TYPES.
        mCommonInfoRv.setLayoutManager(new GridLayoutManager(this, FACILITY_TYPES.length));
        mCommonInfoRv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_main_facility, facilities) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The adapter position indexes FACILITY_TYPES, so R.array.service_near_type_name
                // must list its names in the same order and with no more entries than
                // FACILITY_TYPES; the third name, for example, opens FACILITY_TYPES[2].
                final int facilityType = FACILITY_TYPES[helper.getAdapterPosition()];
                helper.setText(R.id.tv_facility_name, item);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openNearby(facilityType);
                    }
                });
            }
        });

        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // A pull reruns all six loads but not the latest comment, which reloads only in
                // onResume; the spinner is closed on the fixed 500 delay rather than when the
                // responses arrive.
                initData();
                refreshlayout.finishRefresh(500);
            }
        });
    }

    @Override
    public void initData() {
        // These requests run at the same time and finish in any order; each touches only its own
        // views and fields, so none waits on another's result.
        getDetail();
        getWeather();
        getChildren();
        getVideos();
        getGuide();
        getLine();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 写完评论回来时最新评论跟着变
        getLatestComment();
    }

    /**
     * Every request here subscribes on the io scheduler and observes on the main thread, so the
     * onSuccess callbacks may update views directly.
     */
    private void getDetail() {
        RetrofitHelper.getApiService()
                .scenicDetail(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ScenicDetailBean>() {
                    @Override
                    public void onSuccess(BaseResponse<ScenicDetailBean> response) {
                        // A response without data leaves the page as laid out, with detail still
                        // null and liked and collected false.
                        if (response.getData() != null) {
                            showDetail(response.getData());
                        }
                    }
                });
    }

    private void showDetail(ScenicDetailBean bean) {
        detail = bean;
        // Any positive thumb or enshrine count in vo counts as done by this user; a missing vo
        // means neither.
        liked = bean.getVo() != null && bean.getVo().getThumb() > 0;
        collected = bean.getVo() != null && bean.getVo().getEnshrine() > 0;
        tvRecordStar.setSelected(liked);
        tvChang.setSelected(collected);
        head.setTitle(bean.getName());
        mTvName.setText(bean.getName());
        GlideUtils.loadImage(this, imgTop, bean.getLogo(), R.mipmap.common_img_fail_h300);
        tv_address.setText(bean.getAddress());
        // The distance is shown only when both stored coordinates are non-empty; otherwise the
        // label is blanked but stays visible.
        String myLat = SPUtils.getInstance().getString("latitude");
        String myLng = SPUtils.getInstance().getString("longitude");
        tv_distance.setText(myLat.isEmpty() || myLng.isEmpty() ? ""
                : "距您" + MapUtils.calculateLineDistance(bean.getLatitude(), bean.getLongitude(), myLat, myLng));
        // The phone row is hidden for a null or empty number.
        boolean hasPhone = bean.getPhone() != null && !bean.getPhone().isEmpty();
        mllPhone.setVisibility(hasPhone ? View.VISIBLE : View.GONE);
        tv_phone.setText(bean.getPhone());
        // The content wins whenever it is non-null, even when empty; the summary is used only when
        // the content is null. Either way plain strips the HTML markup.
        extv.setText(plain(bean.getContent() != null ? bean.getContent() : bean.getSummary()));
        showSection(ll_adress, extv_adress, bean.getAddress());
        showSection(ll_time, extv_time, bean.getOpentime());
        // Example: season 秋季 and date 半天 give "最佳季节：秋季\n建议游玩：半天". A date alone gives "建议游玩：半天"
        // with no leading newline, and neither leaves the text empty, which hides the section.
        String advice = "";
        if (bean.getBestSeason() != null && !bean.getBestSeason().isEmpty()) {
            advice += "最佳季节：" + bean.getBestSeason();
        }
        if (bean.getAdvicedate() != null && !bean.getAdvicedate().isEmpty()) {
            advice += (advice.isEmpty() ? "" : "\n") + "建议游玩：" + bean.getAdvicedate();
        }
        showSection(ll_gongl, extv_gongl, advice);
        // The notes are HTML, so they are flattened before the emptiness check; markup with no
        // text yields "" and hides the section.
        showSection(ll_travel, extv_travel, plain(bean.getBrowseNotes()));
        // The panorama icon appears only when a panorama address exists, and the img_sceven click
        // opens that address.
        boolean hasPanorama = bean.getSitePanorama() != null && !bean.getSitePanorama().isEmpty();
        imgSceven.setVisibility(hasPanorama ? View.VISIBLE : View.GONE);
    }

    /**
     * Null gives ""; otherwise Html.fromHtml renders the markup to text, and surrounding
     * whitespace is trimmed.
     */
    private static String plain(String html) {
        return html == null ? "" : Html.fromHtml(html).toString().trim();
    }

    /**
     * The section shows only for non-null, non-empty text; the text is set either way.
     */
    private static void showSection(LinearLayout section, TextView text, String value) {
        boolean has = value != null && !value.isEmpty();
        section.setVisibility(has ? View.VISIBLE : View.GONE);
        text.setText(value);
    }

    private void getWeather() {
        RetrofitHelper.getApiService()
                .weatherInfo2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<WeatherBean>() {
                    @Override
                    public void onSuccess(BaseResponse<WeatherBean> response) {
                        WeatherBean weather = response.getData();
                        // Index 0 of both forecast lists is read below, so each must hold at least
                        // one entry; otherwise the weather views keep their layout defaults.
                        if (weather == null || weather.getHourly_forecast().isEmpty() || weather.getDaily_forecast().isEmpty()) {
                            return;
                        }
                        // The icon and condition come from the first hourly entry, the
                        // temperatures from the first daily one; for example condition 晴, min 5
                        // and max 18 give "晴 5℃-18℃".
                        Glide.with(ScenicDetailActivity.this).load(weather.getHourly_forecast().get(0).getCond().getPic())
                                .into(imgWeather);
                        mTvWeather.setText(weather.getHourly_forecast().get(0).getCond().getTxt() + " "
                                + weather.getDaily_forecast().get(0).getTmp().getMin() + "℃-"
                                + weather.getDaily_forecast().get(0).getTmp().getMax() + "℃");
                    }
                });
    }

    private void getChildren() {
        RetrofitHelper.getApiService()
                .getScenicChild("1", "5", mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ScenicChild>() {
                    @Override
                    public void onSuccess(BaseResponse<ScenicChild> response) {
                        // The list is cleared before adding, so a refresh replaces the cards
                        // instead of appending. An empty or missing list hides the whole must-go
                        // section.
                        children.clear();
                        if (response.getDatas() != null) {
                            children.addAll(response.getDatas());
                        }
                        ll_must_go.setVisibility(children.isEmpty() ? View.GONE : View.VISIBLE);
                        childAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void getVideos() {
        RetrofitHelper.getApiService()
                .siteVideoList(1, 5, mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<VideoListBean>() {
                    @Override
                    public void onSuccess(BaseResponse<VideoListBean> response) {
                        // The same replace-then-notify pattern as getChildren, here for the video
                        // row and its section.
                        videos.clear();
                        if (response.getDatas() != null) {
                            videos.addAll(response.getDatas());
                        }
                        ll_video.setVisibility(videos.isEmpty() ? View.GONE : View.VISIBLE);
                        videoAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void getGuide() {
        RetrofitHelper.getApiService()
                .getMapGuideList(ProjectConfig.REGION, "1", "1", 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<GuideBean>() {
                    @Override
                    public void onSuccess(BaseResponse<GuideBean> response) {
                        // With no guide the map block is hidden and guideId keeps its earlier
                        // value; otherwise only the first guide is used.
                        if (response.getDatas() == null || response.getDatas().isEmpty()) {
                            rlMap.setVisibility(View.GONE);
                            return;
                        }
                        GuideBean guide = response.getDatas().get(0);
                        guideId = guide.getId();
                        rlMap.setVisibility(View.VISIBLE);
                        tvMapTag.setText(guide.getName());
                        GlideUtils.loadImage(ScenicDetailActivity.this, imgMap, guide.getImage(), R.mipmap.common_img_fail_h158);
                    }
                });
    }

    private void getLine() {
        RetrofitHelper.getApiService()
                .lineListBySource(1, 1, mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<LineEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<LineEntity> response) {
                        // Only the first line is shown. An empty reply hides the block and leaves
                        // firstLine as it was, so an earlier value can still be opened by code
                        // that reads it.
                        if (response.getDatas() == null || response.getDatas().isEmpty()) {
                            ll_line.setVisibility(View.GONE);
                            return;
                        }
                        firstLine = response.getDatas().get(0);
                        ll_line.setVisibility(View.VISIBLE);
                        mLineTitle.setText(firstLine.getProductName());
                        // The cover is the first product image's source, or null when the image
                        // list is null or empty.
                        String cover = firstLine.getProductImages() != null && !firstLine.getProductImages().isEmpty()
                                ? firstLine.getProductImages().get(0).getSource() : null;
                        GlideUtils.loadImage(ScenicDetailActivity.this, mImgScenic, cover, R.mipmap.common_img_fail_h158);
                    }
                });
    }

    private void getLatestComment() {
        RetrofitHelper.getApiService()
                .getCommentInfo(mId, type, "1", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CommentBean>() {
                    @Override
                    public void onSuccess(BaseResponse<CommentBean> response) {
                        // ViewAnimator child 1 is the empty state and child 0 the comment card.
                        // Switching both ways keeps the bottom block in step with each reload.
                        if (response.getDatas() == null || response.getDatas().isEmpty()) {
                            mVaBottom.setDisplayedChild(1);
                            tv_seven.setText("暂无评论");
                            return;
                        }
                        mVaBottom.setDisplayedChild(0);
                        CommentBean comment = response.getDatas().get(0);
                        // The total prefers the page's count. Without page info it falls back to
                        // the number of returned items, so a single returned comment shows
                        // "共1条评论".
                        int total = response.getPage() != null ? response.getPage().getTotal() : response.getDatas().size();
                        tv_seven.setText("共" + total + "条评论");
                        tv_msg.setText(comment.getName());
                        tv_time.setText(comment.getTime());
                        // Example: a star of 3.6 rounds to 4, giving "4分" and "★★★★☆"; any value
                        // of 5 or more draws five filled stars.
                        int stars = Math.round(comment.getStar());
                        tv_point.setText(stars + "分");
                        StringBuilder starText = new StringBuilder();
                        for (int i = 0; i < 5; i++) {
                            starText.append(i < stars ? "★" : "☆");
                        }
                        tv_star.setText(starText);
                        extv_comment.setText(comment.getComment());
                    }
                });
    }

    private boolean needLogin() {
        // An empty token means logged out: the login route opens and a true result tells the
        // caller to drop its action.
        if (SPUtils.getInstance().getString("token").isEmpty()) {
            ARouter.getInstance().build("/mine/loginActivity").navigation();
            return true;
        }
        return false;
    }

    private String name() {
        // Returns "" until the detail arrives, so like, collect and comment actions taken before
        // then send an empty name.
        return detail == null ? "" : detail.getName();
    }

    private void openNearby(int facilityType) {
        // Extra type is 0 and curentType is one facility code; the facility grid and the tv_around
        // button both open the nearby list this way.
        startActivity(new Intent(this, FoundNearNewActivity.class).putExtra("type", 0).putExtra("curentType", facilityType));
    }

    private void toggleLike() {
        if (needLogin()) {
            return;
        }
        // The target state is fixed before the request. liked and the icon change only in
        // onSuccess, so a failed call leaves both as they were.
        final boolean like = !liked;
        (like ? RetrofitHelper.getApiService().saveThumb(mId, type, name())
                : RetrofitHelper.getApiService().deleteThumb(mId, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        liked = like;
                        tvRecordStar.setSelected(like);
                        ToastUtils.showShort(like ? "点赞成功" : "已取消点赞");
                    }
                });
    }

    private void toggleCollect() {
        if (needLogin()) {
            return;
        }
        // Same scheme as toggleLike; saving also sends the spot's logo, or "" while detail is
        // still null.
        final boolean collect = !collected;
        (collect ? RetrofitHelper.getApiService().saveCollection(mId, type, detail == null ? "" : detail.getLogo(), name())
                : RetrofitHelper.getApiService().delCollection(mId, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        collected = collect;
                        tvChang.setSelected(collect);
                        ToastUtils.showShort(collect ? "收藏成功" : "已取消收藏");
                    }
                });
    }

    private void joinJourney() {
        // No login check is made here. On success finish() closes this page; otherwise it stays
        // open.
        RetrofitHelper.getApiService()
                .joinJourney(routId, mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        ToastUtils.showShort("已加入行程");
                        finish();
                    }
                });
    }

    @OnClick({R.id.img_sceven, R.id.img_real, R.id.tv_img_show, R.id.tv_map_in, R.id.tv_record_star, R.id.tv_record_comment,
            R.id.tv_chang, R.id.ll_address, R.id.tv_comment_write, R.id.tv_scenic_order, R.id.tv_scenic_route,
            R.id.img_index_scenic, R.id.ll_phone, R.id.tv_around, R.id.tv_video, R.id.tv_must_go, R.id.tv_line})
    public void onViewClicked(View view) {
        // Branches that read detail or firstLine do nothing until their response has arrived;
        // tv_map_in has no such check and passes guideId as it stands.
        switch (view.getId()) {
            case R.id.img_sceven:
                // 720 全景
                if (detail != null) {
                    startActivity(new Intent(this, BaseWebActivity.class)
                            .putExtra("HTMLURL", detail.getSitePanorama()).putExtra("HTMLTITLE", name()));
                }
                break;
            case R.id.img_real:
                // 实景直播：景区视频页的直播栏
                startActivity(new Intent(this, ScenicVideoActivity.class).putExtra("type", 0));
                break;
            case R.id.tv_img_show:
                ARouter.getInstance().build("/scenic/AlbumActivity").navigation();
                break;
            case R.id.tv_map_in:
                startActivity(GuideListActivity.guideIntent(this, guideId));
                break;
            case R.id.tv_record_star:
                toggleLike();
                break;
            case R.id.tv_record_comment:
                startActivity(new Intent(this, CommentMoreActivity.class)
                        .putExtra("id", mId).putExtra("name", name()).putExtra("type", type));
                break;
            case R.id.tv_chang:
                toggleCollect();
                break;
            case R.id.ll_address:
                if (detail != null) {
                    navigate();
                }
                break;
            case R.id.tv_comment_write:
                // Writing a comment needs a login, while the tv_record_comment branch opens the
                // comment list without one.
                if (!needLogin()) {
                    startActivity(new Intent(this, WriteCommentActivity.class)
                            .putExtra("id", mId).putExtra("name", name()).putExtra("type", type));
                }
                break;
            case R.id.tv_scenic_order:
                // 门票在景区概况页预订
                ARouter.getInstance().build("/scenic/ScenicOverViewActivity").navigation();
                break;
            case R.id.tv_scenic_route:
                // The button for this branch is visible only when the isJourney extra was "1".
                joinJourney();
                break;
            case R.id.img_index_scenic:
                if (firstLine != null) {
                    LineActivity.openLine(this, firstLine);
                }
                break;
            case R.id.ll_phone:
                if (detail != null) {
                    Utils.justCall(this, detail.getPhone());
                }
                break;
            case R.id.tv_around:
                // The generic nearby button opens the first facility type, the same as the grid's
                // first cell.
                openNearby(FACILITY_TYPES[0]);
                break;
            case R.id.tv_video:
                startActivity(new Intent(this, ScenicVideoListActivity.class).putExtra("mId", mId));
                break;
            case R.id.tv_must_go:
                startActivity(new Intent(this, ScenicChildListActivity.class).putExtra("mId", mId));
                break;
            case R.id.tv_line:
                startActivity(new Intent(this, LineActivity.class).putExtra("sourceId", mId));
                break;
        }
    }

    /**
     * 从当前位置导航到景点
     */
    private void navigate() {
        // Both stored coordinates are parsed before MapNaviUtils is called; a non-numeric value
        // throws NumberFormatException, and the toast replaces navigation. It is only reached once
        // detail is non-null, so the detail getters are not guarded here.
        try {
            MapNaviUtils.isMapNaviUtils(this,
                    Double.parseDouble(SPUtils.getInstance().getString("latitude")),
                    Double.parseDouble(SPUtils.getInstance().getString("longitude")),
                    SPUtils.getInstance().getString("cityAddress"),
                    detail.getLatitude(), detail.getLongitude(), detail.getName());
        } catch (NumberFormatException e) {
            ToastUtils.showShort("未获取到当前经纬度");
        }
    }
}
