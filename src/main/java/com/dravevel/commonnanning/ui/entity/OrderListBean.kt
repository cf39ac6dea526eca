package com.dravevel.commonnanning.ui.entity

/**
 *@describe 订单列表实体数据
 */
data class OrderListBean(
    val amount: Double,
    val businessType: String,
    val category: String,
    val child: Int,
    val childPrice: Int,
    val consumeQuantity: Int,
    val consumeStatus: String,
    val contactMobile: String,
    val contactName: String,
    val date: String,
    val discussStatus: Boolean,
    val fullName: String,
    val id: Int,
    val inited: Int,
    val invoiceStatus: String,
    val isExits:String,
    val isExpired: String,
    val isMarketable: String,
    val orderStatus: String,
    val paymentStatus: String,
    val price: Int,
    val productCategory: String,
    val productId: Int,
    val quantity: Int,
    val refundStatus: String,
    val resourceCode:String,
    val returnQuantity: Int,
    val returningQuantity: Int,
    val shippingStatus: String,
    val sn: String,
    val thumbnail: Int,
    val totalAmount: Double
)
