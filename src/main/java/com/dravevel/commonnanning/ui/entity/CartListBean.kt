/*
 * Describes one cart line: product details, unit price, chosen quantity with its minimum and
 * maximum buy limits, remaining stock, and whether the line is selected.
 */
package com.dravevel.commonnanning.ui.entity

data class CartListBean(
        val category: String,
        val image: String,
        val itemId: Int,
        val maxBuyNum: Int,
        val minBuyNum: Int,
        val pName: String,
        val pid: Int,
        val price: Double,
        val quantity: Int,
        val specification: String,
        val status: Boolean,    //是否被选中
        val stock: Int,         //商品库存
        val title: String
)
