/*
 * Shows comments one page at a time. getComments records the page it asks for and passes each
 * reply to Utils.pageDeal together with data, adapter and mVa, then appends the new rows. The
 * first load happens in onResume rather than initData, so opening the page and returning from
 * writing a comment both restart at page 1. Reaching the end of the list moves to the next page,
 * and pull-to-refresh goes back to page 1. The write button checks for a stored token before
 * opening WriteCommentActivity with the same id, name and type.
 */
package com.dravevel.commonnanning.ui.main;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.mine.interact.entity.CommentBean;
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
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 全部评论（线路、景点、酒店等的评论，extras：id、name、type）：可下拉刷新、上拉加载；
 * "写评论"去写一条（未登录先登录），回到本页时刷新，新写的评论出现在列表里。
 */
public class CommentMoreActivity extends BaseActivity {

    @BindView(R.id.mpanlist_rv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mSmatRefresh;
    @BindView(R.id.pan_va)
    ViewAnimator mVa;
    @BindView(R.id.head)
    HeadView mHead;

    private String id;
    private String name;
    private String type;
    /**
     * The 1-based page to request. Load-more raises it before requesting, and refresh and onResume
     * reset it to 1.
     */
    private int page = 1;
    private int pageSize = 10;
    private final ArrayList<CommentBean> data = new ArrayList<>();
    private BaseQuickAdapter<CommentBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_more;
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        type = getIntent().getStringExtra("type");
        mHead.setTitle("全部评论");

        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_comment_more, data) {
            @Override
            protected void convert(BaseViewHolder helper, CommentBean item) {
                helper.setText(R.id.tv_comment_name, item.getName());
                helper.setText(R.id.tv_comment_time, item.getTime());
                // Math.round rounds the star score before 分 is appended, so 4.5 shows as 5分 and
                // 4.4 as 4分.
                helper.setText(R.id.tv_comment_star, Math.round(item.getStar()) + "分");
                helper.setText(R.id.tv_comment_content, item.getComment());
                GlideUtils.loadCircleImage(CommentMoreActivity.this, (ImageView) helper.getView(R.id.iv_comment_head),
                        item.getHeadPath(), R.mipmap.my_avatar_default);
                LinearLayout picsLl = helper.getView(R.id.ll_comment_pics);
                // Rows are recycled, so the previous comment's pictures must be removed before
                // this comment's pictures are added.
                picsLl.removeAllViews();
                if (item.getPicArr() != null) {
                    for (String pic : item.getPicArr()) {
                        ImageView image = (ImageView) LayoutInflater.from(CommentMoreActivity.this)
                                .inflate(R.layout.item_comment_pic, picsLl, false);
                        GlideUtils.loadImage(CommentMoreActivity.this, image, pic, R.mipmap.common_img_fail_h158);
                        picsLl.addView(image);
                    }
                }
            }
        };
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page moves forward before the request is sent, and getComments then records that
                // new value.
                page++;
                getComments();
            }
        }, mRv);
        mRv.setAdapter(adapter);

        mSmatRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 1;
                getComments();
                // finishRefresh(500) stops the spinner after a fixed delay, whether or not the
                // request has returned by then.
                mSmatRefresh.finishRefresh(500);
            }
        });
    }

    /**
     * Nothing loads here, because onResume makes the first request; loading here as well would
     * fetch page 1 twice at start.
     */
    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from WriteCommentActivity or the login screen lands here, so the list
        // restarts from page 1 and includes a newly written comment.
        page = 1;
        getComments();
    }

    private void getComments() {
        // The page is copied so that the reply is handled with the page it asked for, even if page
        // changes before the reply arrives.
        final int requestPage = page;
        RetrofitHelper.getApiService()
                .getCommentInfo(id, type, String.valueOf(requestPage), String.valueOf(pageSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CommentBean>() {
                    @Override
                    public void onSuccess(BaseResponse<CommentBean> response) {
                        // The code below only appends rows, so any clearing of data for page 1 has
                        // to happen inside pageDeal, which runs first.
                        Utils.pageDeal(requestPage, data, response, adapter, mVa);
                        if (response.getDatas() != null) {
                            data.addAll(response.getDatas());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick(R.id.tv_wite_comment)
    public void onViewClicked() {
        // An empty stored token counts as not logged in. In that case the login screen opens
        // through its route path, and the write page does not open.
        if (SPUtils.getInstance().getString("token").isEmpty()) {
            ARouter.getInstance().build("/mine/loginActivity").navigation();
            return;
        }
        // The write page gets the same id, name and type as this list. Returning from it triggers
        // onResume, which reloads the list.
        Intent intent = new Intent(this, WriteCommentActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
