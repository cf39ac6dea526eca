package com.dravevel.commonnanning.ui.mine.entity

/**
 * 我的点赞（THUMB_LIST）的一项
 */
data class ThumbBean(
        val id: Int,
        val reId: String?,
        val type: String?,
        val name: String?,
        val image: String?,
        val createDate: String?)
