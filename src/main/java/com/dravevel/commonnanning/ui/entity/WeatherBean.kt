/*
 * Immutable data classes model one weather report: air quality, location, daily and hourly
 * forecast lists, and advice entries. WeatherBean is the root, and each nested class is reached
 * only through its parent's property, so DailyForecast.Wind and HourlyForecast.Wind are distinct
 * types despite identical fields. Every property is non-null and has no default, so each value
 * must be supplied whenever an instance is built.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * alarms is typed List<Any>, so its elements carry no compile-time shape and must be cast before
 * use.
 */
data class WeatherBean(
    val alarms: List<Any>,
    val aqi: Aqi,
    val basic: Basic,
    val daily_forecast: List<DailyForecast>,
    val hourly_forecast: List<HourlyForecast>,
    val suggestion: Suggestion
) {
    /**
     * Pollutant readings are Ints, while qlty and time are Strings whose format is not enforced
     * here.
     */
    data class Aqi(
        val aqi: Int,
        val co: Int,
        val no2: Int,
        val o3: Int,
        val pm10: Int,
        val pm25: Int,
        val qlty: String,
        val so2: Int,
        val time: String
    )

    data class Basic(
        val cnty: String,
        val name: String,
        val province: String,
        val unite_code: String
    )

    /**
     * Numeric-looking values such as pcpn and uv are Strings, so arithmetic needs an explicit
     * conversion that can fail on non-numeric text.
     */
    data class DailyForecast(
        val astro: Astro,
        val cond: CondX,
        val date: String,
        val hum: Int,
        val pcpn: String,
        val pop: Int,
        val pres: Int,
        val tmp: Tmp,
        val uv: String,
        val vis: Int,
        val week: String,
        val wind: Wind
    ) {
        /**
         * Each attribute comes as a _d and _n variant, so display code must choose one suffix
         * consistently.
         */
        data class CondX(
            val code_d: Int,
            val code_n: Int,
            val pic_d: String,
            val pic_n: String,
            val txt_d: String,
            val txt_n: String,
            val unicode_d: String,
            val unicode_n: String
        )

        data class Tmp(
            val max: Int,
            val min: Int
        )

        data class Wind(
            val deg: Int,
            val dir: String,
            val sc: String,
            val spd: Int
        )

        data class Astro(
            val sr: String,
            val ss: String
        )
    }

    /**
     * Unlike DailyForecast, tmp is a single Int rather than a max/min pair, and cond holds one
     * code instead of _d/_n variants.
     */
    data class HourlyForecast(
        val cond: Cond,
        val date: String,
        val hourlyClimateComfort: HourlyClimateComfort,
        val hum: Int,
        val pop: Int,
        val pres: Int,
        val tmp: Int,
        val week: String,
        val wind: Wind
    ) {
        data class Cond(
            val code: Int,
            val pic: String,
            val txt: String,
            val unicode: String
        )

        data class Wind(
            val deg: Int,
            val dir: String,
            val sc: String,
            val spd: Int
        )

        data class HourlyClimateComfort(
            val humiture: String,
            val txt: String,
            val type: Int,
            val windEffectIndex: Int
        )
    }

    /**
     * Each advice category is its own class with the same brf/txt String pair, so equal contents
     * in Comf and Cw still compare unequal.
     */
    data class Suggestion(
        val comf: Comf,
        val cw: Cw,
        val drsg: Drsg,
        val flu: Flu,
        val sport: Sport,
        val time: String,
        val trav: Trav,
        val uv: Uv
    ) {
        data class Comf(
            val brf: String,
            val txt: String
        )

        data class Cw(
            val brf: String,
            val txt: String
        )

        data class Drsg(
            val brf: String,
            val txt: String
        )

        data class Flu(
            val brf: String,
            val txt: String
        )

        data class Sport(
            val brf: String,
            val txt: String
        )

        data class Trav(
            val brf: String,
            val txt: String
        )

        data class Uv(
            val brf: String,
            val txt: String
        )
    }
}
