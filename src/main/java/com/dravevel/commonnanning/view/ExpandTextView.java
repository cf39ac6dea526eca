/*
 * A TextView that starts collapsed to three ellipsized lines and toggles between that and the full
 * text on each click, tracking the state in expanded.
 */
package com.dravevel.commonnanning.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 可展开的简介: 默认显示 3 行, 点一下展开全文, 再点收起。
 */
public class ExpandTextView extends TextView implements View.OnClickListener {
    private static final int COLLAPSED_LINES = 3;
    private boolean expanded = false;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        collapse();
        // The view is its own click listener; calling setOnClickListener from outside replaces it
        // and stops the toggling.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (expanded) {
            collapse();
        } else {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
            expanded = true;
        }
    }

    private void collapse() {
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        expanded = false;
    }
}
