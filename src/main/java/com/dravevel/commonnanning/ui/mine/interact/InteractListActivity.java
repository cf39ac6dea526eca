/*
 * Runs a paged, pull-to-refresh list with a total count, an empty page, and confirmed single and
 * bulk deletion, leaving subclasses to supply row binding and three network calls. setUpList
 * stores the views and wires the adapter, load-more and refresh, each of which sets page and calls
 * getList. getList loads that page and either replaces or appends data. A single delete removes
 * one item locally after the server succeeds, while clearing all reloads page 1 from the server.
 * The fields page, data and total are shared by all these paths and by the subclasses' list().
 */
package com.dravevel.commonnanning.ui.mine.interact;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.utils.ShowDialog;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏、评论、点赞共用的分页列表：下拉刷新、加载更多、条数和空页；单条删除、全部清空都先确认。
 * 子类在 initView 里调 {@link #setUpList}，删除图标和空页的点击（ViewBinding）转到 {@link #onClick}。
 */
abstract class InteractListActivity<T> extends BaseActivity {
    /**
     * Page size that subclasses send with every list() call.
     */
    static final int LIMIT = 10;

    final List<T> data = new ArrayList<>();
    /**
     * 1-based page number read by list(). Refresh, the empty-page tap and clearing all reset it to
     * 1, and load-more adds 1 before loading.
     */
    int page = 1;
    /**
     * Count shown in the header. It is taken from the server when paging info is sent, otherwise
     * from the loaded item count, and it is decremented by one per single delete.
     */
    private int total = 0;
    private String noun;
    /** 行按钮做的事：删除，点赞列表为取消 */
    String action = "删除";
    private BaseQuickAdapter<T, BaseViewHolder> adapter;
    private SmartRefreshLayout refresh;
    private TextView totalView;
    private View listBox;
    private View noData;

    /** 第 page 页 */
    abstract Observable<BaseResponse<T>> list();

    abstract void convert(BaseViewHolder helper, T item);

    abstract Observable<BaseResponse<Object>> deleteOne(T item);

    abstract Observable<BaseResponse<Object>> deleteAll();

    /**
     * Must run before the first getList, which uses the refresh layout and adapter stored here.
     */
    void setUpList(String noun, int itemLayout, RecyclerView list, SmartRefreshLayout refresh, TextView totalView,
                   View listBox, View noData, TextView noDataContent) {
        this.noun = noun;
        this.refresh = refresh;
        this.totalView = totalView;
        this.listBox = listBox;
        this.noData = noData;
        noDataContent.setText("暂无" + noun);
        // The anonymous adapter forwards row binding to the subclass's convert, so subclasses
        // never handle the adapter themselves.
        adapter = new BaseQuickAdapter<T, BaseViewHolder>(itemLayout, data) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                InteractListActivity.this.convert(helper, item);
            }
        };
        list.setLayoutManager(new LinearLayoutManager(this));
        // Load-more bumps page and fetches the next page, which getList appends because page is no
        // longer 1.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            getList();
        }, list);
        list.setAdapter(adapter);
        refresh.setOnRefreshListener(layout -> {
            page = 1;
            getList();
        });
    }

    @Override
    public void initData() {
        getList();
    }

    void getList() {
        list().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<T>() {
                    @Override
                    public void onSuccess(BaseResponse<T> response) {
                        // Stops the refresh indicator on every successful load, whether the load
                        // came from a pull, load-more or a tap.
                        refresh.finishRefresh(0);
                        // Page 1 replaces the list, so refresh and clear-all never leave old rows
                        // behind. Later pages append.
                        if (page == 1) {
                            data.clear();
                        }
                        if (response.getDatas() != null) {
                            data.addAll(response.getDatas());
                        }
                        adapter.notifyDataSetChanged();
                        // Without paging info the loaded row count is used, e.g. 7 rows give 共7条.
                        total = response.getPage() != null ? response.getPage().getTotal() : data.size();
                        // Without paging info totalPage equals page, so load-more ends. For
                        // example, page 2 of 3 calls loadMoreComplete to allow more, and page 3 of
                        // 3 calls loadMoreEnd.
                        int totalPage = response.getPage() != null ? response.getPage().getTotalPage() : page;
                        if (page < totalPage) {
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }
                        showTotal();
                    }
                });
    }

    private void showTotal() {
        totalView.setText("共" + total + "条" + noun);
        // The list box and the empty page are never shown together. The choice depends on whether
        // any row is loaded, not on total.
        listBox.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
        noData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** 一行的删除按钮 */
    void delete(final T item) {
        ShowDialog.showDialog(this, "温馨提示", "确定" + action + "这条" + noun + "吗？", new ShowDialog.CompleteFuncData() {
            @Override
            public void success(String result) {
                // Only the result "1" goes ahead. Any other value, including null, closes without
                // deleting.
                if (!"1".equals(result)) {
                    return;
                }
                deleteOne(item).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<Object>() {
                            @Override
                            public void onSuccess(BaseResponse<Object> response) {
                                ToastUtils.showShort("已" + action + noun);
                                // Updates locally instead of reloading, and total drops by one to
                                // match the removed row.
                                data.remove(item);
                                total--;
                                adapter.notifyDataSetChanged();
                                showTotal();
                            }
                        });
            }
        });
    }

    /** 清空时确认的范围 */
    String clearScope() {
        // Can be overridden. The default confirm reads, e.g., 确定清空全部评论吗？
        return "全部" + noun;
    }

    /** 空页点一下重新读取，删除图标清空全部 */
    public void onClick(View view) {
        // The empty page reloads from page 1. Every other view routed here is treated as the
        // clear-all icon.
        if (view.getId() == R.id.ll_no_data) {
            page = 1;
            getList();
            return;
        }
        // With nothing loaded there is nothing to clear, so a toast is shown instead of the
        // dialog.
        if (data.isEmpty()) {
            ToastUtils.showShort("暂无" + noun);
            return;
        }
        ShowDialog.showDialog(this, "温馨提示", "确定清空" + clearScope() + "吗？", new ShowDialog.CompleteFuncData() {
            @Override
            public void success(String result) {
                if (!"1".equals(result)) {
                    return;
                }
                deleteAll().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<Object>() {
                            @Override
                            public void onSuccess(BaseResponse<Object> response) {
                                ToastUtils.showShort("已清空");
                                // After clearing, page 1 is reloaded instead of data being emptied
                                // locally, so the count and the empty page reflect the server's
                                // answer.
                                page = 1;
                                getList();
                            }
                        });
            }
        });
    }
}
