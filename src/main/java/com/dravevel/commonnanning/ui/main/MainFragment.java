/*
 * Builds the home tab. initView binds the location label, the banner and three RecyclerViews whose
 * adapters hold this fragment's own lists. initData then fires six independent requests, each of
 * which clears and refills one list or view when it returns on the main thread. The requests
 * finish in any order, and each section shows or hides only its own container, so one empty
 * section does not hide the others. Pull-to-refresh simply reruns initData. guideId is the one
 * value carried from a response to a later click.
 */
package com.dravevel.commonnanning.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.ProjectConfig;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.scenic.ScenicDetailActivity;
import com.dravevel.commonnanning.ui.entity.ActivityEntity;
import com.dravevel.commonnanning.ui.entity.AdvertEntity;
import com.dravevel.commonnanning.ui.entity.GuideBean;
import com.dravevel.commonnanning.ui.entity.IndexBanner;
import com.dravevel.commonnanning.ui.entity.LineEntity;
import com.dravevel.commonnanning.ui.entity.NoticeEntity;
import com.dravevel.commonnanning.ui.entity.ScenicChild;
import com.dravevel.commonnanning.ui.service.FoundNearNewActivity;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.mvp.BaseFragment;
import com.example.tomasyb.baselib.base.mvp.IBasePresenter;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.refresh.api.RefreshLayout;
import com.example.tomasyb.baselib.refresh.listener.OnRefreshListener;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.VerticalScrollTextView;

import io.agora.yview.banner.ConvenientBanner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 首页（其他站点的标签组）：搜索框、定位、消息，顶部轮播，景点 / 美食 / 购物入口，公告滚动，推荐景点，
 * 地图导览，节庆活动，精品线路；下拉刷新重新加载。
 */
