/*
 * Lists paged messages for the stored user id and opens MessageDetailActivity when a row is
 * tapped. onResume and pull-to-refresh reload from page 1, and load-more advances `page`. Each
 * response is first passed to Utils.pageDeal with the backing list, adapter and viewAnimator. Its
 * entries are then appended to `data`, the list the adapter renders.
 */
package com.dravevel.commonnanning.ui.main

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.MessageListBean
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.util.SPUtils

import kotlinx.android.synthetic.main.activity_message_list.*

class MessageListActivity : BaseActivity() {
    private var page: Int = 1
    private var pageSize: Int = 10
    private val data: MutableList<MessageListBean> = mutableListOf()
    // Built over the same `data` list, so entries added to it appear once notifyDataSetChanged
    // runs.
    private val adapter = object : BaseQuickAdapter<MessageListBean, BaseViewHolder>(R.layout.item_on_line_message, data) {
        override fun convert(helper: BaseViewHolder?, item: MessageListBean?) {
            helper?.setText(R.id.item_msg_title,item?.title ?: "无标题")
            helper?.setText(R.id.item_msg_time,item?.createtime)
            helper?.setText(R.id.item_msg_content,item?.content ?: "暂无内容")
            // Only status 1 shows the "已读" tag; any other status, or a null item, hides it.
            if(item != null && item.status == 1) {
                helper?.setText(R.id.tv_hint, "已读")
                helper?.getView<TextView>(R.id.tv_hint)?.visibility = View.VISIBLE
            }else {
                helper?.getView<TextView>(R.id.tv_hint)?.visibility = View.GONE
            }
            // The listener is set on every bind, so a recycled row always opens the item it
            // currently shows, passing that item's id as the "id" extra.
            helper?.getView<LinearLayout>(R.id.mRootLl)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(this@MessageListActivity, MessageDetailActivity::class.java)
                    intent.putExtra("id", item?.id)

                    startActivity(intent)
                }

            })
        }
    }

    override fun initView() {
        mHeadView.setTitle("消息提示")
        setAdapter()
        smartRefreshLayout.setOnRefreshListener {
            page = 1
            getAuditMessageList()
        }
    }

    override fun initData() {
    }

    fun setAdapter() {
        recyclerview.run {
            layoutManager = LinearLayoutManager(this@MessageListActivity, LinearLayoutManager.VERTICAL, false)
            this@MessageListActivity.adapter.run {
                setOnLoadMoreListener({
                    page++
                    getAuditMessageList()
                }, recyclerview)
            }

            // Load-more starts disabled; the listener above only runs while it is enabled.
            this@MessageListActivity.adapter.setEnableLoadMore(false)
            adapter = this@MessageListActivity.adapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to this screen, for example back from a detail page, restarts at page 1 and
        // fetches again.
        page = 1
        getAuditMessageList()
    }

    fun getAuditMessageList() {
        val observable = RetrofitHelper.getApiService().getAuditMessageList(SPUtils.getInstance().getString("id"),pageSize, page)
        // The first lambda ends the pull-to-refresh indicator with a 500 ms delay.
        observable.execute({
            smartRefreshLayout.finishRefresh(500)
        }, object : DefaultObserver<MessageListBean>() {
            override fun onSuccess(response: BaseResponse<MessageListBean>?) {
                // The cast holds because mutableListOf creates an ArrayList.
                Utils.pageDeal(page, data as ArrayList<MessageListBean>, response, adapter
                        , viewAnimator)
                // A null datas list adds nothing and skips the notify; otherwise, for example, 10
                // entries on page 2 are appended after those already present.
                response?.datas?.let {
                    data.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_message_list
    }
}
