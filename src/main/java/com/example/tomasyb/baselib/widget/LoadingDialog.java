/*
 * Keeps at most one loading dialog open, using two static fields that both public methods share:
 * the dialog and the activity that owns it. Showing a dialog first closes any earlier one. It then
 * builds a dark rounded box in code, with a spinner above the message, and puts it in a dialog
 * with no title and a transparent window background. Once the dialog is shown, both fields are
 * recorded. Cancelling closes the recorded dialog only while it is still showing and its activity
 * is alive, and it clears both fields either way, so a second cancel does nothing.
 */
package com.example.tomasyb.baselib.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The app's one loading dialog: a spinner with a message over the screen, closed by
 * {@link #cancelDialogForLoading()}.
 */
public final class LoadingDialog {

    private static Dialog sDialog;
    private static Activity sOwner;

    private LoadingDialog() {
    }

    public static void showDialogForLoading(Activity activity, String message, boolean cancelable) {
        // Closing the previous dialog first keeps the rule of a single tracked dialog; without it,
        // the old dialog would stay on screen with nothing left to cancel it.
        cancelDialogForLoading();
        int pad = dp(activity, 20);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(dp(activity, 8));
        box.setBackground(bg);
        box.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        // Half the box padding separates the message from the spinner: with pad at 20dp, that is
        // 10dp.
        text.setPadding(0, pad / 2, 0, 0);
        box.addView(text);

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        sDialog = dialog;
        sOwner = activity;
    }

    public static void cancelDialogForLoading() {
        if (sDialog != null) {
            // a dialog whose screen is already gone has no window left to remove
            if (sDialog.isShowing() && !sOwner.isDestroyed()) {
                sDialog.cancel();
            }
            // Both fields are cleared even when cancel was skipped, so the dialog of a destroyed
            // activity is simply forgotten.
            sDialog = null;
            sOwner = null;
        }
    }

    /**
     * Converts dp to pixels for the activity's display density and truncates to an int; at density
     * 2.0, 20dp becomes 40px.
     */
    private static int dp(Activity activity, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }
}
