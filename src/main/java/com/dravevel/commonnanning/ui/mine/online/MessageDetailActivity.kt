/*
 * Loads one message by the id passed in the intent and fills in its title, time, content and reply
 * area. A reply is shown with its time only when status is 1 and a reply exists. Otherwise the
 * reply text reads 暂未回复 and the reply time is hidden.
 */
package com.dravevel.commonnanning.ui.mine.online

import android.view.View

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.mine.entity.LeaveMsgBean
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute

import kotlinx.android.synthetic.main.activity_online_message_detail.*

/**
 * 留言详情（路由 /mine/onlineMessageDetailsActivity，参数 id:String）：留言内容和回复
 */
class MessageDetailActivity : BaseActivity() {
    // Read once, on first use. A missing extra becomes an empty string, which is still sent to
    // msgDetail.
    private val id: String by lazy { intent.getStringExtra("id") ?: "" }

    override fun getLayoutId(): Int {
        return R.layout.activity_online_message_detail
    }

    override fun initView() {
        headView.setTitle("留言详情")
    }

    override fun initData() {
        RetrofitHelper.getApiService().msgDetail(id).execute(object : DefaultObserver<LeaveMsgBean>() {
            override fun onSuccess(response: BaseResponse<LeaveMsgBean>?) {
                // A null response or null data leaves the screen unchanged.
                val data = response?.data ?: return
                // A missing title shows 无标题, while a missing time or content shows empty text.
                tv_msg_detail_title.text = data.title ?: "无标题"
                tv_msg_detail_time.text = data.createDate ?: ""
                tv_msg_detail_content.text = data.content ?: ""
                // Both conditions are needed: status 1 with a null reply still falls into the
                // unanswered branch.
                if (data.status == 1 && data.reply != null) {
                    tv_msg_detail_reply.text = data.reply
                    tv_msg_detail_reply_time.text = data.replyDate ?: ""
                    tv_msg_detail_reply_time.visibility = View.VISIBLE
                } else {
                    tv_msg_detail_reply.text = "暂未回复"
                    // The reply time is hidden here so that no time is shown next to 暂未回复.
                    tv_msg_detail_reply_time.visibility = View.GONE
                }
            }
        })
    }
}
