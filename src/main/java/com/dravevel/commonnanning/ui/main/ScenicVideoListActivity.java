/*
 * Lists scenic-spot videos through the paging base MainListActivity. This subclass supplies the
 * title, the row layout, the page request, how one VideoListBean fills a row, and what a tap does.
 * The base calls request with a page number and page size. The "mId" extra is passed along as
 * read, and is null when the activity is opened without it. Tapping a row starts VideoPlayActivity
 * with that item's mp4 address under "content".
 */
package com.dravevel.commonnanning.ui.main;

import android.content.Intent;
import android.widget.ImageView;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.scenic.VideoPlayActivity;
import com.dravevel.commonnanning.ui.entity.VideoListBean;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 景区视频列表（路由 /main/ScenicVideoListActivity，参数 mId 为景点 id，不带时列出全部视频）；点一项播放。
 */
public class ScenicVideoListActivity extends MainListActivity<VideoListBean> {

    @Override
    String title() {
        return "景区视频";
    }

    @Override
    int itemLayout() {
        return R.layout.item_main_video;
    }

    @Override
    Observable<BaseResponse<VideoListBean>> request(int page, int pageSize) {
        // The extra is read again on every page request, so every page of one screen uses the same
        // mId.
        return RetrofitHelper.getApiService().siteVideoList(page, pageSize, getIntent().getStringExtra("mId"));
    }

    @Override
    void convertItem(BaseViewHolder helper, VideoListBean item) {
        helper.setText(R.id.tv_video_title, item.getTitle());
        helper.setText(R.id.tv_video_source, item.getSourceName());
        helper.setText(R.id.tv_video_mins, item.getMins());
        GlideUtils.loadImage(this, (ImageView) helper.getView(R.id.iv_video_cover), item.getCoverpicture(),
                R.mipmap.common_img_fail_h158);
    }

    @Override
    void onItemClick(VideoListBean item) {
        Intent intent = new Intent(this, VideoPlayActivity.class);
        intent.putExtra("content", item.getMp4url());
        startActivity(intent);
    }
}
