/*
 * A vertical layout of a header label, a ListView and a footer label that adds pull-to-refresh and
 * load-more to the list. dispatchTouchEvent sees every gesture before the list does: a downward
 * drag from the top shows the header, and releasing past 60dp starts a refresh. Load-more starts
 * when scrolling stops at the end or the footer is tapped. mRefreshing and mLoadingMore block
 * repeats until the caller ends them with RefreshComplete or notifyDidMore. Load-more fires only
 * while setShowFooter is in effect.
 */
package com.dravevel.commonnanning.view.PullToRefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的列表: 顶部下拉松开后 onRefresh(), 滑到底部或点底部"加载更多"时 onMore()。
 * 刷新完调用 RefreshComplete(), 加载完调用 notifyDidMore(); 没有更多时 setHideFooter()。
 */
public class PullDownView extends LinearLayout {

    public interface OnPullDownListener {
        void onRefresh();

        void onMore();
    }

    private static final int PULL_DISTANCE_DP = 60;

    private final TextView mHeaderView;
    private final ListView mListView;
    private final TextView mFooterText;
    private OnPullDownListener mListener;
    private boolean mFooterShown = false;
    private boolean mRefreshing = false;
    private boolean mLoadingMore = false;
    /**
     * -1 means no pull is being tracked for this gesture; otherwise it holds the Y of ACTION_DOWN.
     */
    private float mDownY = -1;

    public PullDownView(Context context) {
        this(context, null);
    }

    public PullDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = dp(12);

        mHeaderView = new TextView(context);
        mHeaderView.setGravity(Gravity.CENTER);
        mHeaderView.setPadding(0, padding, 0, padding);
        mHeaderView.setTextColor(Color.GRAY);
        mHeaderView.setVisibility(GONE);
        // The header sits above the list in this layout, so showing it pushes the list down.
        addView(mHeaderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mListView = new ListView(context);
        mListView.setCacheColorHint(Color.TRANSPARENT);
        addView(mListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout footer = new LinearLayout(context);
        mFooterText = new TextView(context);
        mFooterText.setGravity(Gravity.CENTER);
        mFooterText.setPadding(0, padding, 0, padding);
        mFooterText.setTextColor(Color.GRAY);
        mFooterText.setText("加载更多");
        mFooterText.setVisibility(GONE);
        mFooterText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        });
        footer.addView(mFooterText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The wrapper stays as the list's footer and only the text inside is shown or hidden;
        // false makes the footer unselectable.
        mListView.addFooterView(footer, null, false);

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() >= view.getCount() - 1) {
                    loadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    public ListView getListView() {
        return mListView;
    }

    public void setOnPullDownListener(OnPullDownListener listener) {
        mListener = listener;
    }

    public void setDividerHeight(int height) {
        mListView.setDividerHeight(height);
    }

    public void setShowFooter() {
        mFooterShown = true;
        mFooterText.setText("加载更多");
        mFooterText.setVisibility(VISIBLE);
    }

    public void setHideFooter() {
        mFooterShown = false;
        mFooterText.setVisibility(GONE);
    }

    /** 刷新结束 */
    public void RefreshComplete() {
        mRefreshing = false;
        mHeaderView.setVisibility(GONE);
    }

    /** 加载更多结束 */
    public void notifyDidMore() {
        mLoadingMore = false;
        mFooterText.setText("加载更多");
    }

    private void loadMore() {
        // Load-more needs the footer shown, no load or refresh running, and a listener; the flag
        // set next stays until notifyDidMore.
        if (!mFooterShown || mLoadingMore || mRefreshing || mListener == null) {
            return;
        }
        mLoadingMore = true;
        mFooterText.setText("加载中...");
        mListener.onMore();
    }

    private boolean atTop() {
        if (mListView.getFirstVisiblePosition() > 0) {
            return false;
        }
        View first = mListView.getChildAt(0);
        // An empty list counts as at the top; otherwise the first row must sit no higher than the
        // list's top padding.
        return first == null || first.getTop() >= mListView.getPaddingTop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A pull is tracked only if the gesture starts at the top and no refresh is
                // running.
                mDownY = atTop() && !mRefreshing ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // The header appears after 10dp of downward movement and switches to the release
                // prompt beyond 60dp.
                if (mDownY >= 0 && ev.getY() - mDownY > dp(10)) {
                    mHeaderView.setVisibility(VISIBLE);
                    mHeaderView.setText(ev.getY() - mDownY > dp(PULL_DISTANCE_DP) ? "松开刷新" : "下拉刷新");
                }
                break;
            case MotionEvent.ACTION_UP:
                // e.g. at density 2, 60dp is 120px, so releasing 130px below the down point starts
                // a refresh; a shorter drag hides the header.
                if (mDownY >= 0 && ev.getY() - mDownY > dp(PULL_DISTANCE_DP) && mListener != null) {
                    mRefreshing = true;
                    mHeaderView.setText("正在刷新...");
                    mListener.onRefresh();
                } else if (!mRefreshing) {
                    mHeaderView.setVisibility(GONE);
                }
                mDownY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (!mRefreshing) {
                    mHeaderView.setVisibility(GONE);
                }
                mDownY = -1;
                break;
        }
        // The event always continues to the children, so the list still scrolls during a pull.
        return super.dispatchTouchEvent(ev);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel, e.g. 12dp at density 1.5 gives 18.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
