/*
 * Cycles a single-line text view through a list of strings. startPlay shows entry 0 and posts a
 * runnable on the view's own queue. Each time the runnable runs, it advances the shared index
 * modulo the list size, sets the text, slides it up into place and posts itself again. Both
 * startPlay and detaching from the window remove pending callbacks first, so at most one cycle is
 * queued and none survives detachment.
 */
package com.example.tomasyb.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of text at a time: after {@link #startPlay()} it moves on to the next line of its
 * data every few seconds, sliding it up into place, and starts over after the last one.
 */
public class VerticalScrollTextView extends TextView {

    private static final long INTERVAL_MS = 3000;
    private static final long SLIDE_MS = 400;

    private final List<String> mLines = new ArrayList<>();
    private int mIndex;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // An emptied list stops the cycle, because the runnable returns without posting itself
            // again.
            if (mLines.isEmpty()) {
                return;
            }
            // Wraps around: with three lines the index runs 0, 1, 2, 0.
            mIndex = (mIndex + 1) % mLines.size();
            setText(mLines.get(mIndex));
            // The Y offset goes from 1 to 0 of the view's own height, so the new text rises from
            // one line below into place.
            Animation slide = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            slide.setDuration(SLIDE_MS);
            startAnimation(slide);
            postDelayed(this, INTERVAL_MS);
        }
    };

    public VerticalScrollTextView(Context context) {
        this(context, null);
    }

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
    }

    /**
     * The entries are copied into the view's own list; the index is not reset, and the modulo on
     * the next tick keeps it in range.
     */
    public void setDataSource(List<String> lines) {
        mLines.clear();
        mLines.addAll(lines);
    }

    /** Shows the first line and, when there are more, starts moving through them. */
    public void startPlay() {
        removeCallbacks(mNext);
        mIndex = 0;
        setText(mLines.isEmpty() ? "" : mLines.get(0));
        if (mLines.size() > 1) {
            postDelayed(mNext, INTERVAL_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
