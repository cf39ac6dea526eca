/*
 * Shows the web shop in a WebView, with the stored login token appended to its address. A
 * ViewAnimator switches between the page (child 0) and an error view (child 1). initView installs
 * the WebViewClient whose error callback flips to child 1, and initData resets to child 0 and
 * starts the load. Only main-frame errors switch views, so a failing image or script on a working
 * page leaves the page shown.
 */
package com.dravevel.commonnanning.ui.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.base.mvp.BaseFragment;
import com.example.tomasyb.baselib.base.mvp.IBasePresenter;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.web.ProgressWebView;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 商城（其他站点的标签组）：网页商城，带上登录的 token；打不开时显示提示。
 */
public class ShopFragment extends BaseFragment {

    /** 网页商城首页，后面拼 token */
    static final String SHOP_URL = "http://shop.example/index?token=";

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.animator_view)
    ViewAnimator animatorView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        headView.setTitle("商城");
        headView.setBackHidden(false);
        Utils.INSTANCE.webViewSetting(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    animatorView.setDisplayedChild(1);
                }
            }
        });
    }

    @Override
    protected void initData() {
        animatorView.setDisplayedChild(0);
        // The token is read from SPUtils each time the load starts, so a login made after this
        // point is used only on a later initData.
        webView.loadUrl(SHOP_URL + SPUtils.getInstance().getString("token"));
    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog() {

    }
}
