/*
 * Declares an empty entity class that holds no data or members.
 */
package com.dravevel.commonnanning.ui.entity

class ParkLotListBean
