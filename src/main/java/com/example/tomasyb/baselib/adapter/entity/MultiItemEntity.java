/*
 * A list row that reports its kind as an int.
 */
package com.example.tomasyb.baselib.adapter.entity;

/**
 * A row of a list with several kinds of rows: the kind picks the row's layout.
 */
public interface MultiItemEntity {
    int getItemType();
}
