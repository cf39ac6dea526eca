/*
 * Connects a ScenicOrderChooseActivity's view fields to views found by id in a layout tree. It
 * also sends clicks on four of those views to the activity's single onClick method, and undoes
 * both steps when unbound. The constructor looks up each view and writes it straight into the
 * activity's fields. It keeps its own references to the four clickable views so their listeners
 * can be removed later. Build it only after the activity's layout is in place, and call unbind at
 * most once.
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

import com.dravevel.commonnanning.R;
import com.dravevel.view.HeadView;

public class ScenicOrderChooseActivity_ViewBinding implements Unbinder{
  /**
   * Set to null by unbind, which also marks that unbinding has already happened.
   */
  private ScenicOrderChooseActivity target;

  /**
   * These four views are held only so unbind can detach their click listeners.
   */
  private View tvDetailsView;
  private View llChooseOrderAlipayView;
  private View llChooseOrderWechatView;
  private View llPayView;

  @UiThread
  public ScenicOrderChooseActivity_ViewBinding(ScenicOrderChooseActivity target) {
    // Uses the window's decor view as the search root, so any id in the whole window can be found.
    // The content layout must already be set, or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenicOrderChooseActivity_ViewBinding(final ScenicOrderChooseActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view is not the given
    // class. The quoted text names the field in that error.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_choose_order, "field 'headView'", HeadView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_second, "field 'tvSecond'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_money, "field 'tvMoney'", TextView.class);
    // The description names both the field and the click method, so a missing view is reported
    // against both uses.
    view = Utils.findRequiredView(source, R.id.tv_choose_order_details, "field 'tvDetails' and method 'onClick'");
    target.tvDetails = Utils.castView(view, R.id.tv_choose_order_details, "field 'tvDetails'", TextView.class);
    tvDetailsView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous click has
    // been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four bindings call the same onClick, which has to tell the views apart by the id of
        // p0.
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_name, "field 'tvName'", TextView.class);
    target.tvPriceNum = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_price_num, "field 'tvPriceNum'", TextView.class);
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_play_time, "field 'tvPlayTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_num, "field 'tvNum'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_choose_order_alipy, "field 'ivAlipay'", ImageView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_choose_order_wechat, "field 'ivWechat'", ImageView.class);
    target.tvPricePay = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_price_pay, "field 'tvPricePay'", TextView.class);
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_choose_order_details, "field 'llDetails'", LinearLayout.class);
    target.llScenicTime = Utils.findRequiredViewAsType(source, R.id.ll_scenic_choose_order_time, "field 'llScenicTime'", LinearLayout.class);
    target.llHotelStartTime = Utils.findRequiredViewAsType(source, R.id.ll_hotel_choose_order_time_start, "field 'llHotelStartTime'", LinearLayout.class);
    target.llHotelEndTime = Utils.findRequiredViewAsType(source, R.id.ll_hotel_choose_order_time_end, "field 'llHotelEndTime'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_play_time_start, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_play_time_end, "field 'tvEndTime'", TextView.class);
    target.tvContactTitle = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_name_title, "field 'tvContactTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'mRv'", RecyclerView.class);
    target.tvPriceNumChild = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_price_num_child, "field 'tvPriceNumChild'", TextView.class);
    target.llOrderNum = Utils.findRequiredViewAsType(source, R.id.ll_choose_order_num, "field 'llOrderNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_order_alipay, "field 'llChooseOrderAlipay' and method 'onClick'");
    target.llChooseOrderAlipay = Utils.castView(view, R.id.ll_choose_order_alipay, "field 'llChooseOrderAlipay'", LinearLayout.class);
    llChooseOrderAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_order_wechat, "field 'llChooseOrderWechat' and method 'onClick'");
    target.llChooseOrderWechat = Utils.castView(view, R.id.ll_choose_order_wechat, "field 'llChooseOrderWechat'", LinearLayout.class);
    llChooseOrderWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChooseOrderHour = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_hour, "field 'tvChooseOrderHour'", TextView.class);
    target.tvChooseHour = Utils.findRequiredViewAsType(source, R.id.tv_choose_hour, "field 'tvChooseHour'", TextView.class);
    // The pay row gets a click binding but no activity field, so llPayView is the only reference
    // to it here.
    view = Utils.findRequiredView(source, R.id.ll_choose_order_pay, "method 'onClick'");
    llPayView = view;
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
    ScenicOrderChooseActivity target = this.target;
    // A second unbind call throws instead of doing nothing, which exposes duplicate teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own link to the activity is cleared first; the local copy is still used for
    // the rest of the teardown.
    this.target = null;

    // Drops the activity's references to the views so they are not reachable through the activity
    // after unbinding.
    target.headView = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.tvMoney = null;
    target.tvDetails = null;
    target.tvName = null;
    target.tvPriceNum = null;
    target.tvPlayTime = null;
    target.tvNum = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.ivAlipay = null;
    target.ivWechat = null;
    target.tvPricePay = null;
    target.llDetails = null;
    target.llScenicTime = null;
    target.llHotelStartTime = null;
    target.llHotelEndTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvContactTitle = null;
    target.mRv = null;
    target.tvPriceNumChild = null;
    target.llOrderNum = null;
    target.llChooseOrderAlipay = null;
    target.llChooseOrderWechat = null;
    target.tvChooseOrderHour = null;
    target.tvChooseHour = null;

    // Each anonymous listener captured the activity as target, so removing the listeners cuts that
    // link from the views back to the activity.
    tvDetailsView.setOnClickListener(null);
    tvDetailsView = null;
    llChooseOrderAlipayView.setOnClickListener(null);
    llChooseOrderAlipayView = null;
    llChooseOrderWechatView.setOnClickListener(null);
    llChooseOrderWechatView = null;
    llPayView.setOnClickListener(null);
    llPayView = null;
  }
}
