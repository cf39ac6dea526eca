/*
 * Builds a horizontal row of a spinner and a message and returns a builder holding it, so the
 * caller still chooses cancelability and calls show.
 */
package com.dravevel.dialog;

import android.content.Context;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框: 转圈加提示文字。
 */
public class ShowDialog {

    public static AlertDialog.Builder getDialog(Context context, String msg) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // 16dp in pixels, e.g. 32 at density 2.0, used around the row and between the spinner and
        // the text.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setText(msg);
        textView.setPadding(padding, 0, 0, 0);
        layout.addView(textView);
        return new AlertDialog.Builder(context).setView(layout);
    }
}
