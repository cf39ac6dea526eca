/*
 * Carries cart totals as strings: item count, delivery fee and total price.
 */
package com.dravevel.commonnanning.ui.entity

data class CartCountBean(
        val amount: String,             //商品总件数
        val deliverFee: String,         //运费
        val totalAmount: String         //商品总价
)
