/*
 * Lists complaints page by page, either the public list or the user's own depending on the type
 * extra. From here the user can open a complaint's details, the process description, the query
 * screen or the complaint form. initView fixes type and wires the adapter, load-more and
 * pull-to-refresh. Loading happens in onResume, not initData, so page 1 is fetched on the first
 * show and again whenever the screen comes back. getComplaints picks the endpoint from type, and
 * its handler manages clearing, the empty view and the load-more state itself.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.ComplaintEntity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.refresh.api.RefreshLayout;
import com.example.tomasyb.baselib.refresh.listener.OnRefreshListener;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 投诉列表。"type" 0：公开的投诉；1：我的投诉（需要登录）。
 * 顶部可以看投诉流程说明、查询投诉，底部按钮去投诉；点一条看详情。回到本页时刷新。
 */
public class ComplaintListActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_date_img)
    ImageView noDateImg;
    @BindView(R.id.no_data_content)
    TextView noDataContent;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.iv_complaint_description)
    ImageView ivComplaintDescription;
    @BindView(R.id.iv_complaint_inquire)
    ImageView ivComplaintInquire;
    @BindView(R.id.btn_complaint)
    Button btnComplaint;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * A value of 1 selects myComplaintList; any other value, including the default 0 when the
     * extra is missing, selects the public complaintList.
     */
    private int type;
    /**
     * Pages start at 1. Load-more increments this, while refresh and onResume reset it.
     */
    private int page = 1;
    private int pageSize = 10;
    private final ArrayList<ComplaintEntity> data = new ArrayList<>();
    private BaseQuickAdapter<ComplaintEntity, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_list;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        headView.setTitle(type == 1 ? "我的投诉" : "投诉建议");
        noDataContent.setText("暂无投诉");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<ComplaintEntity, BaseViewHolder>(R.layout.item_complaint, data) {
            @Override
            protected void convert(BaseViewHolder helper, final ComplaintEntity item) {
                // Uses the same row binding as the query results, so both lists show complaints
                // identically.
                ComplaintViews.bindItem(helper, item);
                // Set again on each bind, so a recycled row opens the id of the item it currently
                // shows.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/service/complaintDetailsActivity")
                                .withString("id", item.getId()).navigation();
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before fetching; getComplaints snapshots it as requestPage.
                page++;
                getComplaints();
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 1;
                getComplaints();
                // Closes the refresh indicator after 500 ms whether or not the request has
                // returned.
                refreshLayout.finishRefresh(500);
            }
        });
    }

    /**
     * Nothing loads here; onResume performs every page-1 fetch, including the first one.
     */
    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从投诉表单或详情回来时重新取第一页，新提交的投诉和新的回复会出现在列表里
        page = 1;
        getComplaints();
    }

    private void getComplaints() {
        // The handler compares this snapshot, not page, so a response is merged by the page it
        // asked for.
        final int requestPage = page;
        // The public list passes null for the three filters that ComplaintQueryResultActivity
        // fills with code, phone and msgCode, so it is unfiltered.
        Observable<BaseResponse<ComplaintEntity>> observable = type == 1
                ? RetrofitHelper.getApiService().myComplaintList(requestPage, pageSize)
                : RetrofitHelper.getApiService().complaintList(requestPage, pageSize, null, null, null);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ComplaintEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<ComplaintEntity> response) {
                        // Page 1 replaces the list and later pages append. For example, a refresh
                        // after three pages have loaded drops the list back to the first 10 items.
                        if (requestPage == 1) {
                            data.clear();
                        }
                        if (response.getDatas() != null) {
                            data.addAll(response.getDatas());
                        }
                        // The empty message and the list are toggled opposite each other after
                        // merging, so an empty first page shows the message.
                        llNoData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                        recyclerView.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                        adapter.notifyDataSetChanged();
                        // With totalPage 3, pages 1 and 2 call loadMoreComplete so scrolling can
                        // ask for more, and page 3 calls loadMoreEnd. A missing page object also
                        // ends loading.
                        if (response.getPage() != null && requestPage < response.getPage().getTotalPage()) {
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                });
    }

    @OnClick({R.id.iv_complaint_description, R.id.iv_complaint_inquire, R.id.btn_complaint})
    public void onClick(View view) {
        // Each button opens its own route without extras.
        switch (view.getId()) {
            case R.id.iv_complaint_description:
                ARouter.getInstance().build("/service/complaintDescActivity").navigation();
                break;
            case R.id.iv_complaint_inquire:
                ARouter.getInstance().build("/service/complaintQueryActivity").navigation();
                break;
            case R.id.btn_complaint:
                ARouter.getInstance().build("/service/complaintActivity").navigation();
                break;
        }
    }
}
