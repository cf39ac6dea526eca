/*
 * Maps each item's type to a layout registered by the subclass and flattens expandable items into
 * rows. visibleRows rebuilds the row list from mData on every count and item lookup. Expansion
 * state therefore lives only in the items and takes effect at the next notify. The base adapter's
 * positions, including those passed to click listeners, count these visible rows and not mData
 * indices.
 */
package com.example.tomasyb.baselib.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;

import com.example.tomasyb.baselib.adapter.entity.AbstractExpandableItem;
import com.example.tomasyb.baselib.adapter.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter whose rows are of several kinds ({@link MultiItemEntity#getItemType()}), each kind
 * with its own layout ({@link #addItemType}). Items that are {@link AbstractExpandableItem}s show
 * their sub items as rows below them while expanded.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    private final SparseIntArray mLayouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(@Nullable List<T> data) {
        // The base layout id 0 is never used, because getLayoutId is overridden.
        super(0, data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        mLayouts.put(type, layoutResId);
    }

    @Override
    protected int getLayoutId(int viewType) {
        // A type that was never registered reads as 0, so addItemType must cover every type
        // getItemType can return before rows are created.
        return mLayouts.get(viewType);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItem(position).getItemType();
    }

    @Override
    protected int getDataCount() {
        return visibleRows().size();
    }

    @Override
    protected T getItem(int position) {
        return visibleRows().get(position);
    }

    /** Expands every item of the list (and the expandable items inside them). */
    public void expandAll() {
        for (T item : mData) {
            expand(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Recurses into sub items, so nested expandable items open too; items that are not expandable
     * are skipped.
     */
    private static void expand(Object item) {
        if (item instanceof AbstractExpandableItem) {
            AbstractExpandableItem<?> expandable = (AbstractExpandableItem<?>) item;
            expandable.setExpanded(true);
            for (Object sub : expandable.getSubItems()) {
                expand(sub);
            }
        }
    }

    /** The list's items with the sub items of each expanded item after it. */
    private List<T> visibleRows() {
        List<T> rows = new ArrayList<>();
        for (T item : mData) {
            addRow(rows, item);
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    private static <T> void addRow(List<T> rows, Object item) {
        rows.add((T) item);
        // A collapsed item hides its whole subtree: with A expanded holding B (collapsed, holding
        // c) and d, the rows are A, B, d. Sub items are cast to T unchecked, so they must be
        // instances of T.
        if (item instanceof AbstractExpandableItem && ((AbstractExpandableItem<?>) item).isExpanded()) {
            for (Object sub : ((AbstractExpandableItem<?>) item).getSubItems()) {
                addRow(rows, sub);
            }
        }
    }
}
