/*
 * Butter Knife binder that finds the fragment's four annotated views in the inflated layout and
 * assigns them to its fields. unbind clears them again.
 */
package com.dravevel.commonnanning.ui.order.route;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;

public class BuyRuleFragment_ViewBinding implements Unbinder {
  private BuyRuleFragment target;

  @UiThread
  public BuyRuleFragment_ViewBinding(BuyRuleFragment target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type for its id throws here, during onCreateView.
    target.tvUseRule = Utils.findRequiredViewAsType(source, R.id.tv_use_rule, "field 'tvUseRule'", TextView.class);
    target.rvFeeInclude = Utils.findRequiredViewAsType(source, R.id.rv_fee_include, "field 'rvFeeInclude'", RecyclerView.class);
    target.tvRefundInfo = Utils.findRequiredViewAsType(source, R.id.tv_refund_info, "field 'tvRefundInfo'", TextView.class);
    target.rvFeeExclude = Utils.findRequiredViewAsType(source, R.id.rv_fee_exclude, "field 'rvFeeExclude'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyRuleFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUseRule = null;
    target.rvFeeInclude = null;
    target.tvRefundInfo = null;
    target.rvFeeExclude = null;
  }
}
