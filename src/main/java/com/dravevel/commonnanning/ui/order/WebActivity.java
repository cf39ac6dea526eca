/*
 * Shows one piece of content passed in the intent: initView sets the title and the WebView
 * settings, then initData loads the "CONTENT" extra either as a web address or as inline HTML.
 */
package com.dravevel.commonnanning.ui.order;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.dravevel.commonnanning.R;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.base.BaseActivity;

/**
 * 网页/协议内容页: 标题取 "tag", 内容取 "CONTENT"(网址则打开网页, 否则按 HTML 显示)。
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.head_web)
    HeadView headView;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        headView.setTitle(getIntent().getStringExtra("tag"));
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        String content = getIntent().getStringExtra("CONTENT");
        // Missing content becomes an empty page instead of a NullPointerException from startsWith.
        if (content == null) {
            content = "";
        }
        if (content.startsWith("http://") || content.startsWith("https://")) {
            webView.loadUrl(content);
        } else {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }
}
