/*
 * Connects OrderBackCompleteActivity to its layout. The constructor stores headView and three text
 * views on the activity and makes tv_complete_back call backToOrder(). unbind, allowed only once,
 * nulls those fields and detaches the listener.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.chaerhan.R;
import com.dravevel.view.HeadView;

/**
 * Binds the views and click handlers of OrderBackCompleteActivity. Hand-written in the generated
 * ButterKnife 8 form (no annotation processor runs in this build).
 */
public class OrderBackCompleteActivity_ViewBinding implements Unbinder {
  private OrderBackCompleteActivity target;

  /**
   * Kept because tv_complete_back has no field on the activity; this is the only handle unbind has
   * for removing its listener.
   */
  private View tvCompleteBackView;

  @UiThread
  public OrderBackCompleteActivity_ViewBinding(OrderBackCompleteActivity target) {
    // Looks up views from the decor view, so the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderBackCompleteActivity_ViewBinding(final OrderBackCompleteActivity target, View source) {
    this.target = target;

    View view;
    // headView's id comes from the chaerhan R class and the others from the commonnanning R class;
    // a missing id throws IllegalStateException here.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.tvCompleteStatus = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_complete_status, "field 'tvCompleteStatus'", TextView.class);
    target.tvCompleteName = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_complete_name, "field 'tvCompleteName'", TextView.class);
    target.tvCompleteMoney = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_complete_money, "field 'tvCompleteMoney'", TextView.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.tv_complete_back, "method 'backToOrder'");
    tvCompleteBackView = view;
    // The debouncing listener ignores a second tap that arrives before it re-enables, so a double
    // tap asks for finish() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToOrder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBackCompleteActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.tvCompleteStatus = null;
    target.tvCompleteName = null;
    target.tvCompleteMoney = null;

    tvCompleteBackView.setOnClickListener(null);
    tvCompleteBackView = null;
  }
}
