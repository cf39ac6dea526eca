/*
 * Holds one scenic child entry's details as read-only values and does no computing or checking of
 * its own.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * As a data class, its equality, hashCode, toString and copy use all twenty-two properties; none
 * is nullable, and latitude and longitude stay strings.
 */
data class ScenicChildDetailBean(
    val address: String,
    val advicedate: String,
    val audioPath: String,
    val bestSeason: String,
    val describe: String,
    val id: String,
    val image: String,
    val imageFourToThree: String,
    val imageOneToOne: String,
    val imageTwoToOne: String,
    val imageTwoToThree: String,
    val img: List<String>,
    val introduce: String,
    val latitude: String,
    val longitude: String,
    val monitorPath: String,
    val name: String,
    val opentime: String,
    val panoramaPath: String,
    val panoramaPathApp: String,
    val tags: String,
    val video: String
)
