/*
 * Loads the page named by the "url" intent extra into mWebView and shows a loading dialog that is
 * cancelled when a page finishes loading. It applies Utils.webViewSetting to the view and makes
 * Back step through WebView history before leaving the screen.
 */
package com.dravevel.commonnanning.ui.main

import android.view.KeyEvent
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.utils.Utils
import com.dravevel.http.LoadingDialog
import com.example.tomasyb.baselib.base.BaseActivity
import kotlinx.android.synthetic.main.activity_web_view.*

class WebViewActivity : BaseActivity() {

    private val url: String? by lazy { intent.getStringExtra("url") }

    override fun initView() {

        mWebView.loadUrl(url)
        LoadingDialog.showDialogForLoading(this, "网页加载中", true)
        // onPageFinished fires for every page the view finishes, including later navigations, so
        // cancelDialogForLoading can be called more than once.
        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LoadingDialog.cancelDialogForLoading()
            }
        }
        Utils.webViewSetting(mWebView)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed only while the WebView has history. Otherwise it falls through to the
        // default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack() //goBack()表示返回WebView的上一页面
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun getLayoutId(): Int {

        return R.layout.activity_web_view
    }

    override fun initData() {

    }
}
