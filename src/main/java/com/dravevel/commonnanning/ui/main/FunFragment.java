/*
 * Builds the "play" tab, which has a banner, a grid of entry points, a panorama link, horizontal
 * recommended scenic cards and a vertical travel-line list with a manual "more" button. initData
 * fires three independent requests, and none of them waits on another. Each request clears or
 * extends its own list in place, notifies its adapter, and hides its section when the list is
 * empty. Pull-to-refresh simply reruns initData. The line list's paging state, linePage and
 * lineTotalPage, is shared between getLines and the "more" click handler. initData resets the page
 * to 1 before requesting, so a refresh replaces the list instead of appending to it.
 */
package com.dravevel.commonnanning.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.scenic.ScenicDetailActivity;
import com.dravevel.commonnanning.ui.entity.AdvertEntity;
import com.dravevel.commonnanning.ui.entity.IndexBanner;
import com.dravevel.commonnanning.ui.entity.LineEntity;
import com.dravevel.commonnanning.ui.entity.ScenicChild;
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
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import io.agora.yview.banner.ConvenientBanner;
import io.agora.yview.scrollview.JudgeNestedScrollView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * "玩"（其他站点的标签组）：轮播、玩法入口（活动、导览、视频、线路）、720 全景、推荐景点、旅游线路
 * （"加载更多"接着往下取）；下拉刷新重新加载。
 */
public class FunFragment extends BaseFragment {

