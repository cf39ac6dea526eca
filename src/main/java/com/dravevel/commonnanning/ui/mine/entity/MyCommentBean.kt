package com.dravevel.commonnanning.ui.mine.entity

/**
 * 我的评论（RECOMMEND_LIST）的一项：name 是被评论的资源名称
 */
data class MyCommentBean(
        val id: Int,
        val reId: String?,
        val type: String?,
        val name: String?,
        val comment: String?,
        val star: Float,
        val time: String?)
