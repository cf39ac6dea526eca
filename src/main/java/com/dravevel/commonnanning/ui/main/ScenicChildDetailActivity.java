/*
 * Shows one sub-attraction. It reads the id from the "mId" extra, fetches the detail on an IO
 * thread and applies it on the main thread. The ViewAnimator va shows the content page (child 0)
 * or the empty page (child 1), depending only on whether the response carries data. The header
 * starts with a generic title and changes to the attraction name once data arrives.
 */
package com.dravevel.commonnanning.ui.main;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.ScenicChildDetailBean;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 子景点详情（路由 /main/ScenicChildDetailActivity，参数 mId）：图片、名称、介绍；取不到时显示暂无内容。
 */
public class ScenicChildDetailActivity extends BaseActivity {

    @BindView(R.id.head)
    HeadView mHead;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.va)
    ViewAnimator va;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_child_detail;
    }

    @Override
    public void initView() {
        mHead.setTitle("景点详情");
    }

    @Override
    public void initData() {
        // The id comes straight from the intent, so when the extra is absent, null is passed to
        // scenicChildDetail as it is.
        RetrofitHelper.getApiService()
                .scenicChildDetail(getIntent().getStringExtra("mId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ScenicChildDetailBean>() {
                    @Override
                    public void onSuccess(BaseResponse<ScenicChildDetailBean> response) {
                        ScenicChildDetailBean detail = response.getData();
                        // A response without data switches to the empty page and leaves the title,
                        // text and image as they were.
                        if (detail == null) {
                            va.setDisplayedChild(1);
                            return;
                        }
                        va.setDisplayedChild(0);
                        mHead.setTitle(detail.getName());
                        tvTitle.setText(detail.getName());
                        // The introduction is HTML: Html.fromHtml strips the markup and trim drops
                        // surrounding blank lines. A null introduction shows as an empty string
                        // and never reaches fromHtml.
                        tvContent.setText(detail.getIntroduce() == null ? "" : Html.fromHtml(detail.getIntroduce()).toString().trim());
                        GlideUtils.loadImage(ScenicChildDetailActivity.this, imgTop, detail.getImage(), R.mipmap.common_img_fail_h300);
                    }
                });
    }
}
