package com.dravevel.commonnanning.ui.mine.interact;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.mine.entity.ThumbBean;
import com.dravevel.commonnanning.utils.ShowDialog;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的点赞（路由 /mine/thumbActivity）：分页列表，单条取消、全部清空
 */
public class ThumbActivity extends BaseActivity {
    private static final int LIMIT = 10;

    @BindView(R.id.head_mine_like)
    HeadView headMineLike;
    @BindView(R.id.tv_mine_like_total)
    TextView tvMineLikeTotal;
    @BindView(R.id.iv_mine_like_delete)
    ImageView ivMineLikeDelete;
    @BindView(R.id.pull_list_mine_like)
    RecyclerView pullListMineLike;
    @BindView(R.id.ll_mine_like)
    LinearLayout llMineLike;
    @BindView(R.id.no_date_img)
    ImageView noDateImg;
    @BindView(R.id.no_data_content)
    TextView noDataContent;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(com.dravevel.common.chaerhan.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private final List<ThumbBean> data = new ArrayList<>();
    private BaseQuickAdapter<ThumbBean, BaseViewHolder> adapter;
    private int page = 1;
    private int total = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_thumb;
    }

    @Override
    public void initView() {
        headMineLike.setTitle("我的点赞");
        noDataContent.setText("暂无点赞");
        adapter = new BaseQuickAdapter<ThumbBean, BaseViewHolder>(R.layout.item_mine_collect, data) {
            @Override
            protected void convert(BaseViewHolder helper, final ThumbBean item) {
                helper.setText(R.id.tv_collect_name, item.getName());
                helper.setText(R.id.tv_collect_type, "");
                helper.setText(R.id.tv_collect_time, item.getCreateDate());
                helper.setText(R.id.tv_collect_delete, "取消点赞");
                Glide.with(ThumbActivity.this).load(item.getImage()).into((ImageView) helper.getView(R.id.iv_collect_img));
                helper.getView(R.id.tv_collect_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delete(item);
                    }
                });
            }
        };
        pullListMineLike.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnLoadMoreListener(() -> {
            page++;
            getList();
        }, pullListMineLike);
        pullListMineLike.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            getList();
        });
    }

    @Override
    public void initData() {
        getList();
    }

    private void getList() {
        RetrofitHelper.getApiService().getThumbList(page, LIMIT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ThumbBean>() {
                    @Override
                    public void onSuccess(BaseResponse<ThumbBean> response) {
                        refreshLayout.finishRefresh(0);
                        if (page == 1) {
                            data.clear();
                        }
                        if (response.getDatas() != null) {
                            data.addAll(response.getDatas());
                        }
                        adapter.notifyDataSetChanged();
                        total = response.getPage() != null ? response.getPage().getTotal() : data.size();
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
        tvMineLikeTotal.setText("共" + total + "条点赞");
        llMineLike.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
        llNoData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void delete(final ThumbBean item) {
        ShowDialog.showDialog(this, "温馨提示", "确定取消这条点赞吗？", new ShowDialog.CompleteFuncData() {
            @Override
            public void success(String result) {
                if (!"1".equals(result)) {
                    return;
                }
                RetrofitHelper.getApiService().deleteThumbById(String.valueOf(item.getId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<Object>() {
                            @Override
                            public void onSuccess(BaseResponse<Object> response) {
                                ToastUtils.showShort("已取消点赞");
                                data.remove(item);
                                total--;
                                adapter.notifyDataSetChanged();
                                showTotal();
                            }
                        });
            }
        });
    }

    @OnClick({R.id.iv_mine_like_delete, R.id.ll_no_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_mine_like_delete:
                if (data.isEmpty()) {
                    ToastUtils.showShort("暂无点赞");
                    return;
                }
                ShowDialog.showDialog(this, "温馨提示", "确定清空全部点赞吗？", new ShowDialog.CompleteFuncData() {
                    @Override
                    public void success(String result) {
                        if (!"1".equals(result)) {
                            return;
                        }
                        RetrofitHelper.getApiService().deleteAllThumb()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DefaultObserver<Object>() {
                                    @Override
                                    public void onSuccess(BaseResponse<Object> response) {
                                        ToastUtils.showShort("已清空");
                                        page = 1;
                                        getList();
                                    }
                                });
                    }
                });
                break;
            case R.id.ll_no_data:
                page = 1;
                getList();
                break;
        }
    }
}
