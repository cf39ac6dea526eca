/*
 * Builds a fixed title bar in code: a back label pinned to the left and a single-line title in the
 * centre, both white on the primary colour, at least 48dp tall. The back label's click walks the
 * view's Context out to its Activity and finishes it. setTitle and getTitle write and read the
 * centred label.
 */
package com.dravevel.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravevel.commonnanning.R;

/**
 * 页面标题栏：左边返回（关闭所在的 Activity），中间标题。
 */
public class HeadView extends RelativeLayout {

    private final TextView mBackTv;
    private final TextView mTitleTv;

    public HeadView(Context context) {
        this(context, null);
    }

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp and 12dp converted to pixels for the current density, e.g. 96 and 24 at density
        // 2.0.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setMinimumHeight(height);
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));

        mBackTv = new TextView(context);
        mBackTv.setText("返回");
        mBackTv.setTextColor(ContextCompat.getColor(context, R.color.white));
        mBackTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mBackTv.setGravity(Gravity.CENTER_VERTICAL);
        mBackTv.setPadding(padding, 0, padding, 0);
        // The back label is as tall as the bar's minimum height, so the whole left strip takes
        // taps.
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        backParams.addRule(ALIGN_PARENT_LEFT);
        backParams.addRule(CENTER_VERTICAL);
        addView(mBackTv, backParams);
        mBackTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext can be a wrapper around the Activity, such as a themed context, so it
                // is unwrapped rather than cast.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        mTitleTv = new TextView(context);
        mTitleTv.setTextColor(ContextCompat.getColor(context, R.color.white));
        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleTv.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred on the whole bar, not on the space beside the back label.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTitleTv, titleParams);
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    public String getTitle() {
        return mTitleTv.getText().toString();
    }

    private static Activity findActivity(Context context) {
        // Follows getBaseContext until an Activity turns up. A chain that ends in a Context that
        // is not a wrapper gives null, and the back tap does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
