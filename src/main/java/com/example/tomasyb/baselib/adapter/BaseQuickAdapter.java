/*
 * Lays out one RecyclerView as an optional header row, the data rows, an optional footer row and
 * an optional load-more row, in that order. getItemViewType maps positions onto these parts,
 * onCreateViewHolder builds a holder for each kind, and onBindViewHolder passes data rows to
 * convert with the header offset removed. Load more is a small state machine in mLoadMoreState.
 * Binding the row while idle moves it to loading and asks the listener; the complete, end and fail
 * calls move it on and redraw. Subclasses change counting, items, types and layouts through the
 * protected row methods.
 */
package com.example.tomasyb.baselib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list the caller owns (the caller changes it and calls
 * notifyDataSetChanged()). Each row is inflated from the layout and filled by
 * {@link #convert}. Optional header views above the rows and footer views below them. Load
 * more: with a {@link RequestLoadMoreListener} set and enabled, a last row shows "加载中..." and,
 * when it comes into view, asks the listener for the next page; {@link #loadMoreComplete()} makes
 * it ask again when it next comes into view, {@link #loadMoreEnd()} makes it show that there is
 * no more and stop asking.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * Reserved view types for the non-data rows. getDefItemViewType must never return one of them,
     * or a data row would be built and bound as that kind.
     */
    private static final int HEADER_VIEW = 0x10000111;
    private static final int FOOTER_VIEW = 0x10000333;
    private static final int LOAD_MORE_VIEW = 0x10000222;

    /**
     * IDLE asks on the next bind, LOADING waits for the caller, END shows that there is no more,
     * and FAIL waits for a tap.
     */
    private static final int LOAD_MORE_IDLE = 0;
    private static final int LOAD_MORE_LOADING = 1;
    private static final int LOAD_MORE_END = 2;
    private static final int LOAD_MORE_FAIL = 3;

    /**
     * Taken from the RecyclerView in onCreateViewHolder, so it is null until the first holder is
     * created; convert and the load-more view rely on it being set by then.
     */
    protected Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The caller's list itself, not a copy; a null argument gets an empty list of its own.
     */
    protected List<T> mData;
    private final int mLayoutResId;

    /**
     * All header views sit in this one LinearLayout, and all footers in the other, so each part
     * takes at most one row.
     */
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private boolean mFooterViewAsFlow;

    private RequestLoadMoreListener mLoadMoreListener;
    private RecyclerView mLoadMoreRecyclerView;
    /**
     * The load-more row exists only with a listener set, this flag true and at least one data row.
     */
    private boolean mLoadMoreEnabled;
    private int mLoadMoreState = LOAD_MORE_IDLE;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    // ---- rows -------------------------------------------------------------------------------

    /** Number of data rows. */
    protected int getDataCount() {
        return mData.size();
    }

    /** The item of the data row at position (counted without the header row). */
    protected T getItem(int position) {
        return mData.get(position);
    }

    /** View type of a data row (position counted without the header row). */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /** Layout of a data row of the given view type. */
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    private int getHeaderRowCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterRowCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getLoadMoreRowCount() {
        // An empty list never shows the load-more row, so the first page has to come from the
        // caller and not from the listener.
        return mLoadMoreListener != null && mLoadMoreEnabled && getDataCount() > 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return getHeaderRowCount() + getDataCount() + getFooterRowCount() + getLoadMoreRowCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With a header, three data rows, a footer and load more, position 0 is the header, 1 to 3
        // map to data positions 0 to 2, 4 is the footer and 5 the load-more row.
        int headers = getHeaderRowCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int dataPosition = position - headers;
        int dataCount = getDataCount();
        if (dataPosition < dataCount) {
            return getDefItemViewType(dataPosition);
        }
        if (dataPosition - dataCount < getFooterRowCount()) {
            return FOOTER_VIEW;
        }
        return LOAD_MORE_VIEW;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Refreshed on every creation, so inflation always uses the RecyclerView's current
        // context.
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case HEADER_VIEW:
                // The single header layout is reused for each new header holder, so it is detached
                // from any earlier holder first; the framework refuses to add a view that still
                // has a parent.
                return createBaseViewHolder(detach(mHeaderLayout));
            case FOOTER_VIEW:
                return createBaseViewHolder(detach(mFooterLayout));
            case LOAD_MORE_VIEW:
                return createBaseViewHolder(createLoadMoreView());
            default:
                final K holder = createBaseViewHolder(
                        mLayoutInflater.inflate(getLayoutId(viewType), parent, false));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            // The position is read at click time rather than captured at creation,
                            // since the holder is reused for other rows; after subtracting the
                            // header it is the index getItem takes.
                            mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v,
                                    holder.getLayoutPosition() - getHeaderRowCount());
                        }
                    }
                });
                return holder;
        }
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        BaseViewHolder holder = new BaseViewHolder(view);
        // Lets the holder report child clicks back through onChildClick.
        holder.mAdapter = this;
        return (K) holder;
    }

    private static View detach(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        switch (holder.getItemViewType()) {
            // Header and footer rows already hold their views and need no binding.
            case HEADER_VIEW:
            case FOOTER_VIEW:
                break;
            case LOAD_MORE_VIEW:
                bindLoadMore(holder);
                break;
            default:
                // Subtracting the header row turns the adapter position into the index getItem
                // expects.
                convert(holder, getItem(position - getHeaderRowCount()));
                break;
        }
    }

    void onChildClick(BaseViewHolder holder, View view) {
        if (mOnItemChildClickListener != null) {
            // Same position rule as item clicks: the layout position minus the header row.
            mOnItemChildClickListener.onItemChildClick(this, view,
                    holder.getLayoutPosition() - getHeaderRowCount());
        }
    }

    // ---- header / footer --------------------------------------------------------------------

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newRowLayout(header.getContext());
        }
        mHeaderLayout.addView(header);
        // Every add notifies the whole list, since the first header also shifts every other
        // position by one.
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newRowLayout(footer.getContext());
        }
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
    }

    /** In a grid, true lets the footer row take one cell instead of the full width. */
    public void setFooterViewAsFlow(boolean footerViewAsFlow) {
        // Read by isFullWidthRow at layout time; nothing is redrawn here, so set it before the
        // list is laid out.
        mFooterViewAsFlow = footerViewAsFlow;
    }

    private static LinearLayout newRowLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private boolean isFullWidthRow(int viewType) {
        return viewType == HEADER_VIEW || viewType == LOAD_MORE_VIEW
                || (viewType == FOOTER_VIEW && !mFooterViewAsFlow);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a grid manager already set on the RecyclerView when the adapter is attached gets
        // the lookup, so setLayoutManager must come before setAdapter.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            // The previous lookup is kept and still sizes data rows and flow footers; header,
            // full-width footer and load-more rows take every span.
            final GridLayoutManager.SpanSizeLookup cells = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isFullWidthRow(getItemViewType(position))
                            ? grid.getSpanCount() : cells.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Staggered grids have no span lookup, so full-width rows are marked full-span on their
        // own layout params as they attach.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams
                && isFullWidthRow(holder.getItemViewType())) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    // ---- clicks -----------------------------------------------------------------------------

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    // ---- load more --------------------------------------------------------------------------

    /** Sets the listener asked for the next page of the list shown in recyclerView, and enables load more. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        // Also resets the state to idle but does not redraw; the row appears at the next notify.
        mLoadMoreListener = listener;
        mLoadMoreRecyclerView = recyclerView;
        mLoadMoreEnabled = true;
        mLoadMoreState = LOAD_MORE_IDLE;
    }

    /** Turns load more on (again asking for pages) or off (no load-more row). */
    public void setEnableLoadMore(boolean enable) {
        // Turning it off keeps the state as it was; turning it on restarts from idle, so the next
        // bind asks again.
        mLoadMoreEnabled = enable;
        if (enable) {
            mLoadMoreState = LOAD_MORE_IDLE;
        }
        notifyDataSetChanged();
    }

    /** The page asked for has come: ask for the next one when the last row comes into view. */
    public void loadMoreComplete() {
        // Idle plus a redraw: if the load-more row is still in view it is bound again and asks for
        // the next page at once.
        setLoadMoreState(LOAD_MORE_IDLE);
    }

    /** The last page has come: show that there is no more and stop asking. */
    public void loadMoreEnd() {
        setLoadMoreState(LOAD_MORE_END);
    }

    /** The page asked for has failed: show that, and ask again when the row is tapped. */
    public void loadMoreFail() {
        setLoadMoreState(LOAD_MORE_FAIL);
    }

    /** Redraws the list with the load-more row ready to ask again. */
    public void notifyLoadMoreToLoading() {
        // Used by the failed row's tap: idle again, so the rebind asks for the same page once
        // more.
        mLoadMoreState = LOAD_MORE_IDLE;
        notifyDataSetChanged();
    }

    private void setLoadMoreState(int state) {
        mLoadMoreState = state;
        // the whole list: callers may have changed it without telling yet
        notifyDataSetChanged();
    }

    private View createLoadMoreView() {
        // Needs mContext, which onCreateViewHolder sets just before calling this.
        TextView view = new TextView(mContext);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                mContext.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private void bindLoadMore(K holder) {
        ((TextView) holder.itemView).setText(mLoadMoreState == LOAD_MORE_END ? "没有更多数据了"
                : mLoadMoreState == LOAD_MORE_FAIL ? "加载失败，点击重试" : "加载中...");
        // Only the failed row is tappable; every other state clears a listener left from an
        // earlier bind of this recycled holder.
        holder.itemView.setOnClickListener(mLoadMoreState != LOAD_MORE_FAIL ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyLoadMoreToLoading();
            }
        });
        // Moving to loading before asking means later binds of the row, while the page is pending,
        // do not ask a second time.
        if (mLoadMoreState == LOAD_MORE_IDLE) {
            mLoadMoreState = LOAD_MORE_LOADING;
            // asked after this layout pass: the listener changes the list
            mLoadMoreRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mLoadMoreListener.onLoadMoreRequested();
                }
            });
        }
    }

    // ---- listeners --------------------------------------------------------------------------

    public interface RequestLoadMoreListener {
        /**
         * Runs on the main thread, once per move from idle to loading; the caller adds the page to
         * the list and then calls loadMoreComplete, loadMoreEnd or loadMoreFail.
         */
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        /** position: index in the data list. */
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        /** position: index in the data list. */
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
