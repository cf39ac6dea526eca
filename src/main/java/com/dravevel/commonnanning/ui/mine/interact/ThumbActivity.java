/*
 * Shows liked items as a paged list on top of InteractListActivity, reusing the collection row
 * layout. Each row shows name, image and creation date, and its button undoes the like. Setting
 * action to 取消 changes the shared wording, so the confirm reads 确定取消这条点赞吗？ and the toast reads
 * 已取消点赞. Clearing all works as in the other lists, through deleteAllThumb.
 */
package com.dravevel.commonnanning.ui.mine.interact;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.mine.entity.ThumbBean;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.Observable;

/**
 * 我的点赞（路由 /mine/thumbActivity）：分页列表，单条取消、全部清空
 */
public class ThumbActivity extends InteractListActivity<ThumbBean> {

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

    @Override
    public int getLayoutId() {
        return R.layout.activity_thumb;
    }

    @Override
    public void initView() {
        headMineLike.setTitle("我的点赞");
        // Must be set before any row button is tapped, because delete builds its dialog and toast
        // text from action at that moment.
        action = "取消";
        setUpList("点赞", R.layout.item_mine_collect, pullListMineLike, refreshLayout, tvMineLikeTotal,
                llMineLike, llNoData, noDataContent);
    }

    @Override
    void convert(BaseViewHolder helper, final ThumbBean item) {
        helper.setText(R.id.tv_collect_name, item.getName());
        // The shared collection layout has a type field that likes do not fill, so it is set empty
        // on every bind.
        helper.setText(R.id.tv_collect_type, "");
        helper.setText(R.id.tv_collect_time, item.getCreateDate());
        // The button label is set per row because the collection layout is reused here.
        helper.setText(R.id.tv_collect_delete, "取消点赞");
        // Glide loads the image into the row's image view. When a row view is reused, the new load
        // replaces the earlier request for that view.
        Glide.with(this).load(item.getImage()).into((ImageView) helper.getView(R.id.iv_collect_img));
        helper.getView(R.id.tv_collect_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the base class's confirm dialog before deleteThumbById is called.
                delete(item);
            }
        });
    }

    @Override
    Observable<BaseResponse<ThumbBean>> list() {
        // Reads the base class's page, which refresh or load-more has already set, with the page
        // size LIMIT.
        return RetrofitHelper.getApiService().getThumbList(page, LIMIT);
    }

    @Override
    Observable<BaseResponse<Object>> deleteOne(ThumbBean item) {
        // The id is sent in string form, as deleteThumbById takes a String.
        return RetrofitHelper.getApiService().deleteThumbById(String.valueOf(item.getId()));
    }

    @Override
    Observable<BaseResponse<Object>> deleteAll() {
        return RetrofitHelper.getApiService().deleteAllThumb();
    }
}
