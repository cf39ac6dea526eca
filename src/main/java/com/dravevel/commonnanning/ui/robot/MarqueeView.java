/*
 * Draws a row of vertical bars whose heights ripple sideways while voice input is running. start
 * posts a Runnable that increments the shared offset, redraws, and reposts itself every
 * FRAME_MILLIS while running stays true. onDraw turns offset into per-bar heights along a sine
 * wave, so each frame shifts the wave by one bar. stop and detaching from the window clear the
 * flag and remove any pending frame, so no loop outlives the view.
 */
package com.dravevel.commonnanning.ui.robot;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 语音输入时的声波条：start() 后一排竖条从右向左滚动，stop() 停下。
 */
public class MarqueeView extends View {

    private static final int BAR_COUNT = 24;
    private static final long FRAME_MILLIS = 80;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int offset;
    private boolean running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            offset++;
            invalidate();
            if (running) {
                // Rescheduling depends on running, so after stop a frame that was already
                // executing ends the loop instead of continuing it.
                postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF1E9E6A);
    }

    public void start() {
        // Without this check a second start would post a second self-repeating frame, and offset
        // would advance twice per interval.
        if (!running) {
            running = true;
            post(frame);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(frame);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each bar plus its gap takes two barWidths, so the 24 bars fill the width; with width
        // 480, barWidth is 10 and bar i spans 20i+5 to 20i+15.
        float barWidth = getWidth() / (BAR_COUNT * 2f);
        float middle = getHeight() / 2f;
        for (int i = 0; i < BAR_COUNT; i++) {
            // 高度按位置和滚动偏移在 20% 到 100% 之间起伏
            double phase = (i + offset) * 0.7;
            // half is measured up and down from middle; where sin is -1, half is 0.2 × middle, and
            // where it is 1, half equals middle and the bar is full height.
            float half = (float) (middle * (0.6 + 0.4 * Math.sin(phase)));
            float left = i * barWidth * 2 + barWidth / 2;
            canvas.drawRect(left, middle - half, left + barWidth, middle + half, paint);
        }
    }
}
