/*
 * Bundles a real-time snapshot of parking lots and visitor counts into one immutable value.
 */
package com.dravevel.commonnanning.ui.entity

data class RealTimeBean(
        val park: List<Park>,
        val people: People
) {
    /**
     * Each lot reports its capacity as total and its occupancy as used.
     */
    data class Park(
            val parkName: String,
            val total: Int,
            val used: Int
    )

    data class People(
            val comfort: String,
            val maximum: Int,
            val realPeople: Int,
            val totalPeople: Int
    )
}
