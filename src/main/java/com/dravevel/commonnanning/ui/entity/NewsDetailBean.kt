package com.dravevel.commonnanning.ui.entity

/**
 * 资讯详情（news/detail）
 */
data class NewsDetailBean(
        val title: String?,
        val publishtime: String?,
        val content: String?
)
