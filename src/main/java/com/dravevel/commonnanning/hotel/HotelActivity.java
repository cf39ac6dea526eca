/*
 * Shows a paged hotel list under an advert banner, with a keyword search box, a hotel-type filter
 * and a sort choice; tapping a row opens the hotel detail screen. initView wires the adapter,
 * pull-to-refresh, load-more and search listeners, and initData then fires three independent
 * requests: the banner, the first list page and the type options. Every list request reads the
 * shared fields page, keyword, type, sort and region at call time. So each trigger that changes
 * the query sets those fields and resets page to 1 before calling getHotelList, while load-more
 * only increments page.
 */
package com.dravevel.commonnanning.hotel;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.common.chaerhan.R;
import com.dravevel.commonnanning.helps_gdmap.MapUtils;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.AdvertEntity;
import com.dravevel.commonnanning.ui.entity.HotelEntity;
import com.dravevel.commonnanning.ui.entity.IndexBanner;
import com.dravevel.commonnanning.ui.entity.ResourceEntity;
import com.dravevel.commonnanning.ui.main.ChaerhanHotelDetailActivity;
import com.dravevel.commonnanning.ui.mine.interact.entity.SceneryType;
import com.dravevel.commonnanning.ui.order.CommonWindow;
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
import java.util.List;

/**
 * 酒店列表: 顶部广告、搜索、类型筛选和排序, 下拉刷新、上拉加载; 点一家进入酒店详情(extra "mId")。
 * 路由 /main/hotelActivity 可带 region 只看某个区域。
 */
public class HotelActivity extends BaseActivity {

