/*
 * Holds one order's data as immutable values: the receiver, the product with its buy limits and
 * stock, and the chosen quantity and specification.
 */
package com.dravevel.commonnanning.ui.entity

data class SpecialtyOrderBean(
    val receiver: Receiver,
    val pid: Int,
    val products: Products,
    val quantity: Int,
    val specification: String
) {
    data class Receiver(
        val address: String,
        val areaId: String,
        val areaName: String,
        val consignee: String,
        val id: String,
        val phone: String
    )

    /**
     * The buy limits and stock are only stored; nothing here checks the order's quantity against
     * them.
     */
    data class Products(
        val contactWay: String,
        val factoryAddress: String,
        val maxBuyNum: Int,
        val minBuyNum: Int,
        val name: String,
        val price: Double,
        val stock: Int,
        val title: String
    )
}
