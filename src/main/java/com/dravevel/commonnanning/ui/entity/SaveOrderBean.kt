package com.dravevel.commonnanning.ui.entity

/**
 * 保存订单
 */
data class SaveOrderBean(
    val orderId: String,
    val sn: String,
    val createDate: Long
)
