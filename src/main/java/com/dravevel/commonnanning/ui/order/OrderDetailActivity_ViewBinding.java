/*
 * Binds views in OrderDetailActivity's layout to that activity's fields and routes clicks on eight
 * of them to its handler methods, then undoes all of it in unbind. The constructor looks up each
 * id under one root view, casts it to the field's type and assigns it straight into the activity.
 * For each clickable view it also keeps its own reference and installs a listener that calls back
 * into the activity. The target and those eight view references are the only state, and they exist
 * so that unbind can clear the activity's fields and detach every listener exactly once.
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
 * Implements Butter Knife's Unbinder, so whoever creates this object holds it and calls unbind
 * when the activity's views are no longer needed.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value is what marks the
   * bindings as already released.
   */
  private OrderDetailActivity target;

  /**
   * This field and the seven like it below hold the views that got click listeners, because unbind
   * must reach those views again to remove the listeners after the activity's own fields have been
   * nulled.
   */
  private View view2131296759;

  private View view2131296690;

  private View view2131296689;

  private View view2131296731;

  private View view2131296736;

  private View view2131296722;

  private View view2131296857;

  private View view2131297687;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view between the untyped lookup, the typed cast and the
    // listener setup.
    View view;
    // headView is looked up through R from com.dravevel.common.chaerhan, while every other id comes
    // from com.dravevel.commonnanning.R, so that id must exist in that package's resources.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.tvOrderDetailName = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_order_detail_name, "field 'tvOrderDetailName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.itemContactMerchant = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.item_contact_merchant, "field 'itemContactMerchant'", TextView.class);
    // Clickable views are looked up untyped first, so the same View can be cast for the field and
    // also given a listener; the description string names both the field and the method, and
    // Butter Knife puts it in the exception message if the id is missing.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.item_urge, "field 'itemUrge' and method 'urge'");
    // Throws if the found view is not a TextView, with a message naming only the field.
    target.itemUrge = Utils.castView(view, com.dravevel.commonnanning.R.id.item_urge, "field 'itemUrge'", TextView.class);
    // Kept here as well as in the activity because unbind nulls the activity's field before it
    // removes listeners.
    view2131296759 = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread re-enables
    // it, so a double tap calls urge once; the anonymous class captures target, which is why
    // unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls into the activity directly, so urge must stay a non-private method with no
        // parameters.
        target.urge();
      }
    });
    // Same pattern as above: find untyped, cast, remember and attach a listener that calls
    // cancelOrder.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.item_cancel_order, "field 'itemCancelOrder' and method 'cancelOrder'");
    target.itemCancelOrder = Utils.castView(view, com.dravevel.commonnanning.R.id.item_cancel_order, "field 'itemCancelOrder'", TextView.class);
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelOrder();
      }
    });
    // The description names method 'buyimmediately', matching the lowercase spelling of the
    // handler called below; renaming one side without the other breaks the build.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.item_buy_immediately, "field 'itemBuyImmediately' and method 'buyimmediately'");
    target.itemBuyImmediately = Utils.castView(view, com.dravevel.commonnanning.R.id.item_buy_immediately, "field 'itemBuyImmediately'", TextView.class);
    view2131296689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyimmediately();
      }
    });
    // Bound to orderBackClicked; the field and listener follow the same find, cast, remember and
    // listen sequence.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.item_route_order_back, "field 'itemRouteOrderBack' and method 'orderBackClicked'");
    target.itemRouteOrderBack = Utils.castView(view, com.dravevel.commonnanning.R.id.item_route_order_back, "field 'itemRouteOrderBack'", TextView.class);
    view2131296731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderBackClicked();
      }
    });
    // Bound to rebuy through the same sequence.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.item_route_order_rebuy, "field 'itemRouteOrderRebuy' and method 'rebuy'");
    target.itemRouteOrderRebuy = Utils.castView(view, com.dravevel.commonnanning.R.id.item_route_order_rebuy, "field 'itemRouteOrderRebuy'", TextView.class);
    view2131296736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rebuy();
      }
    });
    // itemReviewNow is only assigned here and gets no listener in this class, so any click
    // handling for it must be set up by the activity itself.
    target.itemReviewNow = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.item_review_now, "field 'itemReviewNow'", TextView.class);
    // Bound to refundDetail through the same sequence.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.item_refund_detail, "field 'itemRefundDetail' and method 'refundDetail'");
    target.itemRefundDetail = Utils.castView(view, com.dravevel.commonnanning.R.id.item_refund_detail, "field 'itemRefundDetail'", TextView.class);
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refundDetail();
      }
    });
    // Plain fields from here use findRequiredViewAsType, which finds and casts in one call and
    // throws if the id is missing or the type differs.
    target.tvOrderName = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llOrderAddress = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_order_address, "field 'llOrderAddress'", LinearLayout.class);
    target.tvExpressStatus = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_express_status, "field 'tvExpressStatus'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.itemTvContactWay = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.item_tv_contact_way, "field 'itemTvContactWay'", TextView.class);
    // The click target here is a LinearLayout rather than a TextView, so the whole row calls
    // expressInformation.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.layout_express_information, "field 'layoutExpressInformation' and method 'expressInformation'");
    // The cast type must match the declared type of layoutExpressInformation in the activity, or
    // the cast fails at bind time rather than at compile time.
    target.layoutExpressInformation = Utils.castView(view, com.dravevel.commonnanning.R.id.layout_express_information, "field 'layoutExpressInformation'", LinearLayout.class);
    view2131296857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expressInformation();
      }
    });
    // Lookups run strictly in order, so a missing id stops binding at that point and every later
    // field stays unassigned.
    target.tvConsumptionNumber = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_consumption_number, "field 'tvConsumptionNumber'", TextView.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    target.llBuyCount = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_buy_count, "field 'llBuyCount'", LinearLayout.class);
    target.tvUseStatus = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_use_status, "field 'tvUseStatus'", TextView.class);
    target.llUseStatus = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_use_status, "field 'llUseStatus'", LinearLayout.class);
    target.tvValidityPeriod = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_validity_period, "field 'tvValidityPeriod'", TextView.class);
    target.llValidityPeriod = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_validity_period, "field 'llValidityPeriod'", LinearLayout.class);
    target.layoutConsumption = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.layout_consumption, "field 'layoutConsumption'", LinearLayout.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.itemOrderImg = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.item_order_img, "field 'itemOrderImg'", ImageView.class);
    target.itemRouteOrderName = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.item_route_order_name, "field 'itemRouteOrderName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll, "field 'll'", LinearLayout.class);
    target.itemRouteOrderNum = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.item_route_order_num, "field 'itemRouteOrderNum'", TextView.class);
    target.tvDetail2 = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_detail_2, "field 'tvDetail2'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.llTotalPrice = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_total_price, "field 'llTotalPrice'", LinearLayout.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.llFreight = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_freight, "field 'llFreight'", LinearLayout.class);
    target.tvRealPayment = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_real_payment, "field 'tvRealPayment'", TextView.class);
    target.llRealPayment = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_real_payment, "field 'llRealPayment'", LinearLayout.class);
    target.layoutProductInfo = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.layout_product_info, "field 'layoutProductInfo'", LinearLayout.class);
    // RecyclerView here is the support-library class imported above, so the layout must use that
    // same class for the cast to succeed.
    target.rvRefund = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.rv_refund, "field 'rvRefund'", RecyclerView.class);
    target.tvOrderNumber2 = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_order_number2, "field 'tvOrderNumber2'", TextView.class);
    // Last clickable view: bound to copy, the eighth and final handler wired in this constructor.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.tv_copy, "field 'tvCopy' and method 'copy'");
    target.tvCopy = Utils.castView(view, com.dravevel.commonnanning.R.id.tv_copy, "field 'tvCopy'", TextView.class);
    view2131297687 = view;
    // Uses the same debouncing listener as the others, so rapid taps on this view also reach copy
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy();
      }
    });
    target.llOrderNumber = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_order_number, "field 'llOrderNumber'", LinearLayout.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.llOrderTime = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_order_time, "field 'llOrderTime'", LinearLayout.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.llPayWay = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    target.llDeliveryAddress = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_delivery_address, "field 'llDeliveryAddress'", LinearLayout.class);
    target.tvValidityPeriod2 = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_validity_period_2, "field 'tvValidityPeriod2'", TextView.class);
    target.llValidityPeriod2 = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_validity_period_2, "field 'llValidityPeriod2'", LinearLayout.class);
    target.tvContact = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.llContact = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    // rvVisitor, rvRefund and rvTogether are only found and cast here; adapters and layout
    // managers are not set by this class.
    target.rvVisitor = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.rv_visitor, "field 'rvVisitor'", RecyclerView.class);
    target.layoutOrderInfo = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.layout_order_info, "field 'layoutOrderInfo'", LinearLayout.class);
    target.rvTogether = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.rv_together, "field 'rvTogether'", RecyclerView.class);
    // Last assignment; once the constructor returns, every field listed in unbind below holds a
    // non-null view.
    target.layoutTogether = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.layout_together, "field 'layoutTogether'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared before the views are released.
    OrderDetailActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a later call hits the check above even though the field
    // nulling below is still running.
    this.target = null;

    // Nulls each field assigned in the constructor so the activity stops referencing its views
    // after unbind.
    target.headView = null;
    target.tvOrderDetailName = null;
    target.tvOrderStatus = null;
    target.itemContactMerchant = null;
    target.itemUrge = null;
    target.itemCancelOrder = null;
    target.itemBuyImmediately = null;
    target.itemRouteOrderBack = null;
    target.itemRouteOrderRebuy = null;
    target.itemReviewNow = null;
    target.itemRefundDetail = null;
    target.tvOrderName = null;
    target.tvContactPhone = null;
    target.tvAddress = null;
    target.llOrderAddress = null;
    target.tvExpressStatus = null;
    target.tvOrderNumber = null;
    target.itemTvContactWay = null;
    target.layoutExpressInformation = null;
    target.tvConsumptionNumber = null;
    target.tvBuyCount = null;
    target.llBuyCount = null;
    target.tvUseStatus = null;
    target.llUseStatus = null;
    target.tvValidityPeriod = null;
    target.llValidityPeriod = null;
    target.layoutConsumption = null;
    target.tvSupplier = null;
    target.itemOrderImg = null;
    target.itemRouteOrderName = null;
    target.tvPrice = null;
    target.ll = null;
    target.itemRouteOrderNum = null;
    target.tvDetail2 = null;
    target.tvTotalPrice = null;
    target.llTotalPrice = null;
    target.tvFreight = null;
    target.llFreight = null;
    target.tvRealPayment = null;
    target.llRealPayment = null;
    target.layoutProductInfo = null;
    target.rvRefund = null;
    target.tvOrderNumber2 = null;
    target.tvCopy = null;
    target.llOrderNumber = null;
    target.tvOrderTime = null;
    target.llOrderTime = null;
    target.tvPayWay = null;
    target.llPayWay = null;
    target.tvPayTime = null;
    target.llPayTime = null;
    target.tvDeliveryAddress = null;
    target.llDeliveryAddress = null;
    target.tvValidityPeriod2 = null;
    target.llValidityPeriod2 = null;
    target.tvContact = null;
    target.llContact = null;
    target.rvVisitor = null;
    target.layoutOrderInfo = null;
    target.rvTogether = null;
    target.layoutTogether = null;

    // Each listener holds the activity through the captured target, so removing it breaks the link
    // from the view back to the activity; the local field is then nulled too.
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131296857.setOnClickListener(null);
    view2131296857 = null;
    // The eight removals mirror the eight listeners set in the constructor; adding a new clickable
    // binding needs a matching pair here.
    view2131297687.setOnClickListener(null);
    view2131297687 = null;
  }
}
