/*
 * Binds the three TextViews of BuyRuleFragment. The constructor looks each one up by id in the
 * given view and assigns it to the fragment's field, failing if a view is missing or is not a
 * TextView. unbind() clears those fields and the stored target.
 */
package com.dravevel.commonnanning.ui.order.foodorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

    target.tvProductDetail = Utils.findRequiredViewAsType(source, R.id.tv_product_detail, "field 'tvProductDetail'", TextView.class);
    target.tvIdBuyRule = Utils.findRequiredViewAsType(source, R.id.tv_id_buy_rule, "field 'tvIdBuyRule'", TextView.class);
    target.tvPhoneBuyRule = Utils.findRequiredViewAsType(source, R.id.tv_phone_buy_rule, "field 'tvPhoneBuyRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyRuleFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductDetail = null;
    target.tvIdBuyRule = null;
    target.tvPhoneBuyRule = null;
  }
}
