/*
 * Models one order as value classes: a single receiver plus lists of hotels, specialty items,
 * teams and tickets, each specialty holding one product's details.
 */
package com.dravevel.commonnanning.ui.entity

data class OrderInfoBean(
    val receiver: Receiver,
    val hotels: List<Hotels>,
    val specialtys: List<Specialty>,
    val teams: List<Teams>,
    val tickets: List<Tickets>
) {
    data class Receiver(
        val address: String,
        val areaId: Int,
        val areaName: String,
        val consignee: String,
        val id: Int,
        val phone: String
    )
    class Hotels

    /**
     * Pairs one product with its chosen quantity and specification.
     */
    data class Specialty(
        val category: String,
        val pid: Int,
        val products: Products,
        val quantity: Int,
        val specification: String
    )
    /**
     * Keeps price as text, while stock and buy limits are integers.
     */
    data class Products(
        val contactWay: String,
        val factoryAddress: String,
        val image: String,
        val maxBuyNum: Int,
        val minBuyNum: Int,
        val name: String,
        val price: String,
        val specific: String,
        val stock: Int,
        val title: String
    )

    class Teams

    class Tickets
}
