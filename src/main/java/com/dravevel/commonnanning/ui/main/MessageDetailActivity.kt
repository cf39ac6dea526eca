/*
 * Shows one message's detail. The message id comes from the launching intent. It is sent together
 * with the stored user id to auditMessageDetail, and the response fills the title, the time and a
 * WebView.
 */
package com.dravevel.commonnanning.ui.main

import android.util.Log

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.MessageDetailBean
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.util.SPUtils

import kotlinx.android.synthetic.main.activity_news_web.*

class MessageDetailActivity : BaseActivity() {
    // Lazy, so the intent is read on first use in auditMessageDetail; a missing extra gives 0.
    private val id: Int by lazy { intent.getIntExtra("id",0)}
    override fun initView() {
        headView.setTitle("消息详情")
    }

    override fun initData() {
        auditMessageDetail()
    }

    fun auditMessageDetail(){
        Log.d("MessageDetailActivity", "id: $id")

        val observable = RetrofitHelper.getApiService().auditMessageDetail(id,SPUtils.getInstance().getString("id"))
        observable.execute(object : DefaultObserver<MessageDetailBean>(){
            override fun onSuccess(response: BaseResponse<MessageDetailBean>?) {
                // A null title shows as empty text, while createtime is set as received.
                news_web_title.text =  response?.data?.title ?: ""
                news_web_time.text = response?.data?.createtime
                // Null content becomes "" before Utils.getNewContent; the result loads as UTF-8
                // HTML with a null base URL.
                webView.loadDataWithBaseURL(null,Utils.getNewContent(response?.data?.contentDetail ?: ""),"text/html", "utf-8", null)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_news_web
    }
}
