package com.dravevel.commonnanning.ui.mine.entity

/**
 * 个人资料（USER_INFO 的 data，个人资料页读的全部字段）
 */
data class MineInfoBean(
        val account: String?,
        val nickname: String?,
        val name: String?,
        val phone: String?,
        val birthday: String?,
        val sex: String?,
        val head: String?,
        val localCity: String?,
        val usualCity: String?)
