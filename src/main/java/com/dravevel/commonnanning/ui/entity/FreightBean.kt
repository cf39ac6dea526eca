/*
 * Holds an immutable freight record in which every field is non-null, and data class equality
 * compares all ten fields.
 */
package com.dravevel.commonnanning.ui.entity

data class FreightBean(

    val areaId: Int,

    val canDelivery: Boolean,

    val continueNum: String,

    val continuePrice: String,

    val explain: String,

    val freight: Double,

    val num: String,

    val pid: Int,

    val price: String,

    val quantity: Int
)