    @BindView(R.id.route_help_title)
    HeadView routeHelpTitle;
    @BindView(R.id.banner_view)
    ConvenientBanner bannerView;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.type_choose)
    TextView typeChoose;
    @BindView(R.id.smart_choose)
    TextView smartChoose;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.dravevel.commonnanning.R.id.no_date_img)
    ImageView noDateImg;
    @BindView(com.dravevel.commonnanning.R.id.no_data_content)
    TextView noDataContent;
    @BindView(com.dravevel.commonnanning.R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.view_animator)
    ViewAnimator viewAnimator;
    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(com.dravevel.commonnanning.R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.scenic_search)
    CenterDrawableEdittext scenicSearch;
    @BindView(com.dravevel.commonnanning.R.id.main)
    ConstraintLayout main;

    /**
     * Final because the adapter was built around this same instance. Rows change only by mutating
     * this list in place and then notifying the adapter.
     */
    private final ArrayList<HotelEntity> data = new ArrayList<>();
    /**
     * Handed to initBanner before any advert has arrived. getBanner refills this same list and
     * then tells the banner view to refresh, rather than giving it a new list.
     */
    private final List<IndexBanner> banners = new ArrayList<>();
    /**
     * Typed as Object because it mixes one ResourceEntity "no limit" entry with the SceneryType
     * items returned by the server.
     */
    private final List<Object> typeList = new ArrayList<>();
    /**
     * Three fixed options whose keys ("", "price", "score") become the sort query value.
     */
    private final List<ResourceEntity> sortList = new ArrayList<>();
    private BaseQuickAdapter<HotelEntity, BaseViewHolder> adapter;
    /**
     * One-based page number. Load-more increments it, and every trigger that changes the query
     * resets it to 1.
     */
    private int page = 1;
    /**
     * Sent as the limit query value on every list request.
     */
    private final int pageSize = 10;
    /**
     * Stays null until the first search, and a location tap sets it back to null; Retrofit omits a
     * null query value, so no name parameter is sent then.
     */
    private String keyword;
    /**
     * Empty string, not null, so an unfiltered request still sends an empty type value, matching
     * the "" key of the "no limit" option.
     */
    private String type = "";
    private String sort = "";
    /**
     * Read from the launching intent; when the extra is absent it stays null and region is left
     * out of every list query.
     */
    private String region;

    @Override
    public int getLayoutId() {
        return com.dravevel.commonnanning.R.layout.activity_hotel;
    }

    @Override
    public void initView() {
        routeHelpTitle.setTitle("酒店");
        region = getIntent().getStringExtra("region");
        // The header shows the city address saved in SPUtils under "cityAddress".
        location.setText(SPUtils.getInstance().getString("cityAddress"));
        noDataContent.setText("暂无酒店");
        // The option order here is the order the sort popup lists them in.
        sortList.add(new ResourceEntity("智能排序", ""));
        sortList.add(new ResourceEntity("价格从低到高", "price"));
        sortList.add(new ResourceEntity("评分从高到低", "score"));

        adapter = new BaseQuickAdapter<HotelEntity, BaseViewHolder>(com.dravevel.commonnanning.R.layout.item_hotel, data) {
            @Override
            protected void convert(BaseViewHolder helper, final HotelEntity item) {
                GlideUtils.loadImage(HotelActivity.this, (ImageView) helper.getView(com.dravevel.commonnanning.R.id.iv_hotel_logo),
                        item.getLogo(), com.dravevel.commonnanning.R.mipmap.banner_default);
                helper.setText(com.dravevel.commonnanning.R.id.tv_hotel_name, item.getName());
                helper.setText(com.dravevel.commonnanning.R.id.tv_hotel_level, item.getLevel());
                helper.setText(com.dravevel.commonnanning.R.id.tv_hotel_address, item.getAddress());
                // For example, a minimum price of 88 displays as "￥88起".
                helper.setText(com.dravevel.commonnanning.R.id.tv_hotel_price, "￥" + item.getMinPrice() + "起");
                // Recomputed on each bind from the latitude/longitude strings stored in SPUtils
                // and the hotel's own coordinates, so a change to the stored position shows up
                // when rows are rebound.
                helper.setText(com.dravevel.commonnanning.R.id.tv_hotel_distance, "距您直线 " + MapUtils.calculateLineDistance(
                        SPUtils.getInstance().getString("latitude"), SPUtils.getInstance().getString("longitude"),
                        item.getLatitude(), item.getLongitude()));
                // The listener is reset on every bind and captures this row's final item, so a
                // recycled view always opens the hotel it currently shows.
                helper.getView(com.dravevel.commonnanning.R.id.ll_hotel_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(HotelActivity.this, ChaerhanHotelDetailActivity.class);
                        // The id is passed as a String under the "mId" key.
                        intent.putExtra("mId", String.valueOf(item.getId()));
                        startActivity(intent);
                    }
                });
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Load-more advances page before requesting, so the request asks for the next page using
        // the current keyword, type, sort and region.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getHotelList();
            }
        }, recyclerview);
        recyclerview.setAdapter(adapter);

        // A pull reloads from page 1 with the filters unchanged.
        swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getHotelList();
            }
        });
        scenicSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; any other editor action returns false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed, so an all-space entry becomes "" and is sent as an
                    // empty name rather than omitted like null.
                    keyword = scenicSearch.getText().toString().trim();
                    page = 1;
                    getHotelList();
                    Utils.disMissKeyBorad(HotelActivity.this);
                    return true;
                }
                return false;
            }
        });
        // The banner is bound to the still-empty banners list; getBanner fills it later.
        Utils.INSTANCE.initBanner(banners, bannerView, this, true);
    }

    @Override
    public void initData() {
        // The three requests run independently and their responses may arrive in any order.
        getBanner();
        getHotelList();
        getHotelTypes();
    }

    private void getBanner() {
        // Adverts are requested for the "hotel_top" position.
        RetrofitHelper.getApiService().getIndexBannar("hotel_top")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<AdvertEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<AdvertEntity> response) {
                        // The list is cleared before refilling so that repeated calls do not stack
                        // duplicate slides.
                        banners.clear();
                        if (response.getDatas() != null) {
                            for (AdvertEntity advert : response.getDatas()) {
                                IndexBanner banner = new IndexBanner();
                                // A null picture becomes "" so every banner entry still has a
                                // non-null image string.
                                banner.setImg(advert.getPics() == null ? "" : advert.getPics());
                                banners.add(banner);
                            }
                        }
                        // The banner is hidden when no advert came back, including when datas is
                        // null.
                        bannerView.setVisibility(banners.isEmpty() ? View.GONE : View.VISIBLE);
                        bannerView.notifyDataSetChanged();
                        // Auto-rotation every 3000 ms starts only with two or more slides.
                        if (banners.size() > 1) {
                            bannerView.startTurning(3000);
                        }
                    }
                });
    }

    private void getHotelList() {
        // Reads the shared fields at call time, so callers must set page and the filters before
        // calling.
        RetrofitHelper.getApiService().getHotelList(pageSize, page, keyword, type, sort, region)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<HotelEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<HotelEntity> response) {
                        // Called on every successful response, whatever triggered the request, so
                        // a pull-to-refresh spinner stops as soon as any list result arrives.
                        swipeRefresh.finishRefresh();
                        // pageDeal is given the page and the list before the new rows are
                        // appended, so it sees the list as it stood before this response.
                        Utils.INSTANCE.pageDeal(page, data, response, adapter, viewAnimator);
                        if (response.getDatas() != null) {
                            // A null datas leaves the list as pageDeal left it.
                            data.addAll(response.getDatas());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void getHotelTypes() {
        RetrofitHelper.getApiService().getHotelTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<SceneryType>() {
                    @Override
                    public void onSuccess(BaseResponse<SceneryType> response) {
                        // Rebuilt from scratch with a "no limit" entry keyed "" first, so choosing
                        // it sets type back to an empty value. Until this response arrives, the
                        // list is empty and the type popup receives no options.
                        typeList.clear();
                        typeList.add(new ResourceEntity("不限", ""));
                        if (response.getDatas() != null) {
                            typeList.addAll(response.getDatas());
                        }
                    }
                });
    }

    @OnClick({R.id.banner_view, R.id.location, R.id.type_choose, R.id.smart_choose})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.location) {
            // 回到本城市的全部酒店: 清掉关键字和筛选
            keyword = null;
            type = "";
            sort = "";
            // The search box and both labels are returned to their defaults so the screen matches
            // the reset fields.
            scenicSearch.setText("");
            typeChoose.setText("酒店类型");
            smartChoose.setText("智能排序");
            page = 1;
            getHotelList();
        } else if (id == R.id.type_choose) {
            // The current type is passed as the selected key so the popup can show which option is
            // active.
            filter(typeChoose, typeList, type);
        } else if (id == R.id.smart_choose) {
            filter(smartChoose, sortList, sort);
        }
    }

    /** 类型或排序的下拉选项: 选中后从第一页重新加载 */
    private void filter(final TextView anchor, List<?> options, String selected) {
        // The app bar is collapsed before the popup is shown.
        appBarLayout.setExpanded(false);
        CommonWindow.CommomPopupWindow(this, anchor, options, selected, 1, new CommonWindow.WindowCallBack() {
            @Override
            public void windowCallBack(String name, String key, String temp) {
                // The field to update is chosen by reference comparison: typeChoose updates type,
                // and any other anchor updates sort. For example, picking "价格从低到高" sets sort to
                // "price", shows that label and reloads page 1 with sort=price.
                if (anchor == typeChoose) {
                    type = key;
                } else {
                    sort = key;
                }
                anchor.setText(name);
                page = 1;
                getHotelList();
            }

            @Override
            public void windowDismiss() {
            }
        });
    }
}
