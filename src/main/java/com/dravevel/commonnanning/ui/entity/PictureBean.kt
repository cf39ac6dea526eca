/*
 * Holds an integer id with name and path strings, compared by value.
 */
package com.dravevel.commonnanning.ui.entity

data class PictureBean(
    val id: Int,
    val name: String,
    val path: String
)
