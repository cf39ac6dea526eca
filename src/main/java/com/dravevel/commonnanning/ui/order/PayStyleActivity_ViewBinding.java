/*
 * Binds PayStyleActivity's three annotated views and its ll_bottom click handler, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the search root.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.dravevel.view.HeadView;

public class PayStyleActivity_ViewBinding implements Unbinder {
  private PayStyleActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view2131296895;

  @UiThread
  public PayStyleActivity_ViewBinding(PayStyleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayStyleActivity_ViewBinding(final PayStyleActivity target, View source) {
    this.target = target;

    View view;
    target.rvPay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'rvPay'", RecyclerView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.mHeadView = Utils.findRequiredViewAsType(source, com.dravevel.common.chaerhan.R.id.mHeadView, "field 'mHeadView'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'onViewClicked'");
    view2131296895 = view;
    // The debouncing listener ignores taps that arrive during the brief window after a previous
    // one, then calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayStyleActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPay = null;
    target.tv_price = null;
    target.mHeadView = null;

    view2131296895.setOnClickListener(null);
    view2131296895 = null;
  }
}
