package com.dravevel.commonnanning.ui.entity

/**
 * 收货信息
 */
data class ReceiverBean(
    val address: String,
    val areaId: Int,
    val areaName: String,
    val consignee: String,
    val id: Int,
    val isDefault: Boolean,
    val phone: String
)
