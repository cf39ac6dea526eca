package com.dravevel.commonnanning.ui.mine.entity

/**
 * 在线留言（MSG_LIST_SERVICE 的一项，MSG_DETAIL 的 data）：status 1 = 已回复
 */
data class LeaveMsgBean(
        val id: Int,
        val title: String?,
        val content: String?,
        val name: String?,
        val phone: String?,
        val createDate: String?,
        val status: Int,
        val reply: String?,
        val replyDate: String?)
