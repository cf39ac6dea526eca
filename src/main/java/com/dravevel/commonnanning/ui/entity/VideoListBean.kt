/*
 * Holds one video list entry as immutable text, with cover variants, an mp4url, a title and mins.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * Data class equality compares all ten String properties, none of them nullable or defaulted.
 */
data class VideoListBean(
        val coverpicture: String,
        val coverpictureFourToThree: String,
        val coverpictureOneToOne: String,
        val coverpictureTwoToOne: String,
        val coverpictureTwoToThree: String,
        val id: String,
        val mins: String,
        val mp4url: String,
        val sourceName: String,
        val title: String
)
