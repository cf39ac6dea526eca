/*
 * Wraps one non-null sn string; equality compares only that value.
 */
package com.dravevel.commonnanning.ui.entity

data class SnBean(val sn: String)
