/*
 * Immutable data holder for one message; every property is nullable, so readers must null-check.
 */
package com.dravevel.commonnanning.ui.entity

data class MessageDetailBean(

        val title: String?,
        val contentDetail: String?,
        val createtime: String?,
        val status: Int?,
        val type: Int?,
        val content: String?,
        val id: Int?,
        val memberid: Int?)
