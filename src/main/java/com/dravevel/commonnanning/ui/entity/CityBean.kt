/*
 * Groups areas, each with a code, a value and a list of cities; the city type declares no fields.
 */
package com.dravevel.commonnanning.ui.entity

data class CityBean(
        val area: List<Area>
) {
        data class Area(
                val cities: List<Cities>,
                val code: String,
                val value: String
        ) {
                class Cities
        }
}
