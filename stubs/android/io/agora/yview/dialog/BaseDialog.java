// Stand-in for the io.agora.yview dialog library (not served by any registry): a plain dialog set up by chained calls.
package io.agora.yview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.Window;

/** A dialog without a title bar whose content is a layout; the setters return the dialog. */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BaseDialog contentView(@LayoutRes int layoutResId) {
        setContentView(layoutResId);
        return this;
    }

    public BaseDialog canceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }
}
