/*
 * Carries one scenic spot's details as an immutable value. Every field is non-null and has no
 * default, so all of them must be supplied.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * Coordinates are held as strings, so latitude and longitude must be parsed before any numeric
 * use.
 */
data class RangeScenicBean(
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
