/*
 * Holds one specialty's details as an immutable data class, with nested types for its shopping
 * information and its images.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * Every property is a non-null val, so equals, hashCode and copy compare or copy all nineteen
 * fields.
 */
data class SpecialtyDetailBean(
        val address: String,
        val cover: String,
        val coverFourToThree: String,
        val coverOneToOne: String,
        val coverTwoToOne: String,
        val coverTwoToThree: String,
        val id: Int,
        val images: List<Image>,
        val introduce: String,
        val latitude: String,
        val longitude: String,
        val name: String,
        val opentime: String,
        val phone: String,
        val price: String,
        val resourceLevel: String,
        val shopingInfo: ShopingInfo,
        val summary: String,
        val tag: String
) {
    /**
     * Exactly one instance per bean, held in shopingInfo.
     */
    data class ShopingInfo(
            val bank: String,
            val businessHours: String,
            val id: Int,
            val payWay: String,
            val resType: String,
            val unitType: String
    )

    /**
     * Each images entry pairs a name with a path string.
     */
    data class Image(
            val name: String,
            val path: String
    )
}
