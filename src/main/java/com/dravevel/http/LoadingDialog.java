/*
 * Keeps at most one loading dialog in a static field. Every show dismisses and drops the previous
 * dialog first, and cancel dismisses the current one. The dialog's view is inflated from
 * dialog_loading, with the message placed in mLoadingTv.
 */
package com.dravevel.http;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dravevel.commonnanning.R;

/**
 * 网络请求时的加载框，同一时间只显示一个。
 */
public class LoadingDialog {

    private static Dialog mLoadingDialog;

    public static void showDialogForLoading(Activity context) {
        showDialogForLoading(context, "加载中...", true);
    }

    /**
     * @param msg        提示文字
     * @param cancelable 返回键能否关闭
     */
    public static void showDialogForLoading(Activity context, String msg, boolean cancelable) {
        // Dismissing first keeps one dialog on screen even when show is called twice before a
        // cancel.
        cancelDialogForLoading();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        TextView loadingText = view.findViewById(R.id.mLoadingTv);
        loadingText.setText(msg);
        mLoadingDialog = new Dialog(context);
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setContentView(view);
        // A finishing Activity can no longer show a window, so the dialog is stored but not shown.
        if (!context.isFinishing()) {
            mLoadingDialog.show();
        }
    }

    public static void cancelDialogForLoading() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            // Clearing the field makes repeated cancels do nothing.
            mLoadingDialog = null;
        }
    }
}
