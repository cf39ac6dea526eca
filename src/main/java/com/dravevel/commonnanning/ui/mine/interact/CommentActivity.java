package com.dravevel.commonnanning.ui.mine.interact;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.mine.entity.MyCommentBean;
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
 * 我的评论（路由 /mine/commentActivity）：分页列表，单条删除、全部清空
 */
public class CommentActivity extends BaseActivity {
    private static final int LIMIT = 10;

    @BindView(R.id.head_mine_comment)
    HeadView headMineComment;
    @BindView(R.id.tv_mine_comment_total)
    TextView tvMineCommentTotal;
    @BindView(R.id.iv_mine_comment_delete)
    ImageView ivMineCommentDelete;
    @BindView(R.id.pull_list_mine_comment)
    RecyclerView pullListMineComment;
    @BindView(R.id.ll_mine_comment)
    LinearLayout llMineComment;
    @BindView(R.id.no_date_img)
    ImageView noDateImg;
    @BindView(R.id.no_data_content)
    TextView noDataContent;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(com.dravevel.common.chaerhan.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private final List<MyCommentBean> data = new ArrayList<>();
    private BaseQuickAdapter<MyCommentBean, BaseViewHolder> adapter;
    private int page = 1;
    private int total = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void initView() {
        headMineComment.setTitle("我的评论");
        noDataContent.setText("暂无评论");
        adapter = new BaseQuickAdapter<MyCommentBean, BaseViewHolder>(R.layout.item_mine_comment, data) {
            @Override
            protected void convert(BaseViewHolder helper, final MyCommentBean item) {
                helper.setText(R.id.tv_comment_name, item.getName());
                helper.setText(R.id.tv_comment_content, item.getComment());
                helper.setText(R.id.tv_comment_time, item.getTime());
                ((RatingBar) helper.getView(R.id.rb_comment_star)).setRating(item.getStar());
                helper.getView(R.id.tv_comment_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delete(item);
                    }
                });
            }
        };
        pullListMineComment.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnLoadMoreListener(() -> {
            page++;
            getList();
        }, pullListMineComment);
        pullListMineComment.setAdapter(adapter);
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
        RetrofitHelper.getApiService().getMyComments(page, LIMIT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<MyCommentBean>() {
                    @Override
                    public void onSuccess(BaseResponse<MyCommentBean> response) {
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
        tvMineCommentTotal.setText("共" + total + "条评论");
        llMineComment.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
        llNoData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void delete(final MyCommentBean item) {
        ShowDialog.showDialog(this, "温馨提示", "确定取消这条评论吗？", new ShowDialog.CompleteFuncData() {
            @Override
            public void success(String result) {
                if (!"1".equals(result)) {
                    return;
                }
                RetrofitHelper.getApiService().deleteComment(String.valueOf(item.getId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<Object>() {
                            @Override
                            public void onSuccess(BaseResponse<Object> response) {
                                ToastUtils.showShort("删除成功");
                                data.remove(item);
                                total--;
                                adapter.notifyDataSetChanged();
                                showTotal();
                            }
                        });
            }
        });
    }

    @OnClick({R.id.iv_mine_comment_delete, R.id.ll_no_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_mine_comment_delete:
                if (data.isEmpty()) {
                    ToastUtils.showShort("暂无评论");
                    return;
                }
                ShowDialog.showDialog(this, "温馨提示", "确定清空全部评论吗？", new ShowDialog.CompleteFuncData() {
                    @Override
                    public void success(String result) {
                        if (!"1".equals(result)) {
                            return;
                        }
                        RetrofitHelper.getApiService().deleteAllComment()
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
