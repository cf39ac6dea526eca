/*
 * Shows a paged, searchable list of travel agencies under an advert banner and the saved city
 * address. initView reads the pagetype extra and sets up the location row, banner, adapter,
 * load-more, pull-to-refresh and search. initData then starts the banner request and the first
 * list request independently. Each list trigger changes the shared page and keyword fields and
 * calls getAgencies, which sends them together with pagetype. Each row shows its distance from the
 * saved coordinates, or from the ProjectConfig defaults, and dials the agency's phone when the
 * phone text is tapped.
 */
package com.dravevel.commonnanning.ui.service;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.dravevel.ProjectConfig;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.helps_gdmap.MapUtils;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.AdvertEntity;
import com.dravevel.commonnanning.ui.entity.IndexBanner;
import com.dravevel.commonnanning.ui.entity.TravelAgencyEntity;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.refresh.api.RefreshLayout;
import com.example.tomasyb.baselib.refresh.listener.OnRefreshListener;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import io.agora.yview.banner.ConvenientBanner;
import io.agora.yview.view.CenterDrawableEdittext;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 旅行社列表：顶部广告轮播、当前位置、名称搜索，列表可下拉刷新、上拉加载；点电话拨号。
 * 路由参数 pagetype 是旅游业者的类别（0 为全部）。
 */
public class TravelAgencyActivity extends BaseActivity {

    @BindView(R.id.mpanlist_rv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mSmatRefresh;
    @BindView(R.id.pan_va)
    ViewAnimator mVa;
    @BindView(R.id.head)
    HeadView mHead;
    @BindView(R.id.va_location)
    ViewAnimator mLocationVa;
    @BindView(R.id.img_location)
    ImageView mImgBar;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.travel_list_search)
    CenterDrawableEdittext travelListSearch;
    @BindView(R.id.index_banner)
    ConvenientBanner mBanner;

    private int page = 1;
    private int pageSize = 10;
    /**
     * Sent unchanged with every list request; it is 0 when the extra is missing.
     */
    private int pagetype;
    /**
     * An empty keyword means no filter, and getAgencies sends null for it.
     */
    private String keyword = "";
    private final ArrayList<TravelAgencyEntity> data = new ArrayList<>();
    /**
     * Final and passed once to initBanner, so getBanner refills this same list in place and then
     * notifies the banner.
     */
    private final ArrayList<IndexBanner> bannerList = new ArrayList<>();
    private BaseQuickAdapter<TravelAgencyEntity, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_travel_agency;
    }

    @Override
    public void initView() {
        pagetype = getIntent().getIntExtra("pagetype", 0);
        mHead.setTitle("旅行社");

        String address = SPUtils.getInstance().getString("cityAddress");
        if (address.isEmpty()) {
            // 还没有定位结果：显示定位失败的图标
            mLocationVa.setDisplayedChild(1);
        } else {
            // Child 0 holds the address text, and this branch is the only place that fills it.
            mLocationVa.setDisplayedChild(0);
            tv_location.setText(address);
        }

        // The list is still empty here; the banner gets content after getBanner refills it.
        Utils.INSTANCE.initBanner(bannerList, mBanner, this, true);

        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<TravelAgencyEntity, BaseViewHolder>(R.layout.item_travel_agency, data) {
            @Override
            protected void convert(BaseViewHolder helper, final TravelAgencyEntity item) {
                helper.setText(R.id.tv_agency_name, item.getName());
                helper.setText(R.id.tv_agency_address, item.getAddress());
                helper.setText(R.id.tv_agency_phone, item.getPhone());
                // Distance uses the saved coordinates at bind time, falling back to the defaults
                // through myLat and myLng.
                helper.setText(R.id.tv_agency_distance,
                        "距您" + MapUtils.calculateLineDistance(item.getLatitude(), item.getLongitude(), myLat(), myLng()));
                // Loads the logo into the row with common_img_fail_h158 passed as the fallback
                // image.
                GlideUtils.loadImage(TravelAgencyActivity.this, (ImageView) helper.getView(R.id.iv_agency_logo),
                        item.getLogo(), R.mipmap.common_img_fail_h158);
                // The listener is set again on each bind with the current item captured, so a
                // recycled row dials the number of the item it now shows.
                helper.setOnClickListener(R.id.tv_agency_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.justCall(TravelAgencyActivity.this, item.getPhone());
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before fetching; getAgencies snapshots the new value.
                page++;
                getAgencies();
            }
        }, mRv);
        mRv.setAdapter(adapter);

        mSmatRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 1;
                getAgencies();
                // Closes the refresh indicator after 500 ms whether or not the request has
                // returned.
                mSmatRefresh.finishRefresh(500);
            }
        });

        travelListSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the keyboard's search action and an Enter key down. The ACTION_DOWN
                // check stops one Enter press from firing on both down and up.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // Trimmed, so a query of only spaces clears the filter.
                    keyword = travelListSearch.getText().toString().trim();
                    page = 1;
                    getAgencies();
                    Utils.disMissKeyBorad(TravelAgencyActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // Two separate subscriptions, so a failed banner request does not stop the list from
        // loading.
        getBanner();
        getAgencies();
    }

    private void getBanner() {
        RetrofitHelper.getApiService()
                .getIndexBannar("travel_top")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<AdvertEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<AdvertEntity> response) {
                        // Cleared first so a repeated load replaces the banner items instead of
                        // adding to them.
                        bannerList.clear();
                        if (response.getDatas() != null) {
                            for (AdvertEntity advert : response.getDatas()) {
                                IndexBanner banner = new IndexBanner();
                                banner.setId(advert.getId());
                                // Only id and pics are copied into each banner item; other advert
                                // fields are not used.
                                banner.setImg(advert.getPics());
                                bannerList.add(banner);
                            }
                        }
                        // An empty or null advert list hides the banner instead of showing an
                        // empty slider.
                        mBanner.setVisibility(bannerList.isEmpty() ? View.GONE : View.VISIBLE);
                        mBanner.notifyDataSetChanged();
                        // Paging restarts after every successful load at 5000 ms per slide.
                        mBanner.startTurning(5000);
                    }
                });
    }

    private void getAgencies() {
        // Snapshot of page, so the handler treats the response by the page it asked for even if
        // page has changed meanwhile.
        final int requestPage = page;
        RetrofitHelper.getApiService()
                .getTravelAgencyList(requestPage, pageSize, keyword.isEmpty() ? null : keyword, pagetype)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<TravelAgencyEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<TravelAgencyEntity> response) {
                        // pageDeal gets requestPage, the list, the adapter and the animator, and
                        // it runs before the new items are appended.
                        Utils.pageDeal(requestPage, data, response, adapter, mVa);
                        // A null datas list adds nothing, but the adapter is still notified.
                        if (response.getDatas() != null) {
                            data.addAll(response.getDatas());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private String myLat() {
        String lat = SPUtils.getInstance().getString("latitude");
        // A missing saved latitude or longitude falls back to the project default, so distances
        // always have a point to measure from.
        return lat.isEmpty() ? ProjectConfig.COMMON_LAT : lat;
    }

    private String myLng() {
        String lng = SPUtils.getInstance().getString("longitude");
        return lng.isEmpty() ? ProjectConfig.COMMON_LNG : lng;
    }
}
