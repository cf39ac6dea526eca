/*
 * Models one detail record as a tree of immutable data classes: the top-level class holds scalar
 * fields, three image lists, a featured-food list and one Vo of eight Int values.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * Every property is non-null, so whatever builds this must supply each field; latitude and
 * longitude are Strings and need parsing before numeric use.
 */
data class DiningDetail(
    val address: String,
    val comment: Int,
    val complaintPhone: String,
    val consume: String,
    val count: String,
    val cuisine: String,
    val featureFood: List<FeatureFood>,
    val foodImage: List<FoodImage>,
    val hallImage: List<HallImage>,
    val id: Int,
    val introduce: String,
    val latitude: String,
    val level: String,
    val licenseno: String,
    val logo: String,
    val longitude: String,
    val name: String,
    val openinghours: String,
    val optenTime: String,
    val phone: String,
    val roomImage: List<RoomImage>,
    val site: String,
    val summary: String,
    val tag: String,
    val thumbSum: Int,
    val type: String,
    val video: String,
    val vo: Vo,
    val weibo: String
)
{
    data class Vo(
        val comment: Int,
        val enshrine: Int,
        val recommend: Int,
        val recordOne: Int,
        val recordTwo: Int,
        val share: Int,
        val show: Int,
        val thumb: Int
    )

    /**
     * RoomImage, HallImage and FoodImage have identical fields but are distinct types, so their
     * lists cannot be swapped.
     */
    data class RoomImage(
        val image: String,
        val name: String
    )

    data class HallImage(
        val image: String,
        val name: String
    )

    data class FeatureFood(
        val consult: String,
        val id: Int,
        val image: String,
        val name: String,
        val remarks: String
    )

    data class FoodImage(
        val image: String,
        val name: String
    )
}
