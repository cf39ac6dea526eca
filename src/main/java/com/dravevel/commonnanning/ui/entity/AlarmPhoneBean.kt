/*
 * Holds one phone number linked to a scenery by its id and name.
 */
package com.dravevel.commonnanning.ui.entity

data class AlarmPhoneBean(
        val id: String,
        val phone: String,
        val sceneryId: String,
        val sceneryName: String
)