public class MainFragment extends BaseFragment {

    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.index_banner)
    ConvenientBanner mBanner;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.index_rv)
    RecyclerView mRv;
    @BindView(R.id.index_vertextview)
    VerticalScrollTextView mVertextView;
    @BindView(R.id.img_map)
    ImageView mImgMap;
    @BindView(R.id.tv_map_tag)
    TextView mTvMapTitle;
    @BindView(R.id.tv_scenic)
    TextView tvScenic;
    @BindView(R.id.tv_food)
    TextView tvFood;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.index_progressbar)
    ProgressBar mProbar;
    @BindView(R.id.index_rv_jieq)
    RecyclerView mRvJieQ;
    @BindView(R.id.index_play_title)
    TextView indexPlayTitle;
    @BindView(R.id.index_play_list)
    RecyclerView mRvPlay;
    @BindView(R.id.tv_map_in)
    TextView mTvMapIn;
    @BindView(R.id.ll_guide)
    LinearLayout ll_guide;
    @BindView(R.id.ll_play)
    LinearLayout ll_play;
    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;
    @BindView(R.id.rl_location)
    RelativeLayout mLocation;
    @BindView(R.id.index_notice)
    ImageView indexNotice;

    /**
     * These lists are final and shared by reference with the banner and adapters, so responses
     * clear and refill them in place and then notify, never assigning new lists.
     */
    private final ArrayList<IndexBanner> bannerList = new ArrayList<>();
    private final ArrayList<ScenicChild> scenics = new ArrayList<>();
    private final ArrayList<ActivityEntity> activities = new ArrayList<>();
    private final ArrayList<LineEntity> lines = new ArrayList<>();
    private BaseQuickAdapter<ScenicChild, BaseViewHolder> scenicAdapter;
    private BaseQuickAdapter<ActivityEntity, BaseViewHolder> activityAdapter;
    private BaseQuickAdapter<LineEntity, BaseViewHolder> lineAdapter;
    /**
     * Held at this starting value until getGuide loads a guide, then replaced by that guide's id;
     * the map-guide click always passes whatever value is current.
     */
    private int guideId = -11;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        TextView locationTv = view.findViewById(R.id.tv_main_location);
        String city = SPUtils.getInstance().getString("cityAddress");
        // Shows the city name stored in SPUtils, falling back to ProjectConfig.CITY_NAME when none
        // has been stored.
        locationTv.setText(city.isEmpty() ? ProjectConfig.CITY_NAME : city);

        // The banner is bound to bannerList before any data arrives; getBanner fills it later.
        Utils.INSTANCE.initBanner(bannerList, mBanner, getActivity(), true);

        // Two-column grid for the recommended scenic cards.
        mRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        scenicAdapter = new BaseQuickAdapter<ScenicChild, BaseViewHolder>(R.layout.item_main_scenic_card, scenics) {
            @Override
            protected void convert(BaseViewHolder helper, final ScenicChild item) {
                helper.setText(R.id.tv_card_name, item.getName());
                GlideUtils.loadImage(getActivity(), (ImageView) helper.getView(R.id.iv_card_img), item.getImage(),
                        R.mipmap.common_img_fail_h158);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each card opens the scenic detail screen with the item's id as the "id"
                        // extra.
                        startActivity(new Intent(getActivity(), ScenicDetailActivity.class).putExtra("id", item.getId()));
                    }
                });
            }
        };
        mRv.setAdapter(scenicAdapter);

        mRvJieQ.setLayoutManager(new LinearLayoutManager(getActivity()));
        activityAdapter = new BaseQuickAdapter<ActivityEntity, BaseViewHolder>(R.layout.item_main_activity, activities) {
            @Override
            protected void convert(BaseViewHolder helper, final ActivityEntity item) {
                // Activity rows reuse FestivalActivitiesActivity's binding and opening, so they
                // look and behave like its list screen.
                FestivalActivitiesActivity.showActivity(getActivity(), helper, item);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FestivalActivitiesActivity.openActivity(getActivity(), item.getId());
                    }
                });
            }
        };
        mRvJieQ.setAdapter(activityAdapter);

        indexPlayTitle.setText("精品线路");
        mRvPlay.setLayoutManager(new LinearLayoutManager(getActivity()));
        lineAdapter = new BaseQuickAdapter<LineEntity, BaseViewHolder>(R.layout.item_main_line, lines) {
            @Override
            protected void convert(BaseViewHolder helper, final LineEntity item) {
                // Line rows reuse LineActivity's static helpers with the same item_main_line
                // layout.
                LineActivity.showLine(getActivity(), helper, item);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LineActivity.openLine(getActivity(), item);
                    }
                });
            }
        };
        mRvPlay.setAdapter(lineAdapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // A refresh reruns every request; the spinner closes after 500 ms whether or not
                // the responses have arrived.
                initData();
                mRefreshLayout.finishRefresh(500);
            }
        });
    }

    @Override
    protected void initData() {
        // The progress bar is shown on every load and is hidden only when the scenic request
        // succeeds.
        mProbar.setVisibility(View.VISIBLE);
        getBanner();
        getNotices();
        getScenics();
        getGuide();
        getActivities();
        getLines();
    }

    private void getBanner() {
        RetrofitHelper.getApiService()
                .getIndexBannar("index_top")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<AdvertEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<AdvertEntity> response) {
                        // Clearing first means an empty or missing result leaves the banner with
                        // no pages rather than the old ones.
                        bannerList.clear();
                        if (response.getDatas() != null) {
                            for (AdvertEntity advert : response.getDatas()) {
                                // Each advert becomes an IndexBanner that carries only its id and
                                // picture.
                                IndexBanner banner = new IndexBanner();
                                banner.setId(advert.getId());
                                banner.setImg(advert.getPics());
                                bannerList.add(banner);
                            }
                        }
                        mBanner.notifyDataSetChanged();
                        // Auto-scroll restarts after every load, turning every 5000 ms.
                        mBanner.startTurning(5000);
                    }
                });
    }

    private void getNotices() {
        RetrofitHelper.getApiService()
                .getNoticeList(1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<NoticeEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<NoticeEntity> response) {
                        ArrayList<String> titles = new ArrayList<>();
                        if (response.getDatas() != null) {
                            for (NoticeEntity notice : response.getDatas()) {
                                titles.add(notice.getTitle());
                            }
                        }
                        // The scrolling notices are only replaced and restarted when at least one
                        // title came back; an empty result keeps whatever was showing.
                        if (!titles.isEmpty()) {
                            mVertextView.setDataSource(titles);
                            mVertextView.startPlay();
                        }
                    }
                });
    }

    private void getScenics() {
        RetrofitHelper.getApiService()
                .getScenicChild("1", "6", null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ScenicChild>() {
                    @Override
                    public void onSuccess(BaseResponse<ScenicChild> response) {
                        // Hides the progress bar that initData showed, before the grid is
                        // refilled.
                        mProbar.setVisibility(View.GONE);
                        scenics.clear();
                        if (response.getDatas() != null) {
                            scenics.addAll(response.getDatas());
                        }
                        scenicAdapter.notifyDataSetChanged();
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
                        // With no guide, the whole map-guide block is hidden and guideId keeps its
                        // previous value.
                        if (response.getDatas() == null || response.getDatas().isEmpty()) {
                            ll_guide.setVisibility(View.GONE);
                            return;
                        }
                        // Only the first guide is used, both for the card and for the id the
                        // map-in click sends.
                        GuideBean guide = response.getDatas().get(0);
                        guideId = guide.getId();
                        ll_guide.setVisibility(View.VISIBLE);
                        mTvMapTitle.setText(guide.getName());
                        GlideUtils.loadImage(getActivity(), mImgMap, guide.getImage(), R.mipmap.common_img_fail_h158);
                    }
                });
    }

    private void getActivities() {
        RetrofitHelper.getApiService()
                .getActivityList(1, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ActivityEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<ActivityEntity> response) {
                        activities.clear();
                        if (response.getDatas() != null) {
                            activities.addAll(response.getDatas());
                        }
                        // The festival block is hidden when no activity comes back, and shown
                        // again once a later load returns some.
                        ll_activity.setVisibility(activities.isEmpty() ? View.GONE : View.VISIBLE);
                        activityAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void getLines() {
        // Asks for page 1 with 3 lines and no sourceId, the same call LineActivity makes for each
        // page.
        RetrofitHelper.getApiService()
                .lineListBySource(1, 3, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<LineEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<LineEntity> response) {
                        lines.clear();
                        if (response.getDatas() != null) {
                            lines.addAll(response.getDatas());
                        }
                        // The featured-lines block is hidden when the list is empty, in the same
                        // way as the festival block.
                        ll_play.setVisibility(lines.isEmpty() ? View.GONE : View.VISIBLE);
                        lineAdapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick({R.id.tv_scenic, R.id.tv_food, R.id.tv_buy, R.id.tv_map_in, R.id.rl_location, R.id.index_notice, R.id.index_et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_scenic:
                // The scenic and food lists are opened by route with the project region; the shop
                // route gets no extra.
                ARouter.getInstance().build("/main/scenicActivity").withString("region", ProjectConfig.REGION).navigation();
                break;
            case R.id.tv_food:
                ARouter.getInstance().build("/main/foodActivity").withString("region", ProjectConfig.REGION).navigation();
                break;
            case R.id.tv_buy:
                ARouter.getInstance().build("/main/ShopActivity").navigation();
                break;
            case R.id.tv_map_in:
                // GuideListActivity.guideIntent builds the intent from the current guideId.
                startActivity(GuideListActivity.guideIntent(getActivity(), guideId));
                break;
            case R.id.rl_location:
                // 定位一栏：看身边的服务设施
                startActivity(new Intent(getActivity(), FoundNearNewActivity.class).putExtra("type", 0).putExtra("curentType", 10));
                break;
            case R.id.index_notice:
                // The notice icon opens the message list.
                startActivity(new Intent(getActivity(), MessageListActivity.class));
                break;
            case R.id.index_et_search:
                startActivity(new Intent(getActivity(), GlobalSearchActivity.class));
                break;
        }
    }

    /**
     * Left empty; this fragment shows loading with mProbar instead.
     */
    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog() {

    }
}
