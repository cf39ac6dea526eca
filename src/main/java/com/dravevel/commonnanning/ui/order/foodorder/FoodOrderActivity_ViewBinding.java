/*
 * Binds the views of FoodOrderActivity. The one-argument constructor searches the activity's whole
 * window through its decor view. The two-argument constructor looks up each field's id in the
 * given view and assigns it, failing if a view is missing or of the wrong class. unbind() sets
 * every bound field and the stored target back to null, so it may run only once.
 */
package com.dravevel.commonnanning.ui.order.foodorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.chaerhan.R;
import com.dravevel.view.HeadView;

public class FoodOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private FoodOrderActivity target;

  @UiThread
  public FoodOrderActivity_ViewBinding(FoodOrderActivity target) {
    // The decor view is the window's root, so the content view must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodOrderActivity_ViewBinding(FoodOrderActivity target, View source) {
    this.target = target;

    // headView is looked up with the app's own R class, while the other views use
    // com.dravevel.commonnanning.R, matching the ids given in the activity's @BindView annotations.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    // The quoted field name appears in the error message when the view is missing or is not of the
    // expected class.
    target.ivOrderImg = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.iv_order_img, "field 'ivOrderImg'", ImageView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderInfo = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
    target.rvTag = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    target.tvScenicOrderTime = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_scenic_order_time, "field 'tvScenicOrderTime'", TextView.class);
    target.llOrderTime = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_order_time, "field 'llOrderTime'", LinearLayout.class);
    // view1 is a plain View, so it is looked up without a type check.
    target.view1 = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.view_1, "field 'view1'");
    target.tvScenicOrderNum = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_scenic_order_num, "field 'tvScenicOrderNum'", TextView.class);
    target.llOrderNum = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_order_num, "field 'llOrderNum'", LinearLayout.class);
    target.scrollSceneryOrder = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.scroll_scenery_order, "field 'scrollSceneryOrder'", ScrollView.class);
    target.tvScenicOrderAgreement = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_scenic_order_agreement, "field 'tvScenicOrderAgreement'", TextView.class);
    target.tvOrderPayMoney = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_order_pay_money, "field 'tvOrderPayMoney'", TextView.class);
    target.tvOrderPayInfo = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_order_pay_info, "field 'tvOrderPayInfo'", TextView.class);
    target.tvOrderPay = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
    target.llPay = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.rvOrderContact = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.rv_order_contact, "field 'rvOrderContact'", RecyclerView.class);
    target.rvOrderInfo = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.rv_order_info, "field 'rvOrderInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodOrderActivity target = this.target;
    // A second unbind finds a null target and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding no longer holds the activity.
    this.target = null;

    // After these assignments, any activity code that reads these fields gets null.
    target.headView = null;
    target.ivOrderImg = null;
    target.tvOrderName = null;
    target.tvOrderPrice = null;
    target.tvOrderInfo = null;
    target.rvTag = null;
    target.tvScenicOrderTime = null;
    target.llOrderTime = null;
    target.view1 = null;
    target.tvScenicOrderNum = null;
    target.llOrderNum = null;
    target.scrollSceneryOrder = null;
    target.tvScenicOrderAgreement = null;
    target.tvOrderPayMoney = null;
    target.tvOrderPayInfo = null;
    target.tvOrderPay = null;
    target.llPay = null;
    target.rvOrderContact = null;
    target.rvOrderInfo = null;
  }
}
