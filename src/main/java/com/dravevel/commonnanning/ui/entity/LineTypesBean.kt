/*
 * Data holder for a list of line types, each wrapping one string.
 */
package com.dravevel.commonnanning.ui.entity

data class LineTypesBean(val lineTypes: List<LineType>) {

    data class LineType(val lineType: String) {
    }
}
