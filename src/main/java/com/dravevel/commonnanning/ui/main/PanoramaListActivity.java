/*
 * Shows the 720 panorama list using the same paging pattern as MainListActivity, written out by
 * hand. page and data are fields; load-more advances page, refresh resets it, and both call
 * getPanoramaList. Each response is merged into data through Utils.pageDeal and then the adapter
 * is notified. Tapping a row opens that panorama's address in BaseWebActivity with its name as the
 * title.
 */
package com.dravevel.commonnanning.ui.main;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.base.BaseWebActivity;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.PanoramaListBean;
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
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 720全景列表，点一项在网页里打开全景
 */
@Route(path = "/main/PanoramaListActivity")
public class PanoramaListActivity extends BaseActivity {

    @BindView(R.id.mpanlist_rv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mSmatRefresh;
    @BindView(R.id.pan_va)
    ViewAnimator mVa;
    @BindView(R.id.head)
    HeadView mHead;

    /**
     * Page counter starting at 1; load-more increments it and a refresh sets it back to 1.
     */
    private int page = 1;
    private final int pageSize = 10;
    /**
     * Shared by reference with the adapter, so it is only changed in place, followed by a notify.
     */
    private final ArrayList<PanoramaListBean> data = new ArrayList<>();
    private BaseQuickAdapter<PanoramaListBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_panorama_list;
    }

    @Override
    public void initView() {
        mHead.setTitle("720全景");
        adapter = new BaseQuickAdapter<PanoramaListBean, BaseViewHolder>(R.layout.item_fun_line, data) {
            @Override
            protected void convert(BaseViewHolder helper, final PanoramaListBean item) {
                helper.setText(R.id.tv_index_scenic, item.getName());
                // The cover comes from getCoverpicture, with banner_default as the placeholder.
                GlideUtils.loadImage(PanoramaListActivity.this, helper.getView(R.id.img_index_scenic), item.getCoverpicture(), R.mipmap.banner_default);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(PanoramaListActivity.this, BaseWebActivity.class);
                        // Uses the same HTMLURL/HTMLTITLE extras that HotelDetails.panorama uses
                        // for a hotel's panorama.
                        intent.putExtra("HTMLURL", item.getUrl());
                        intent.putExtra("HTMLTITLE", item.getName());
                        startActivity(intent);
                    }
                });
            }
        };
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getPanoramaList();
            }
        }, mRv);
        // Load-more starts switched off here; the adapter is then passed to Utils.pageDeal after
        // every response.
        adapter.setEnableLoadMore(false);
        mRv.setAdapter(adapter);
        mSmatRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getPanoramaList();
                // The spinner closes after 500 ms regardless of when the page-1 response arrives.
                mSmatRefresh.finishRefresh(500);
            }
        });
    }

    @Override
    public void initData() {
        getPanoramaList();
    }

    private void getPanoramaList() {
        // This API takes the page size first and the page second, so the call is (10, page).
        RetrofitHelper.getApiService()
                .panoramaList(pageSize, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<PanoramaListBean>() {
                    @Override
                    public void onSuccess(BaseResponse<PanoramaListBean> response) {
                        // page is read when the response arrives, not captured when the request
                        // was sent.
                        Utils.pageDeal(page, data, response, adapter, mVa);
                        if (response.getDatas() != null) {
                            data.addAll(response.getDatas());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
