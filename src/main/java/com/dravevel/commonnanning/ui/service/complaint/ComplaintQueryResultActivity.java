/*
 * Shows the complaints matching a query made on another screen, either by complaint code or by
 * phone, in pages, with the query method, the number or code, and a total count in the header.
 * initView reads the extras and sets up the header, adapter, load-more and pull-to-refresh, and
 * initData fetches page 1. getResult sends code, phone and msgCode to complaintList unchanged
 * whatever the query type, and it refreshes the count on each response.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.ComplaintEntity;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.refresh.api.RefreshLayout;
import com.example.tomasyb.baselib.refresh.listener.OnRefreshListener;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 投诉查询结果：查询方式、号码、条数和投诉列表，点一条看详情。
 * extras：queryType（BY_CODE / BY_PHONE）、code、phone、msgCode。
 */
public class ComplaintQueryResultActivity extends BaseActivity {

    /**
     * Values of the queryType extra; a missing extra is read as BY_CODE.
     */
    static final int BY_CODE = 0;
    static final int BY_PHONE = 1;

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.txt_type)
    TextView txtType;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_count)
    TextView txtCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_date_img)
    ImageView noDateImg;
    @BindView(R.id.no_data_content)
    TextView noDataContent;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.animator)
    ViewAnimator animator;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    /**
     * Any of these three the caller did not put in the intent is null and goes to the server as
     * null.
     */
    private String code;
    private String phone;
    private String msgCode;
    private int page = 1;
    private int pageSize = 10;
    private final ArrayList<ComplaintEntity> data = new ArrayList<>();
    private BaseQuickAdapter<ComplaintEntity, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_query_result;
    }

    @Override
    public void initView() {
        headView.setTitle("查询结果");
        noDataContent.setText("没有查到相关投诉");
        code = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("phone");
        msgCode = getIntent().getStringExtra("msgCode");
        // Any queryType other than BY_PHONE, including a missing one, takes the code branch.
        if (getIntent().getIntExtra("queryType", BY_CODE) == BY_PHONE) {
            txtType.setText("查询方式：手机号");
            // The phone is shown after Utils.settingphone formats it, while the raw value is what
            // gets sent in the query.
            txtPhone.setText(Utils.settingphone(phone));
        } else {
            txtType.setText("查询方式：投诉编号");
            txtPhone.setText(code);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<ComplaintEntity, BaseViewHolder>(R.layout.item_complaint, data) {
            @Override
            protected void convert(BaseViewHolder helper, final ComplaintEntity item) {
                // Same row binding as the complaint list, with a tap opening details by id.
                ComplaintViews.bindItem(helper, item);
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
                // Advances the page before fetching; getResult snapshots it.
                page++;
                getResult();
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);

        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 1;
                getResult();
                // Closes the refresh indicator after 500 ms whether or not the request has
                // returned.
                refreshlayout.finishRefresh(500);
            }
        });
    }

    @Override
    public void initData() {
        getResult();
    }

    private void getResult() {
        // Snapshot of page, so the response is handled by the page it asked for.
        final int requestPage = page;
        RetrofitHelper.getApiService()
                .complaintList(requestPage, pageSize, code, phone, msgCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ComplaintEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<ComplaintEntity> response) {
                        // Paging and the empty view go to pageDeal with requestPage and the
                        // animator, before the new items are appended.
                        Utils.pageDeal(requestPage, data, response, adapter, animator);
                        if (response.getDatas() != null) {
                            data.addAll(response.getDatas());
                        }
                        // Uses the server's total when a page object is present. Without one the
                        // count is only the rows loaded so far, for example 20 after two pages
                        // even if more exist.
                        int total = response.getPage() != null ? response.getPage().getTotal() : data.size();
                        txtCount.setText("共" + total + "条");
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
