/*
 * Binds the views of an order-result screen to fields of OrderResultActivity and routes two
 * clickable views to its onClick, then undoes all of it in unbind. The constructor finds each view
 * by id under a root view and assigns it to the activity's field. It also keeps the two clickable
 * views so their listeners can be removed later. unbind may run only once after construction; a
 * second call throws because target has already been cleared.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.dravevel.view.HeadView;

public class OrderResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects a repeated
   * call.
   */
  private OrderResultActivity target;

  /**
   * Held only so unbind can detach the listener set on it; the activity gets no field for this
   * view.
   */
  private View tvOrderResultBackView;
  private View tvOrderResultOrderListView;

  @UiThread
  public OrderResultActivity_ViewBinding(OrderResultActivity target) {
    // Uses the window's decor view as the search root, so every id must already be in the
    // activity's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderResultActivity_ViewBinding(final OrderResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given type, naming
    // the field in the message.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_order_result, "field 'headView'", HeadView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_result_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_result_status, "field 'tvStatus'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_result_money, "field 'tvMoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_order_result_name, "field 'tvName'", TextView.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_order_result_way, "field 'tvWay'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_order_result_sn, "field 'tvSn'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_order_result_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_result_back, "method 'onClick'");
    tvOrderResultBackView = view;
    // Both listeners call the same onClick with the clicked view, so the activity tells the back
    // and order-list actions apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_result_order_list, "method 'onClick'");
    tvOrderResultOrderListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderResultActivity target = this.target;
    // target is cleared before the fields, so a second call fails here instead of touching views
    // that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvMoney = null;
    target.tvName = null;
    target.tvWay = null;
    target.tvSn = null;
    target.tvTime = null;

    tvOrderResultBackView.setOnClickListener(null);
    tvOrderResultBackView = null;
    tvOrderResultOrderListView.setOnClickListener(null);
    tvOrderResultOrderListView = null;
  }
}
