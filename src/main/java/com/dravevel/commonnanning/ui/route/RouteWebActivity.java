/*
 * Loads the route-planning web page in a WebView and passes the stored token as a query parameter.
 * animatorView shows the page as child 0 or a load-failure message as child 1. The WebViewClient
 * switches to the message only when the main page fails. Back steps through the WebView's history
 * before closing the screen.
 */
package com.dravevel.commonnanning.ui.route;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.common.URLConstant;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.web.ProgressWebView;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 行程规划网页（路由 /route/RouteWebActivity，登录后才能进）：打开"我的行程"页面并带上 token；
 * 页面打不开时显示提示。
 */
public class RouteWebActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.no_date_img)
    ImageView noDateImg;
    @BindView(R.id.no_data_content)
    TextView noDataContent;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.animator_view)
    ViewAnimator animatorView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_route_web;
    }

    @Override
    public void initView() {
        headView.setTitle("行程规划");
        noDataContent.setText("页面加载失败");
        Utils.INSTANCE.webViewSetting(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors from sub-resources such as images or scripts are ignored, so only a
                // failed page load hides the web view.
                if (request.isForMainFrame()) {
                    animatorView.setDisplayedChild(1);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Starts on the page view; it changes only when an error arrives during loading.
        animatorView.setDisplayedChild(0);
        // The token is read from SPUtils under "token" when this line runs, each time the page is
        // opened.
        webView.loadUrl(URLConstant.ROUTE_URL + "?token=" + SPUtils.getInstance().getString("token"));
    }

    @Override
    public void onBackPressed() {
        // After following two links in the page, two presses of back return to the first page and
        // a third closes the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
