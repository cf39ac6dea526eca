/*
 * Base for a list row that owns sub rows. Subclasses give the depth, sub rows are kept in the
 * order they were added, and the expanded flag starts false.
 */
package com.example.tomasyb.baselib.adapter.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A row that holds sub rows, shown below it while it is expanded
 * (see {@link com.example.tomasyb.baselib.adapter.BaseMultiItemQuickAdapter}).
 */
public abstract class AbstractExpandableItem<T> {

    private boolean mExpanded;
    private final List<T> mSubItems = new ArrayList<>();

    /** Depth of the row: 0 for a top row. */
    public abstract int getLevel();

    public void addSubItem(T subItem) {
        mSubItems.add(subItem);
    }

    /**
     * Returns the live list, so changes made through it change the row.
     */
    public List<T> getSubItems() {
        return mSubItems;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }
}
