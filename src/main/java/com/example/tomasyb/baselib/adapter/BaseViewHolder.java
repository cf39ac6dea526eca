/*
 * Row holder for a RecyclerView list. getView finds a row view by id with findViewById on its
 * first request and keeps it in a SparseArray keyed by id, so later requests for that id skip the
 * tree search. Each setter goes through getView, changes one view and returns the holder so that
 * calls can be chained. addOnClickListener sends taps to the adapter in mAdapter, which must be
 * set before the first tap.
 */
package com.example.tomasyb.baselib.adapter;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A row of a {@link BaseQuickAdapter}: finds the row's views by id (once) and sets them.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Views already looked up, by id. An id with no view under the row is stored as null, so it is
     * searched for again on the next call.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    BaseQuickAdapter<?, ?> mAdapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * The cast is unchecked. A caller that asks for a type the view is not gets a
     * ClassCastException where it assigns the result, not inside this method.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setTextColor(@IdRes int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseViewHolder setImageResource(@IdRes int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setBackgroundRes(@IdRes int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /** Shows the view, or hides it (GONE). */
    public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
        // GONE also gives up the view's space in the layout, which INVISIBLE would keep.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * Makes a tap on the view call the adapter's
     * {@link BaseQuickAdapter.OnItemChildClickListener} with the view and the row's position.
     */
    public BaseViewHolder addOnClickListener(@IdRes final int viewId) {
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter.onChildClick(BaseViewHolder.this, v);
            }
        });
        return this;
    }
}
