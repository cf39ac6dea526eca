/*
 * Shows a page of rich content taken either from a channel request or from intent extras. initData
 * chooses the source by the pageType extra: PAGE_TRAFFIC fetches the jtzn channel, and any other
 * value uses the mTitle and webContent extras. Both paths end in showContent, which switches
 * animatorView between the WebView as child 0 and the empty state as child 1. It then loads the
 * content either as a URL or as HTML.
 */
package com.dravevel.commonnanning.ui.service;

import android.widget.ViewAnimator;

import butterknife.BindView;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.ChannelDetailsEntity;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.web.ProgressWebView;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 图文内容页。pageType 2：交通指南（栏目 jtzn 的内容）；其他：显示 webContent（网址或 HTML），标题为 mTitle。
 * 没有内容时显示"暂无内容"。
 */
public class ContentWebActivity extends BaseActivity {

    /** 交通指南 */
    public static final int PAGE_TRAFFIC = 2;
    /** 交通指南的栏目编码 */
    private static final String TRAFFIC_CHANNEL = "jtzn";

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.animator_view)
    ViewAnimator animatorView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_content_web;
    }

    @Override
    public void initView() {
        Utils.INSTANCE.webViewSetting(webView);
    }

    @Override
    public void initData() {
        // A missing pageType reads as 0, which takes the extras branch.
        int pageType = getIntent().getIntExtra("pageType", 0);
        if (pageType == PAGE_TRAFFIC) {
            headView.setTitle("交通指南");
            RetrofitHelper.getApiService()
                    .getChannelDetails(TRAFFIC_CHANNEL)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<ChannelDetailsEntity>() {
                        @Override
                        public void onSuccess(BaseResponse<ChannelDetailsEntity> response) {
                            // Missing data or content ends in the empty state through showContent.
                            showContent(response.getData() == null ? null : response.getData().getContent());
                        }
                    });
        } else {
            String title = getIntent().getStringExtra("mTitle");
            // A missing title leaves the header blank rather than null.
            headView.setTitle(title == null ? "" : title);
            showContent(getIntent().getStringExtra("webContent"));
        }
    }

    private void showContent(String content) {
        // Whitespace-only content also counts as empty.
        if (content == null || content.trim().isEmpty()) {
            animatorView.setDisplayedChild(1);
            return;
        }
        animatorView.setDisplayedChild(0);
        // Utils.isUrl decides how content is loaded: URLs load directly, and anything else is
        // passed through getNewContent and loaded as HTML.
        if (Utils.INSTANCE.isUrl(content)) {
            webView.loadUrl(content);
        } else {
            webView.loadDataWithBaseURL(null, Utils.getNewContent(content), "text/html", "utf-8", null);
        }
    }
}
