/*
 * Holds one team product listing as an immutable value, with prices and coordinates stored as
 * strings.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * Being a data class, equality, hashing and copy all compare every one of the sixteen properties.
 */
data class TeamProductAllBean(
    val address: String,
    val businessOfTeamName: String,
    val businessOfTeamType: String,
    val detail: String,
    val featureList: List<String>,
    val isRecommend: Boolean,
    val latitude: String,
    val longitude: String,
    val marketPrice: String,
    val minSellPrice: String,
    val name: String,
    val phone: String,
    val pid: Int,
    val productImage: String,
    val sales: Int,
    val specialty: String
)
