/*
 * Immutable data holder for one entry of a message list.
 */
package com.dravevel.commonnanning.ui.entity

data class MessageListBean(

        val content: String?,
        val createtime: String,
        val hdCode: Any,
        val id: Int,
        val memberid: Int,
        val resourceId: Any,
        val siteId: Any,
        val status: Int,
        val title: String?,
        val type: Int)
