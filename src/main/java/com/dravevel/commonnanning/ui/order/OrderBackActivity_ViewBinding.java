/*
 * Connects OrderBackActivity to its layout: the constructor looks up every required view, casts it
 * to the field's type, stores it on the activity, and wires seven clickable views to activity
 * methods; unbind undoes all of this. The binding holds the activity and each clickable view
 * between the two calls, and unbind may run only once. Most ids come from the
 * com.dravevel.commonnanning R class, while headView's comes from com.dravevel.common.chaerhan.R,
 * so the layout has to contain ids from both.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.chaerhan.R;
import com.dravevel.view.HeadView;

/**
 * Binds the views and click handlers of OrderBackActivity. Hand-written in the generated
 * ButterKnife 8 form (no annotation processor runs in this build).
 */
public class OrderBackActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private OrderBackActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can still remove
   * their listeners after it has nulled those fields; tvCommitView is the same view as
   * target.tvCommit.
   */
  private View tvCommitView;

  private View ivOrderNumPlusView;

  private View ivOrderNumMinusView;

  private View ivOrderNumPluschildView;

  private View tvCopyView;

  private View llRefundReasonView;

  /**
   * Holds the minus_child button, which has a click handler but no matching field on the activity,
   * so this is the only reference unbind can use to detach it.
   */
  private View ivOrderNumMinusChildView;

  /**
   * Binds against the window's decor view, so it must run after the activity's content view is
   * set, or every required lookup fails.
   */
  @UiThread
  public OrderBackActivity_ViewBinding(OrderBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field when the id is missing or
   * the view has the wrong type, so a layout change shows up here at bind time rather than as a
   * later NullPointerException.
   */
  @UiThread
  public OrderBackActivity_ViewBinding(final OrderBackActivity target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a click handler: looked up once, cast into
    // the field, remembered for unbind, then given its listener.
    View view;
    // The quoted description strings are used only in the exception message when a lookup fails.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.itemOrderImg = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.item_order_img, "field 'itemOrderImg'", ImageView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.itemRouteOrderName = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.item_route_order_name, "field 'itemRouteOrderName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.itemRouteOrderNum = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.item_route_order_num, "field 'itemRouteOrderNum'", TextView.class);
    target.tvDetail2 = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_detail_2, "field 'tvDetail2'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderNumChild = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_order_num_chidl, "field 'tvOrderNumChild'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    target.tvValidityPeriod2 = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_validity_period_2, "field 'tvValidityPeriod2'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvRealPayment = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_real_payment, "field 'tvRealPayment'", TextView.class);
    target.tvOrderNumber2 = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_order_number2, "field 'tvOrderNumber2'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    // The description names both the field and the method, so a failure message shows that
    // commit() is affected too.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.tv_commit, "field 'tvCommit' and method 'commit'");
    target.tvCommit = Utils.castView(view, com.dravevel.commonnanning.R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself after a click,
    // so a quick double tap on submit reaches commit() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    target.layoutProductInfo = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.layout_product_info, "field 'layoutProductInfo'", LinearLayout.class);
    target.layoutOrderInfo = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.layout_order_info, "field 'layoutOrderInfo'", LinearLayout.class);
    target.tvRefundNum = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_refund_num, "field 'tvRefundNum'", TextView.class);
    // The plus and minus images call add() and minus(); their child counterparts further down call
    // adds() and minusc().
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.iv_order_num_plus, "field 'ivOrderNumPlus' and method 'add'");
    target.ivOrderNumPlus = Utils.castView(view, com.dravevel.commonnanning.R.id.iv_order_num_plus, "field 'ivOrderNumPlus'", ImageView.class);
    ivOrderNumPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.iv_order_num_minus, "field 'ivOrderNumMinus' and method 'minus'");
    target.ivOrderNumMinus = Utils.castView(view, com.dravevel.commonnanning.R.id.iv_order_num_minus, "field 'ivOrderNumMinus'", ImageView.class);
    ivOrderNumMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minus();
      }
    });
    // The pluschild id is stored in the field ivOrderNumChild and triggers adds(), not add().
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.iv_order_num_pluschild, "field 'ivOrderNumChild' and method 'adds'");
    target.ivOrderNumChild = Utils.castView(view, com.dravevel.commonnanning.R.id.iv_order_num_pluschild, "field 'ivOrderNumChild'", ImageView.class);
    ivOrderNumPluschildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adds();
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.tv_copy, "field 'tvCopy' and method 'copy'");
    target.tvCopy = Utils.castView(view, com.dravevel.commonnanning.R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy();
      }
    });
    // Views without a handler are bound in one step through findRequiredViewAsType.
    target.rvVisitor = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.rv_visitor, "field 'rvVisitor'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll, "field 'll'", LinearLayout.class);
    target.llContact = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    target.llDeliveryAddress = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_delivery_address, "field 'llDeliveryAddress'", LinearLayout.class);
    target.llValidityPeriod2 = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_validity_period_2, "field 'llValidityPeriod2'", LinearLayout.class);
    target.llFreight = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_freight, "field 'llFreight'", LinearLayout.class);
    target.llRealPayment = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_real_payment, "field 'llRealPayment'", LinearLayout.class);
    target.llTotalPrice = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_total_price, "field 'llTotalPrice'", LinearLayout.class);
    target.llOrderNumber = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_order_number, "field 'llOrderNumber'", LinearLayout.class);
    target.llOrderTime = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_order_time, "field 'llOrderTime'", LinearLayout.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.llPayWay = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
    // The whole llRefundReason row is the click target for refundReason(), not the tvRefundReason
    // text inside it.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.ll_refund_reason, "field 'llRefundReason' and method 'refundReason'");
    target.llRefundReason = Utils.castView(view, com.dravevel.commonnanning.R.id.ll_refund_reason, "field 'llRefundReason'", LinearLayout.class);
    llRefundReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refundReason();
      }
    });
    target.mLL_Child = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_child, "field 'mLL_Child'", LinearLayout.class);
    // The tv_parent_num id is bound to the field named tvParentTagName.
    target.tvParentTagName = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_parent_num, "field 'tvParentTagName'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.text, "field 'text'", TextView.class);
    // Only a method is bound here: the view is never cast or stored on the activity.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.iv_order_num_minus_child, "method 'minusc'");
    ivOrderNumMinusChildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minusc();
      }
    });
  }

  /**
   * Releases the activity's views and detaches every listener, so this binding no longer
   * references the activity; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderBackActivity target = this.target;
    // The check comes before any clearing, so a repeated call fails without touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps means that, even if a later step fails, this binding
    // is still marked as released.
    this.target = null;

    // Every field assigned in the constructor is nulled here; a newly bound field has to be added
    // to both places.
    target.headView = null;
    target.itemOrderImg = null;
    target.tvSupplier = null;
    target.itemRouteOrderName = null;
    target.tvPrice = null;
    target.itemRouteOrderNum = null;
    target.tvDetail2 = null;
    target.tvOrderNum = null;
    target.tvOrderNumChild = null;
    target.tvTotalPrice = null;
    target.tvFreight = null;
    target.tvDeliveryAddress = null;
    target.tvValidityPeriod2 = null;
    target.tvContact = null;
    target.tvFee = null;
    target.tvRealPayment = null;
    target.tvOrderNumber2 = null;
    target.tvOrderTime = null;
    target.tvPayTime = null;
    target.tvPayWay = null;
    target.tvRefundMoney = null;
    target.tvRefundReason = null;
    target.tvCommit = null;
    target.layoutProductInfo = null;
    target.layoutOrderInfo = null;
    target.tvRefundNum = null;
    target.ivOrderNumPlus = null;
    target.ivOrderNumMinus = null;
    target.ivOrderNumChild = null;
    target.tvCopy = null;
    target.rvVisitor = null;
    target.ll = null;
    target.llContact = null;
    target.llDeliveryAddress = null;
    target.llValidityPeriod2 = null;
    target.llFreight = null;
    target.llRealPayment = null;
    target.llTotalPrice = null;
    target.llOrderNumber = null;
    target.llOrderTime = null;
    target.llPayTime = null;
    target.llPayWay = null;
    target.llRefundReason = null;
    target.mLL_Child = null;
    target.tvParentTagName = null;
    target.text = null;

    // Listeners are removed through the saved view references because the activity fields above
    // are already null; each anonymous listener holds the activity, so leaving one attached would
    // keep the activity reachable from its view.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    ivOrderNumPlusView.setOnClickListener(null);
    ivOrderNumPlusView = null;
    ivOrderNumMinusView.setOnClickListener(null);
    ivOrderNumMinusView = null;
    ivOrderNumPluschildView.setOnClickListener(null);
    ivOrderNumPluschildView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    llRefundReasonView.setOnClickListener(null);
    llRefundReasonView = null;
    ivOrderNumMinusChildView.setOnClickListener(null);
    ivOrderNumMinusChildView = null;
  }
}
