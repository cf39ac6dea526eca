/*
 * Holds immutable goods details with every field non-null; equality compares each field, including
 * the image list element by element.
 */
package com.dravevel.commonnanning.ui.entity

data class GoodsDetailBean(

    val commodityType: String,

    val cover: String,

    val coverFourToThree: String,

    val coverOneToOne: String,

    val coverTwoToOne: String,

    val coverTwoToThree: String,

    val id: String,

    val images: List<Image>,

    val introduces: String,

    val latitude: String,

    val logisticsTip: String,

    val longitude: String,

    val name: String,

    val praiseCount: String,

    val recBrand: String,

    val recPlace: String,

    val shoopingTip: String,

    val summary: String

) {
    /**
     * Two images with equal name and path are equal.
     */
    data class Image(

        val name: String,

        val path: String
    )
}
