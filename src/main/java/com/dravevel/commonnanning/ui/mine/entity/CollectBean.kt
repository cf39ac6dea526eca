package com.dravevel.commonnanning.ui.mine.entity

/**
 * 我的收藏（ENSHRINE_LIST）的一项：reId/type 是被收藏的资源及其类别
 */
data class CollectBean(
        val id: Int,
        val reId: String?,
        val type: String?,
        val name: String?,
        val image: String?,
        val createDate: String?)
