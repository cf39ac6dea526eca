/*
 * Holds one picture record as an immutable data class whose equality and copying cover every
 * property, with five integer fields grouped in the nested InteractionVo.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * Width, height, praiseCount and viewCount are strings, so any numeric use must parse them first.
 */
data class PictureListBean(
    val createTime: String,
    val dataName: String,
    val height: String,
    val id: String,
    val interactionVo: InteractionVo,
    val level: String,
    val praiseCount: String,
    val recommend: String,
    val region: String,
    val sourceId: String,
    val sourceType: String,
    val summary: String,
    val title: String,
    val type: String,
    val url: String,
    val viewCount: String,
    val width: String
) {
    data class InteractionVo(
        val enshrine: Int,
        val recordOne: Int,
        val recordTwo: Int,
        val share: Int,
        val thumb: Int
    )
}
