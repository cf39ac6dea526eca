/*
 * Shows a two-button confirmation dialog and reports only a confirm press to the caller through
 * CompleteFuncData.
 */
package com.dravevel.commonnanning.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * 确认对话框: "确定" 回调 success("1"), "取消" 只关闭。
 */
public class ShowDialog {

    public interface CompleteFuncData {
        void success(String data);
    }

    /**
     * callBack must be non-null, because the confirm button calls it without a check; cancel, back
     * or an outside touch never call it.
     */
    public static void showDialog(Context context, String title, String msg, final CompleteFuncData callBack) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The argument is always the fixed string "1".
                        callBack.success("1");
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
