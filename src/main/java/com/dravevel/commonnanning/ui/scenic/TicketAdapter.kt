/*
 * Binds each ticket product to a row with its name and sell price, and gives each row two actions.
 * Ordering opens ScenicOrderEditActivity with the product id. The rule link opens a pay-info
 * window anchored on the activity's refresh layout, showing the refund, fee and reminder texts.
 */
package com.dravevel.commonnanning.ui.scenic

import android.content.Intent
import android.widget.TextView

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.ui.entity.ScenicDetailBean
import com.dravevel.commonnanning.ui.order.CommonWindow
import com.dravevel.commonnanning.ui.order.ScenicOrderEditActivity
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout

/**
 * 门票购买列表数据
 */
class TicketAdapter(private val activity: ScenicOverviewActivity, layoutId: Int, data: MutableList<ScenicDetailBean.CompanyTypesBean.Product>?) : BaseQuickAdapter<ScenicDetailBean.CompanyTypesBean.Product, BaseViewHolder>(layoutId, data) {
    override fun convert(helper: BaseViewHolder?, item: ScenicDetailBean.CompanyTypesBean.Product?) {
        helper?.setText(R.id.tv_ticket_name, item?.name)
        // toString on a nullable value gives the text "null" when the item or its price is
        // missing; the same applies to pid below.
        helper?.setText(R.id.tv_ticket_price, item?.sellPrice.toString())
        helper?.apply {
            getView<TextView>(R.id.tv_ticket_order)?.setOnClickListener {
                var intent = Intent(activity, ScenicOrderEditActivity::class.java)
                intent.putExtra("id", item?.pid.toString())
                intent.putExtra("payType", 0)
                activity.startActivity(intent)
            }
        }

        helper?.apply {
            getView<TextView>(R.id.tv_ticket_order_rule)?.setOnClickListener {
                CommonWindow.PayInfoKnowWindow(
                        activity,
                        activity.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout),
                        item?.refundInfo,
                        item?.feeInfo,
                        item?.remind
                )
            }
        }
    }
}
