/*
 * Binds OrderFragment's list and animator fields to views found by id in the fragment's layout,
 * and clears them again on unbind. The constructor throws when either view is missing or has the
 * wrong type; ButterKnife.bind in OrderFragment.onCreateView creates it and returns it as the
 * fragment's Unbinder.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.view.PullToRefresh.PullDownView;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.enshrineList = Utils.findRequiredViewAsType(source, R.id.enshrine_list, "field 'enshrineList'", PullDownView.class);
    target.animatorEnshrine = Utils.findRequiredViewAsType(source, R.id.animator_enshrine, "field 'animatorEnshrine'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enshrineList = null;
    target.animatorEnshrine = null;
  }
}
