/*
 * Base for paged list screens. initView builds one adapter over the shared data list, using the
 * subclass's layout, binder and click handler. It wires load-more to advance page and
 * pull-to-refresh to reset it to 1, and both paths, like initData, go through load. load asks the
 * subclass for that page's Observable and merges the response into data on the main thread.
 * Subclasses supply only the five abstract methods and must rely on the activity_main_list view
 * ids bound here.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.dravevel.commonnanning.R;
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 标题 + 可下拉刷新、上拉加载的列表（布局 activity_main_list：head、refreshlayout、pan_va、mpanlist_rv），
 * 活动、导览、线路、子景点、视频列表共用。子类给出标题、行布局、每页的请求、行的内容和点击。
 */
abstract class MainListActivity<T> extends BaseActivity {

    @BindView(R.id.mpanlist_rv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mSmatRefresh;
    @BindView(R.id.pan_va)
    ViewAnimator mVa;
    @BindView(R.id.head)
    HeadView mHead;

    /**
     * Page counter starting at 1; load-more advances it and a refresh resets it to 1.
     */
    private int page = 1;
    private final int pageSize = 10;
    /**
     * Shared by reference with the adapter, so it is only changed in place, followed by a notify.
     */
    private final ArrayList<T> data = new ArrayList<>();
    private BaseQuickAdapter<T, BaseViewHolder> adapter;

    abstract String title();

    abstract int itemLayout();

    /**
     * Called once per load with the page to fetch and the fixed size of 10.
     */
    abstract Observable<BaseResponse<T>> request(int page, int pageSize);

    abstract void convertItem(BaseViewHolder helper, T item);

    abstract void onItemClick(T item);

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_list;
    }

    @Override
    public void initView() {
        mHead.setTitle(title());
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<T, BaseViewHolder>(itemLayout(), data) {
            @Override
            protected void convert(BaseViewHolder helper, final T item) {
                convertItem(helper, item);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick(item);
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before load so that load reads the next page; for example,
                // reaching the end after page 1 requests page 2.
                page++;
                load();
            }
        }, mRv);
        mRv.setAdapter(adapter);
        mSmatRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 1;
                load();
                // The spinner closes after 500 ms whether or not the page-1 response has come
                // back.
                mSmatRefresh.finishRefresh(500);
            }
        });
    }

    @Override
    public void initData() {
        load();
    }

    private void load() {
        // A snapshot, so the response is handled against the page that was requested even if page
        // changes before it arrives.
        final int requestPage = page;
        request(requestPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<T>() {
                    @Override
                    public void onSuccess(BaseResponse<T> response) {
                        // pageDeal receives the requested page, the list, the adapter and the
                        // ViewAnimator before the new rows are appended.
                        Utils.pageDeal(requestPage, data, response, adapter, mVa);
                        if (response.getDatas() != null) {
                            data.addAll(response.getDatas());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
