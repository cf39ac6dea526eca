/*
 * Shows a paged list of toilets for the saved position, with a name search and an address row that
 * re-runs the query when tapped. initView binds the row adapter, load-more, pull-to-refresh and
 * the search box, and initData fetches the first page. Every trigger sets the shared page and
 * keyword fields and then calls getToilets, which sends them with the saved coordinates. The
 * coordinates and the address come from the SPUtils keys latitude, longitude and cityAddress, with
 * ProjectConfig defaults when empty. The request and each row's distance therefore use the same
 * point.
 */
package com.dravevel.commonnanning.ui.service;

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

import com.dravevel.ProjectConfig;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.helps_gdmap.MapUtils;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.ToiletEntity;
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

import io.agora.yview.view.CenterDrawableEdittext;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 旅游厕所列表：按离当前位置的远近排列，可按名称搜索；点当前位置一栏按最新位置重新查找。
 */
public class ToiletListActivity extends BaseActivity {

    @BindView(R.id.toilet_title)
    HeadView toiletTitle;
    @BindView(R.id.scenic_search)
    CenterDrawableEdittext scenicSearch;
    @BindView(R.id.toilet_list)
    RecyclerView recyclerView;
    @BindView(R.id.no_date_img)
    ImageView noDateImg;
    @BindView(R.id.no_data_content)
    TextView noDataContent;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.toilet_animator)
    ViewAnimator toiletAnimator;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toilet_address)
    TextView toiletAddress;

    /**
     * Pages start at 1. Load-more increments this, while refresh, search and the address tap reset
     * it to 1 before fetching.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * An empty keyword means no filter, and getToilets sends null instead of an empty string.
     */
    private String keyword = "";
    /**
     * The adapter is given this list itself, so whatever the request handler appends appears after
     * notifyDataSetChanged.
     */
    private final ArrayList<ToiletEntity> data = new ArrayList<>();
    private BaseQuickAdapter<ToiletEntity, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_toilet_list;
    }

    @Override
    public void initView() {
        toiletTitle.setTitle("旅游厕所");
        noDataContent.setText("附近没有找到厕所");
        // Runs before the list is set up, so the address row has text even if the first request
        // fails.
        showAddress();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<ToiletEntity, BaseViewHolder>(R.layout.item_toilet, data) {
            @Override
            protected void convert(BaseViewHolder helper, ToiletEntity item) {
                helper.setText(R.id.tv_toilet_name, item.getName());
                helper.setText(R.id.tv_toilet_address, item.getAddress());
                // A row without an open time shows empty text instead of the label followed by
                // "null".
                helper.setText(R.id.tv_toilet_time, item.getOpenTime() == null ? "" : "开放时间：" + item.getOpenTime());
                // Reads the saved coordinates on every bind, so a row bound after a location
                // update uses the new point while rows already on screen keep their old text until
                // rebound.
                helper.setText(R.id.tv_toilet_distance,
                        "距您" + MapUtils.calculateLineDistance(item.getLatitude(), item.getLongitude(), myLat(), myLng()));
            }
        };
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before fetching; getToilets captures the new value as
                // requestPage.
                page++;
                getToilets();
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 1;
                getToilets();
                // Closes the refresh indicator after 500 ms whether or not the request has
                // returned.
                refreshLayout.finishRefresh(500);
            }
        });

        scenicSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts both the keyboard's search action and an Enter key press. Checking
                // ACTION_DOWN keeps one Enter press from searching twice on key down and key up.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // Trimming turns input of only spaces into an empty keyword, which clears the
                    // filter.
                    keyword = scenicSearch.getText().toString().trim();
                    page = 1;
                    getToilets();
                    Utils.disMissKeyBorad(ToiletListActivity.this);
                    // Returning true consumes the action so the editor does not handle it again.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        getToilets();
    }

    private void getToilets() {
        // Snapshot of page at call time. The handler then treats the response by the page this
        // request asked for, even if page changes before it returns.
        final int requestPage = page;
        RetrofitHelper.getApiService()
                .getToiletList(requestPage, pageSize, keyword.isEmpty() ? null : keyword, myLat(), myLng())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ToiletEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<ToiletEntity> response) {
                        // Paging and the empty state are handed to pageDeal with requestPage and
                        // the animator, and this runs before the new items are appended.
                        Utils.pageDeal(requestPage, data, response, adapter, toiletAnimator);
                        // A null datas list appends nothing, but the adapter is still notified.
                        if (response.getDatas() != null) {
                            data.addAll(response.getDatas());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void showAddress() {
        String address = SPUtils.getInstance().getString("cityAddress");
        // An empty saved address shows 景区 as the location label.
        toiletAddress.setText("当前位置：" + (address.isEmpty() ? "景区" : address));
    }

    private String myLat() {
        String lat = SPUtils.getInstance().getString("latitude");
        // Coordinates stay strings and go to the API and MapUtils exactly as stored.
        return lat.isEmpty() ? ProjectConfig.COMMON_LAT : lat;
    }

    private String myLng() {
        String lng = SPUtils.getInstance().getString("longitude");
        return lng.isEmpty() ? ProjectConfig.COMMON_LNG : lng;
    }

    /**
     * 按最新保存的位置重新查找
     */
    @OnClick(R.id.toilet_address)
    public void onViewClicked() {
        // Re-reads the address so the label matches the coordinates the new request will send.
        showAddress();
        page = 1;
        getToilets();
    }
}
