/*
 * Shows one web page, taking its address and title from the launching intent. A missing address
 * loads an empty string, and a missing title leaves the header blank.
 */
package com.dravevel.commonnanning.base

import android.view.KeyEvent
import android.webkit.WebViewClient

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.base.BaseActivity
import kotlinx.android.synthetic.main.activity_base_web.*

/**
 * 网页：打开 "HTMLURL"，标题栏显示 "HTMLTITLE"
 */
class BaseWebActivity : BaseActivity() {

    private val url: String? by lazy { intent.getStringExtra("HTMLURL") }
    // 调用方有的放 String，有的放 TextView 的 CharSequence
    private val htmlTitle: String by lazy { intent.getCharSequenceExtra("HTMLTITLE")?.toString() ?: "" }

    override fun getLayoutId(): Int {
        return R.layout.activity_base_web
    }

    override fun initView() {
        mHeadView.setTitle(htmlTitle)
        Utils.webViewSetting(mWebView)
        // 页面内的跳转留在本页打开
        mWebView.webViewClient = WebViewClient()
    }

    override fun initData() {
        mWebView.loadUrl(url ?: "")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While the WebView has history, back returns to the previous page; otherwise the default
        // handling applies.
        return if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack()
            true
        } else super.onKeyDown(keyCode, event)
    }
}
