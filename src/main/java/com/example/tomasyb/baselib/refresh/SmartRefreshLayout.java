/*
 * Pull-to-refresh FrameLayout. onInterceptTouchEvent takes over a gesture only for a downward,
 * mostly vertical move past the touch slop while the content under the finger is at its top.
 * onTouchEvent then moves the content and the spinner through showPull, and on release starts a
 * refresh if the pull reached the trigger distance. While mRefreshing is true every touch is
 * passed on untouched, and only setRefreshing(false), run through finishRefresh, ends it.
 */
package com.example.tomasyb.baselib.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.example.tomasyb.baselib.refresh.api.RefreshLayout;
import com.example.tomasyb.baselib.refresh.listener.OnRefreshListener;

/**
 * Pull-to-refresh around its content: pulling the content down from its top far enough and
 * letting go shows a spinner and calls the {@link OnRefreshListener}; {@link #autoRefresh()} does
 * the same from code; {@link #finishRefresh(int)} hides the spinner again.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final ProgressBar mIndicator;
    /**
     * Smallest finger travel, in pixels, that counts as a drag.
     */
    private final int mTouchSlop;
    /**
     * Halved pull that a release must reach: 64dp, so the finger has to travel at least 128dp.
     */
    private final int mTriggerDistance;
    /**
     * Cap on the shown pull: 120dp, reached at 240dp of finger travel.
     */
    private final int mMaxPull;

    private OnRefreshListener mListener;
    private boolean mRefreshing;
    /**
     * True from the move that passes the slop until the gesture ends; while it is true,
     * interception keeps the gesture and each move is shown as a pull.
     */
    private boolean mDragging;
    /**
     * Down point, written by whichever touch method sees ACTION_DOWN. An intercepted gesture is
     * measured in onTouchEvent from the point that onInterceptTouchEvent stored.
     */
    private float mDownX;
    private float mDownY;

    private final Runnable mNotifyListener = new Runnable() {
        @Override
        public void run() {
            if (mListener != null) {
                mListener.onRefresh(SmartRefreshLayout.this);
            }
        }
    };

    /**
     * Hides the spinner. It is one shared instance so that removeCallbacks can drop a hide that is
     * still pending.
     */
    private final Runnable mFinish = new Runnable() {
        @Override
        public void run() {
            setRefreshing(false);
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = dp(64);
        mMaxPull = dp(120);
        mIndicator = new ProgressBar(context);
        mIndicator.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // After inflation the XML children are already in place, so the spinner is added last and
        // is drawn over them.
        ensureIndicator();
    }

    /**
     * Also called from setRefreshing and showPull, so a layout built in code gets the spinner on
     * first use. The parent check stops it being added twice.
     */
    private void ensureIndicator() {
        if (mIndicator.getParent() == null) {
            // added after the content so that it is drawn over it
            LayoutParams lp = new LayoutParams(dp(36), dp(36), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            lp.topMargin = dp(12);
            addView(mIndicator, lp);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * Shows the spinner and calls the listener right after (so a listener set just after this
     * call is the one called). False if a refresh is already running.
     */
    public boolean autoRefresh() {
        if (mRefreshing) {
            return false;
        }
        setRefreshing(true);
        post(mNotifyListener);
        return true;
    }

    public void finishRefresh() {
        finishRefresh(0);
    }

    /** Hides the spinner after the given delay in milliseconds. */
    public void finishRefresh(int delayed) {
        // Drops any pending hide first, so repeated calls keep only the latest delay. Even a delay
        // of 0 posts the hide rather than running it now.
        removeCallbacks(mFinish);
        postDelayed(mFinish, delayed);
    }

    private void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        ensureIndicator();
        // While refreshing, the spinner rests at its laid-out place below the top edge, not where
        // the pull left it.
        mIndicator.setTranslationY(0);
        mIndicator.setVisibility(refreshing ? VISIBLE : GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled or during a refresh, the children get every touch.
        if (!isEnabled() || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                float dx = ev.getX() - mDownX;
                // The gesture is taken only for a downward move past the slop that is steeper than
                // it is wide, and only when nothing under the down point can scroll up. For
                // example, with a 24px slop, a move of dy 30 and dx 10 over a list at its top
                // starts the drag, but the same move over a scrolled-down list does not.
                if (!mDragging && dy > mTouchSlop && dy > Math.abs(dx)
                        && !contentCanScrollUp(mDownX, mDownY)) {
                    mDragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        // Returning true sends the children an ACTION_CANCEL and the rest of the gesture to
        // onTouchEvent.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            // Reached only when no child took the down event; returning true claims the gesture
            // for this layout.
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // No angle or scroll check is made here, because no child holds this gesture.
                if (!mDragging && ev.getY() - mDownY > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    showPull(pullDistance(ev));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    // The distance is read from this last event before the drag state is reset.
                    boolean far = pullDistance(ev) >= mTriggerDistance;
                    mDragging = false;
                    // The content springs back at once, so a successful pull leaves only the
                    // spinner showing.
                    showPull(0);
                    if (far) {
                        setRefreshing(true);
                        // Called directly, so the listener runs before this touch event returns.
                        mNotifyListener.run();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                showPull(0);
                return true;
        }
        // Other actions, such as a second pointer, fall back to the FrameLayout handling.
        return super.onTouchEvent(ev);
    }

    private float pullDistance(MotionEvent ev) {
        // Half the finger's travel, clamped to 0..mMaxPull. At density 3 the trigger is 192px:
        // 450px of travel gives 225px and refreshes, 300px gives 150px and does not, and an upward
        // move gives 0.
        return Math.max(0, Math.min((ev.getY() - mDownY) / 2, mMaxPull));
    }

    /** Moves the content down by the pull and the spinner with it. */
    private void showPull(float distance) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mIndicator) {
                child.setTranslationY(distance);
            }
        }
        ensureIndicator();
        mIndicator.setVisibility(distance > 0 ? VISIBLE : GONE);
        // Puts the spinner's bottom at the content's shifted top. With no padding, the 12dp margin
        // and 36dp size put its bottom at 48dp, so a 60dp pull moves it 12dp down.
        mIndicator.setTranslationY(distance - mIndicator.getBottom());
    }

    private boolean contentCanScrollUp(float x, float y) {
        // Goes from the last child to the first, the top-most drawn view first.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != mIndicator && canScrollUp(this, child, x, y)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the view under (x, y) of parent, or a view inside it under that point, can scroll up. */
    private static boolean canScrollUp(ViewGroup parent, View view, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        // Converts the point to the view's own coordinates: adds the parent's scroll and subtracts
        // the view's left and top edges.
        float vx = x + parent.getScrollX() - view.getLeft();
        float vy = y + parent.getScrollY() - view.getTop();
        if (vx < 0 || vy < 0 || vx >= view.getWidth() || vy >= view.getHeight()) {
            return false;
        }
        // -1 asks whether the view can still scroll toward its top, which means it is not showing
        // the start of its content.
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Looks through nested children too, so a scrolled-down list inside another layout
            // still blocks the pull.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (canScrollUp(group, group.getChildAt(i), vx, vy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private int dp(int value) {
        // Converts dp to pixels and drops the fraction; for example, 64dp at density 2.75 gives
        // 176px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
