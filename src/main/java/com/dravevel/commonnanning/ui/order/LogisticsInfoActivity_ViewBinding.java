/*
 * Connects LogisticsInfoActivity's view fields to the views in its layout. The constructor looks
 * up each id under a root view and assigns the typed result to the matching field, and unbind
 * clears those fields again. The one-argument constructor uses the window's decor view as the
 * root, so the activity's layout must already be set.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.chaerhan.R;
import com.dravevel.view.HeadView;

public class LogisticsInfoActivity_ViewBinding implements Unbinder {
    private LogisticsInfoActivity target;

    @UiThread
    public LogisticsInfoActivity_ViewBinding(LogisticsInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogisticsInfoActivity_ViewBinding(LogisticsInfoActivity target, View source) {
        this.target = target;


        // findRequiredViewAsType throws, naming the field in the message, if the id is missing or
        // the view has a different type.
        target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
        target.tvExpressStatus = Utils.findRequiredViewAsType(source, R.id.tv_express_status, "field 'tvExpressStatus'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.rvLogistics = Utils.findRequiredViewAsType(source, R.id.rv_logistics, "field 'rvLogistics'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsInfoActivity target = this.target;
        // A second unbind call throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headView = null;
        target.tvExpressStatus = null;
        target.tvOrderNumber = null;
        target.rvLogistics = null;


    }
}
