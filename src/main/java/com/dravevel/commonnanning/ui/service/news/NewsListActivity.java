/*
 * Shows a paged list of news items, optionally narrowed by the "params" extra, with
 * pull-to-refresh and load-more. Both gestures only change page and then call getNews. getNews
 * requests that page, hands the requested page, data, response, adapter and newsListAnimator to
 * Utils.pageDeal, and then appends the new items to the shared data list. Tapping a row opens
 * NewsWebActivity with the item's id, the same params and the item's title.
 */
package com.dravevel.commonnanning.ui.service.news;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.NewsListBean;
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
 * 服务页的新闻资讯列表（路由 /service/newsListActivity）。不带栏目时列出全部资讯；
 * 也可以带 "title"、"params"（栏目编码），与首页的 ui.main.NewsListActivity 一样。点一条打开详情。
 */
public class NewsListActivity extends BaseActivity {

    @BindView(R.id.news_list_title)
    HeadView newsListTitle;
    @BindView(R.id.news_list)
    RecyclerView recyclerView;
    @BindView(R.id.no_date_img)
    ImageView noDateImg;
    @BindView(R.id.no_data_content)
    TextView noDataContent;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.news_list_animator)
    ViewAnimator newsListAnimator;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * A 1-based page number: refresh resets it to 1, and load-more increments it before each
     * request.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Read once in initView and possibly null; a null value is passed as-is to listRecursion and
     * into the detail intent.
     */
    private String params;
    /**
     * Passed to the adapter when it is built and then changed in place by getNews, which is why it
     * is final and is never reassigned.
     */
    private final ArrayList<NewsListBean> data = new ArrayList<>();
    private BaseQuickAdapter<NewsListBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_list;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        params = getIntent().getStringExtra("params");
        // A missing "title" extra falls back to the generic heading, while an empty string is
        // shown as it is.
        newsListTitle.setTitle(title == null ? "新闻资讯" : title);
        noDataContent.setText("暂无资讯");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<NewsListBean, BaseViewHolder>(R.layout.item_news_list, data) {
            @Override
            protected void convert(BaseViewHolder helper, final NewsListBean item) {
                helper.setText(R.id.item_news_name, item.getTitle());
                helper.setText(R.id.item_news_summary, item.getSummary());
                helper.setText(R.id.item_news_time, item.getPublishtime());
                helper.setText(R.id.item_news_view, String.valueOf(item.getViewCount()));
                GlideUtils.loadImage(NewsListActivity.this, (ImageView) helper.getView(R.id.item_news_cover),
                        item.getCover(), R.mipmap.common_image_middle);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(NewsListActivity.this, NewsWebActivity.class);
                        // The id is sent as a String because NewsWebActivity reads it with
                        // getStringExtra.
                        intent.putExtra("id", String.valueOf(item.getId()));
                        intent.putExtra("code", params);
                        intent.putExtra("title", item.getTitle());
                        startActivity(intent);
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page advances before the request is made, so getNews reads the new value.
                page++;
                getNews();
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 1;
                getNews();
                // finishRefresh is called right after getNews starts, not in its callback, so the
                // refresh indicator does not wait for the response.
                refreshLayout.finishRefresh(500);
            }
        });
    }

    @Override
    public void initData() {
        getNews();
    }

    private void getNews() {
        // The page is captured before the asynchronous call, so the response is handled for the
        // page it asked for even if page changes in the meantime; for example, a refresh resetting
        // it to 1 while page 3 is still loading.
        final int requestPage = page;
        RetrofitHelper.getApiService()
                .listRecursion(requestPage, pageSize, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<NewsListBean>() {
                    @Override
                    public void onSuccess(BaseResponse<NewsListBean> response) {
                        // pageDeal runs before the append, so it sees the list as it was before
                        // this page's items were added.
                        Utils.pageDeal(requestPage, data, response, adapter, newsListAnimator);
                        if (response.getDatas() != null) {
                            data.addAll(response.getDatas());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