    @BindView(R.id.fun_head)
    HeadView mHeadView;
    @BindView(R.id.fun_rv)
    RecyclerView mAllRv;
    @BindView(R.id.index_banner)
    ConvenientBanner mBanner;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.fun_panorama_ll)
    LinearLayout fun_panorama_ll;
    @BindView(R.id.rv_scenic_recommend)
    RecyclerView rvScenicRecommend;
    @BindView(R.id.ll_scenic_recommed)
    LinearLayout llScenicRecommed;
    @BindView(R.id.rv_travel)
    RecyclerView rvTravel;
    @BindView(R.id.ll_travel_guide)
    LinearLayout llTravelGuide;
    @BindView(R.id.scrollview)
    JudgeNestedScrollView scrollview;

    /** 玩法入口打开的页面，和 R.array.main_fun_entry 的名称一一对应 */
    private static final List<Class<?>> ENTRIES = Arrays.<Class<?>>asList(
            FestivalActivitiesActivity.class, GuideListActivity.class, ScenicVideoListActivity.class, LineActivity.class);

    /**
     * These lists are final and handed to the banner and adapters once. Responses mutate them in
     * place and then notify, so reassigning any of them would detach it from its view.
     */
    private final ArrayList<IndexBanner> bannerList = new ArrayList<>();
    private final ArrayList<String> entries = new ArrayList<>();
    private final ArrayList<ScenicChild> scenics = new ArrayList<>();
    private final ArrayList<LineEntity> lines = new ArrayList<>();
    private BaseQuickAdapter<ScenicChild, BaseViewHolder> scenicAdapter;
    private BaseQuickAdapter<LineEntity, BaseViewHolder> lineAdapter;
    /**
     * linePage is the last page requested. lineTotalPage starts at 1, so "more" is refused until a
     * response reports the real page count.
     */
    private int linePage = 1;
    private int lineTotalPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fun;
    }

    @Override
    public IBasePresenter initPresenter() {
        // There is no presenter, so every request below is made directly against the API service.
        return null;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        mHeadView.setTitle("玩");
        mHeadView.setBackHidden(false);

        // bannerList is handed to the banner while still empty. getBanner fills that same list
        // later and notifies the banner.
        Utils.INSTANCE.initBanner(bannerList, mBanner, getActivity(), true);

        entries.addAll(Arrays.asList(getResources().getStringArray(R.array.main_fun_entry)));
        // The column count equals the number of entry names, so all entries share one row. For
        // example, four names give four columns.
        mAllRv.setLayoutManager(new GridLayoutManager(getActivity(), entries.size()));
        mAllRv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_main_facility, entries) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The target class is picked by adapter position, so the order of the
                // main_fun_entry strings must match ENTRIES. Position 2, for example, opens
                // ScenicVideoListActivity.
                final Class<?> target = ENTRIES.get(helper.getAdapterPosition());
                helper.setText(R.id.tv_facility_name, item);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), target));
                    }
                });
            }
        });

        fun_panorama_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PanoramaListActivity.class));
            }
        });

        rvScenicRecommend.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        scenicAdapter = new BaseQuickAdapter<ScenicChild, BaseViewHolder>(R.layout.item_main_scenic_card, scenics) {
            @Override
            protected void convert(BaseViewHolder helper, final ScenicChild item) {
                helper.setText(R.id.tv_card_name, item.getName());
                GlideUtils.loadImage(getActivity(), (ImageView) helper.getView(R.id.iv_card_img), item.getImage(),
                        R.mipmap.common_img_fail_h158);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The scenic card passes its id under the extra key "id".
                        startActivity(new Intent(getActivity(), ScenicDetailActivity.class).putExtra("id", item.getId()));
                    }
                });
            }
        };
        rvScenicRecommend.setAdapter(scenicAdapter);

        rvTravel.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is off so this list moves with the enclosing scroll view rather than
        // scrolling on its own.
        rvTravel.setNestedScrollingEnabled(false);
        lineAdapter = new BaseQuickAdapter<LineEntity, BaseViewHolder>(R.layout.item_main_line, lines) {
            @Override
            protected void convert(BaseViewHolder helper, final LineEntity item) {
                // Row drawing and tap handling are reused from LineActivity, so these rows look
                // and behave like the full line list.
                LineActivity.showLine(getActivity(), helper, item);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LineActivity.openLine(getActivity(), item);
                    }
                });
            }
        };
        rvTravel.setAdapter(lineAdapter);

        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                initData();
                // The refresh indicator is closed after a fixed 500 ms delay, whether or not the
                // three requests have finished.
                mSmartRefresh.finishRefresh(500);
            }
        });
    }

    @Override
    protected void initData() {
        getBanner();
        getScenics();
        // The page is reset before getLines so its callback sees requestPage 1 and clears the old
        // lines.
        linePage = 1;
        getLines();
    }

    private void getBanner() {
        RetrofitHelper.getApiService()
                .getIndexBannar("fun_top")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<AdvertEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<AdvertEntity> response) {
                        // The list is cleared before refilling so a refresh does not duplicate
                        // slides. Only the id and picture of each advert are carried into the
                        // banner.
                        bannerList.clear();
                        if (response.getDatas() != null) {
                            for (AdvertEntity advert : response.getDatas()) {
                                IndexBanner banner = new IndexBanner();
                                banner.setId(advert.getId());
                                banner.setImg(advert.getPics());
                                bannerList.add(banner);
                            }
                        }
                        // An empty or absent response hides the banner entirely. Otherwise the
                        // banner auto-turns every 5000 ms.
                        mBanner.setVisibility(bannerList.isEmpty() ? View.GONE : View.VISIBLE);
                        mBanner.notifyDataSetChanged();
                        mBanner.startTurning(5000);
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
                        scenics.clear();
                        if (response.getDatas() != null) {
                            scenics.addAll(response.getDatas());
                        }
                        llScenicRecommed.setVisibility(scenics.isEmpty() ? View.GONE : View.VISIBLE);
                        scenicAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void getLines() {
        // The page is captured in a final local so the callback knows which page it answered, even
        // if linePage moves on before the response arrives.
        final int requestPage = linePage;
        RetrofitHelper.getApiService()
                .lineListBySource(requestPage, 5, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<LineEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<LineEntity> response) {
                        // Only a first-page response clears the list; later pages append to it.
                        if (requestPage == 1) {
                            lines.clear();
                        }
                        if (response.getDatas() != null) {
                            lines.addAll(response.getDatas());
                        }
                        // Without paging info, the total becomes the requested page, which makes
                        // the next "more" click stop. For example, page 3 with no page block sets
                        // the total to 3, and then 3 >= 3 shows the no-more toast.
                        lineTotalPage = response.getPage() != null ? response.getPage().getTotalPage() : requestPage;
                        llTravelGuide.setVisibility(lines.isEmpty() ? View.GONE : View.VISIBLE);
                        lineAdapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick({R.id.ll_travel_guide, R.id.tv_footer_more})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_travel_guide:
                startActivity(new Intent(getActivity(), LineActivity.class));
                break;
            case R.id.tv_footer_more:
                // The check uses the last known total. At page 2 of 2 it shows the toast. At page
                // 1 of 3 it moves to page 2 and fetches that page.
                if (linePage >= lineTotalPage) {
                    ToastUtils.showShort("没有更多了");
                    return;
                }
                linePage++;
                getLines();
                break;
        }
    }

    /**
     * Both loading-dialog hooks are empty, so requests in this tab run without a dialog.
     */
    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog() {

    }
}
