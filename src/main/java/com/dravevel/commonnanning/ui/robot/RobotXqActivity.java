/*
 * Shows the full answer for the question whose id arrives in the "id" extra. initView sets a
 * placeholder title and configures the WebView. initData fetches the question by id; when the
 * fetch succeeds, it replaces the title with the question text, shows or hides the header image,
 * and renders the answer HTML.
 */
package com.dravevel.commonnanning.ui.robot;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.RobotQuestionEntity;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 智能问答的答案详情（extra "id" 为问题 id）：问题作标题，配图和图文答案。
 */
public class RobotXqActivity extends BaseActivity {

    @BindView(R.id.robot_web)
    WebView robotWeb;
    @BindView(R.id.img_top)
    ImageView mImgTop;
    @BindView(R.id.robot_xq_title)
    HeadView robotXqTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_robot_xq;
    }

    @Override
    public void initView() {
        robotXqTitle.setTitle("答案详情");
        Utils.INSTANCE.webViewSetting(robotWeb);
    }

    @Override
    public void initData() {
        // Uses the same questionById call as RobotActivity.askById, keyed by the id that
        // RobotActivity puts in the extra.
        RetrofitHelper.getApiService()
                .questionById(getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<RobotQuestionEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<RobotQuestionEntity> response) {
                        RobotQuestionEntity answer = response.getData();
                        // With no data, the placeholder title stays and the WebView and image are
                        // left as they are.
                        if (answer == null) {
                            return;
                        }
                        robotXqTitle.setTitle(answer.getQuestion());
                        String image = answer.getImage();
                        // A missing or empty image hides the header image entirely. Otherwise the
                        // image is shown and loaded through GlideUtils, which is also passed the
                        // common_img_fail_h300 drawable.
                        if (image == null || image.isEmpty()) {
                            mImgTop.setVisibility(View.GONE);
                        } else {
                            mImgTop.setVisibility(View.VISIBLE);
                            GlideUtils.loadImage(RobotXqActivity.this, mImgTop, image, R.mipmap.common_img_fail_h300);
                        }
                        // The answer goes through Utils.getNewContent before loading as HTML. With
                        // a null base URL, the WebView uses about:blank as the page origin.
                        robotWeb.loadDataWithBaseURL(null, Utils.getNewContent(answer.getAnswer()), "text/html", "utf-8", null);
                    }
                });
    }
}
