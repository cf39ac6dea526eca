/*
 * Lists festival activities through the MainListActivity base, which supplies paging and asks this
 * class for a title, a row layout, a page request, row drawing and tap handling. Row drawing and
 * detail opening are static so the home page's activity list can reuse them with its own context.
 * A tap does not open anything right away. It fetches the full activity by id, and the rich-text
 * page starts only from that request's onSuccess callback.
 */
package com.dravevel.commonnanning.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.ActivityEntity;
import com.dravevel.commonnanning.ui.service.ContentWebActivity;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 节庆活动列表：封面、名称、时间、地点；点一项取活动详情，在图文页里显示。
 */
public class FestivalActivitiesActivity extends MainListActivity<ActivityEntity> {

    @Override
    String title() {
        return "节庆活动";
    }

    @Override
    int itemLayout() {
        return R.layout.item_main_activity;
    }

    @Override
    Observable<BaseResponse<ActivityEntity>> request(int page, int pageSize) {
        // The Observable is returned without schedulers or a subscriber, so threading and
        // subscription are left to the base class.
        return RetrofitHelper.getApiService().getActivityList(page, pageSize);
    }

    @Override
    void convertItem(BaseViewHolder helper, ActivityEntity item) {
        showActivity(this, helper, item);
    }

    @Override
    void onItemClick(ActivityEntity item) {
        openActivity(this, item.getId());
    }

    /** 活动的一行（item_main_activity），首页的活动列表也用 */
    static void showActivity(Context context, BaseViewHolder helper, ActivityEntity item) {
        helper.setText(R.id.tv_activity_title, item.getTitle());
        // Start and end are joined around the word for "to", so start A and end B read "A 至 B". A
        // null end shows as the text "null", because that is how string concatenation treats null.
        helper.setText(R.id.tv_activity_time, item.getStartTime() + " 至 " + item.getEndTime());
        helper.setText(R.id.tv_activity_address, item.getAddress());
        // The fallback image appears when the cover URL is missing or fails to load.
        GlideUtils.loadImage(context, (ImageView) helper.getView(R.id.iv_activity_cover), item.getCover(),
                R.mipmap.common_img_fail_h158);
    }

    /** 取活动详情，用图文页显示 */
    static void openActivity(final Activity activity, String id) {
        // The request runs on the io scheduler and its result arrives on the main thread, because
        // the callback builds an intent and calls startActivity.
        RetrofitHelper.getApiService()
                .getActivityDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ActivityEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<ActivityEntity> response) {
                        ActivityEntity detail = response.getData();
                        Intent intent = new Intent(activity, ContentWebActivity.class);
                        // These keys must match the extras ContentWebActivity reads. The detail's
                        // content is passed as body text, not as a URL.
                        intent.putExtra("mTitle", detail.getTitle());
                        intent.putExtra("webContent", detail.getContent());
                        activity.startActivity(intent);
                    }
                });
    }
}
