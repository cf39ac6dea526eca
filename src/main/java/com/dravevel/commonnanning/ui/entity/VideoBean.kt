/*
 * Holds one video record as immutable text, including cover variants, coordinates and view counts.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * All thirteen properties are non-null Strings with no defaults, so each must be supplied.
 */
data class VideoBean(
        val cover: String,
        val coverFourToThree: String,
        val coverOneToOne: String,
        val coverTwoToOne: String,
        val coverTwoToThree: String,
        val id: String,
        val latitude: String,
        val longitude: String,
        val monitorPath: String,
        val name: String,
        val sourceName: String,
        val viewNum: String,
        val viewNumToDay: String
)
