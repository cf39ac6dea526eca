/*
 * Shows comments as a paged list by filling in the hooks of InteractListActivity. It binds the
 * screen's views and hands them to setUpList with the noun 评论. It also supplies the three network
 * calls: one page, one deletion and clearing all. Each row shows name, text, time and a star
 * rating, and its delete button goes through the base class's confirm dialog before deleteOne is
 * called.
 */
package com.dravevel.commonnanning.ui.mine.interact;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.mine.entity.MyCommentBean;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.Observable;

/**
 * 我的评论（路由 /mine/commentActivity）：分页列表，单条删除、全部清空
 */
public class CommentActivity extends InteractListActivity<MyCommentBean> {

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

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void initView() {
        headMineComment.setTitle("我的评论");
        // Passes the bound views to the shared list set-up. The noun 评论 feeds every message, e.g.
        // the empty page text 暂无评论 and the count 共N条评论.
        setUpList("评论", R.layout.item_mine_comment, pullListMineComment, refreshLayout, tvMineCommentTotal,
                llMineComment, llNoData, noDataContent);
    }

    @Override
    void convert(BaseViewHolder helper, final MyCommentBean item) {
        helper.setText(R.id.tv_comment_name, item.getName());
        helper.setText(R.id.tv_comment_content, item.getComment());
        helper.setText(R.id.tv_comment_time, item.getTime());
        ((RatingBar) helper.getView(R.id.rb_comment_star)).setRating(item.getStar());
        helper.getView(R.id.tv_comment_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not delete at once: delete shows a confirm dialog and calls deleteOne only
                // after the user agrees.
                delete(item);
            }
        });
    }

    @Override
    Observable<BaseResponse<MyCommentBean>> list() {
        // page is the base class's counter. It is already reset to 1 on refresh or incremented on
        // load-more before this is called, and LIMIT is 10.
        return RetrofitHelper.getApiService().getMyComments(page, LIMIT);
    }

    @Override
    Observable<BaseResponse<Object>> deleteOne(MyCommentBean item) {
        // The id is sent in string form, as deleteComment takes a String.
        return RetrofitHelper.getApiService().deleteComment(String.valueOf(item.getId()));
    }

    @Override
    Observable<BaseResponse<Object>> deleteAll() {
        return RetrofitHelper.getApiService().deleteAllComment();
    }
}
