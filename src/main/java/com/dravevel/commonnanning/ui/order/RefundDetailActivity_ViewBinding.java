/*
 * Binds RefundDetailActivity's header and its seven refund text views to the activity's fields,
 * and clears them again in unbind. The one-argument constructor passes the window's decor view as
 * the search root to the two-argument constructor, which performs every lookup. unbind works once:
 * it nulls target first, so a repeated call fails.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.chaerhan.R;
import com.dravevel.view.HeadView;

public class RefundDetailActivity_ViewBinding implements Unbinder {
    private RefundDetailActivity target;

    @UiThread
    public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
        // The decor view is the window's root, so it contains every view of the activity's content
        // and can serve as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundDetailActivity_ViewBinding(RefundDetailActivity target, View source) {
        this.target = target;

        // headView is looked up in the com.dravevel.common.chaerhan resources and the others in
        // commonnanning; each lookup fails if its id is missing from the inflated layout.
        target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
        target.tvRefundNumber = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_refund_number, "field 'tvRefundNumber'", TextView.class);
        target.tvRefundWay = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_refund_way, "field 'tvRefundWay'", TextView.class);
        target.tvRefundNum = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_refund_num, "field 'tvRefundNum'", TextView.class);
        target.tvRefundMoney = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
        target.tvRefundFee = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_refund_fee, "field 'tvRefundFee'", TextView.class);
        target.tvRefundStartDate = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_refund_start_date, "field 'tvRefundStartDate'", TextView.class);
        target.tvRefundEndDate = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_refund_end_date, "field 'tvRefundEndDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundDetailActivity target = this.target;
        // target is set to null on the first call, which is how this check detects and rejects a
        // second unbind with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views; nothing else on the
        // activity is changed.
        target.headView = null;
        target.tvRefundNumber = null;
        target.tvRefundWay = null;
        target.tvRefundNum = null;
        target.tvRefundMoney = null;
        target.tvRefundFee = null;
        target.tvRefundStartDate = null;
        target.tvRefundEndDate = null;
    }
}
