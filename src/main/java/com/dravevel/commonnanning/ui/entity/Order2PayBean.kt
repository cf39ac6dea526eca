/*
 * Holds a payment record as immutable values: amount, status strings, timestamps, a list of orders
 * and a list of payment plugins. As data classes, all three types compare, hash and copy by their
 * fields.
 */
package com.dravevel.commonnanning.ui.entity

data class Order2PayBean(
    val amount: Double,
    val memberId: Int,
    val method: String,
    val orderStatus: String,
    val orders: List<Order>,
    val payDate: Long,
    val paymentPlugins: List<PaymentPlugin>,
    val paymentSn: String,
    val paymentStatus: String,
    val refundsStatus: String,
    val sn: String
) {
    /**
     * Equality covers all four string fields, id included.
     */
    data class PaymentPlugin(
        val logo: String,
        val name: String,
        val paymentName: String,
        val paymentPluginId: String
    )

    /**
     * Amount, unit price and quantity are stored separately; nothing here derives one from the
     * others.
     */
    data class Order(
        val address: String,
        val amount: Double,
        val areaName: String,
        val autoCancelTime: Int,
        val contactMobile: String,
        val contactName: String,
        val createDate: Long,
        val fullName: String,
        val id: Int,
        val name: String,
        val onePrice: Double,
        val productImage: String,
        val quantity: Int,
        val skuTitle: String,
        val sn: String,
        val specific: String
    )
}
