/*
 * Title bar built in code: a centred single-line title and a 48dp-wide back button at the start
 * edge, drawn with BackArrow. A tap on the button walks the ContextWrapper chain to the hosting
 * Activity and finishes it, and does nothing when no Activity is found.
 */
package com.example.tomasyb.baselib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A screen's title bar: the title in the middle and a back button on the left that closes the
 * activity the bar is in.
 */
public class HeadView extends FrameLayout {

    private static final int TEXT_COLOR = Color.parseColor("#333333");

    private final TextView mTitleTv;
    private final ImageView mBackIv;

    public HeadView(Context context) {
        this(context, null);
    }

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The View constructor has already applied any background from the layout attributes, so
        // only a bar without one turns white.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        setMinimumHeight(dp(48));

        mTitleTv = new TextView(context);
        mTitleTv.setTextColor(TEXT_COLOR);
        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // One line, cut with an ellipsis at the end when it does not fit between the margins.
        mTitleTv.setSingleLine();
        mTitleTv.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        // Equal 56dp margins keep a long title clear of the 48dp back button and keep the title
        // centred on the bar.
        titleLp.leftMargin = dp(56);
        titleLp.rightMargin = dp(56);
        addView(mTitleTv, titleLp);

        mBackIv = new ImageView(context);
        mBackIv.setImageDrawable(new BackArrow(dp(2)));
        // CENTER draws the arrow at its intrinsic size, unscaled, in the middle of the button.
        mBackIv.setScaleType(ImageView.ScaleType.CENTER);
        mBackIv.setContentDescription("返回");
        mBackIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        addView(mBackIv, new LayoutParams(dp(48), LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    public String getTitle() {
        // An unset title gives an empty string rather than null.
        return mTitleTv.getText().toString();
    }

    /** Every caller is a top-level tab that passes false to drop the back button: the flag says whether it shows. */
    public void setBackHidden(boolean show) {
        mBackIv.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Unwraps base contexts until one is an Activity; a context that is not a ContextWrapper ends
     * the loop with null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** The back button's "<" mark, drawn in the title colour. */
    private class BackArrow extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        BackArrow(int strokeWidth) {
            paint.setColor(TEXT_COLOR);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public int getIntrinsicWidth() {
            return dp(20);
        }

        @Override
        public int getIntrinsicHeight() {
            return dp(20);
        }

        @Override
        public void draw(Canvas canvas) {
            // The point of the arrow is at 30% of the width on the vertical centre, and its arms
            // end at 65% of the width, at 15% and 85% of the height. With 60px bounds at the
            // origin, the path runs 39,9 to 18,30 to 39,51.
            Rect b = getBounds();
            // The Path is reused for every draw, so the previous shape is cleared first.
            path.reset();
            path.moveTo(b.left + b.width() * 0.65f, b.top + b.height() * 0.15f);
            path.lineTo(b.left + b.width() * 0.3f, b.centerY());
            path.lineTo(b.left + b.width() * 0.65f, b.top + b.height() * 0.85f);
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Only the stroke is painted and the rest of the bounds stays see-through.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
