/*
 * Connects a ScenicOrderEditActivity to the widgets of its layout and later disconnects them. The
 * constructor looks up each widget by id in a source view and stores it in a field of the
 * activity. For eleven clickable widgets it also installs a debouncing click listener that
 * forwards the click to the activity's single onClick method, and it keeps each of those views in
 * a field of this object. unbind reverses all of this once: it nulls the activity's widget fields,
 * detaches the eleven listeners and drops its own references, and a second call throws.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.dravevel.view.HeadView;

public class ScenicOrderEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ScenicOrderEditActivity target;

  /**
   * Holds the tvInfo view after binding so unbind can remove its click listener; each
   * view-prefixed field below does the same for one clickable widget.
   */
  private View view2131297924;

  /**
   * Holds the tvAgreement view for listener removal.
   */
  private View view2131297922;

  /**
   * Holds the llHotelTime view for listener removal.
   */
  private View view2131296934;

  /**
   * Holds the llScenicTime view for listener removal.
   */
  private View view2131297018;

  /**
   * Holds the llScenicNum view for listener removal.
   */
  private View view2131297016;

  /**
   * Holds the ivLineMinus view for listener removal.
   */
  private View view2131296807;

  /**
   * Holds the ivLinePlus view for listener removal.
   */
  private View view2131296809;

  /**
   * Holds the ivLineMinusChild view for listener removal.
   */
  private View view2131296808;

  /**
   * Holds the ivLinePlusChild view for listener removal.
   */
  private View view2131296810;

  /**
   * Holds the tvScenicOrderPayInfo view for listener removal.
   */
  private View view2131297927;

  /**
   * Holds the tvScenicOrderPay view for listener removal.
   */
  private View view2131297926;

  @UiThread
  public ScenicOrderEditActivity_ViewBinding(ScenicOrderEditActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the first required lookup fails and binding throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenicOrderEditActivity_ViewBinding(final ScenicOrderEditActivity target, View source) {
    this.target = target;

    // Reused for every clickable widget, because such a view is needed twice: cast into the
    // activity field and kept in a field here for unbinding.
    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_scenic_order_edit, "field 'headView'", HeadView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_scenic_order_edit_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_etid_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_price, "field 'tvPrice'", TextView.class);
    // Clickable widgets are fetched untyped first and cast in a second step; the description names
    // both the field and onClick so a lookup failure points at both uses.
    view = Utils.findRequiredView(source, R.id.tv_scenic_order_info, "field 'tvInfo' and method 'onClick'");
    target.tvInfo = Utils.castView(view, R.id.tv_scenic_order_info, "field 'tvInfo'", TextView.class);
    view2131297924 = view;
    // The debouncing listener skips a click that arrives before the previous one has been handled,
    // so a quick double tap calls onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable widget forwards to this same onClick with the clicked view, so the
        // activity has to tell the eleven sources apart from the view it receives.
        target.onClick(clicked);
      }
    });
    target.listContact = Utils.findRequiredViewAsType(source, R.id.list_scenic_order_contact, "field 'listContact'", RecyclerView.class);
    target.listInfo = Utils.findRequiredViewAsType(source, R.id.list_scenic_order_info, "field 'listInfo'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_scenery_order, "field 'scrollView'", ScrollView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_pay_money, "field 'tvPayMoney'", TextView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_scenic_order_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_scenic_order_agreement, "field 'tvAgreement'", TextView.class);
    view2131297922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_order_edit_des, "field 'tvDes'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_end_time, "field 'tvEndTime'", TextView.class);
    target.tvTimeNum = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_time_num, "field 'tvTimeNum'", TextView.class);
    // The whole row layout is the click target here, not the text views inside it, so taps
    // anywhere in the row reach onClick.
    view = Utils.findRequiredView(source, R.id.ll_hotel_order_time, "field 'llHotelTime' and method 'onClick'");
    target.llHotelTime = Utils.castView(view, R.id.ll_hotel_order_time, "field 'llHotelTime'", LinearLayout.class);
    view2131296934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_num_title, "field 'tvNumTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_scenic_order_time, "field 'llScenicTime' and method 'onClick'");
    target.llScenicTime = Utils.castView(view, R.id.ll_scenic_order_time, "field 'llScenicTime'", LinearLayout.class);
    view2131297018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // As with the time row, the number row's layout itself receives the click.
    view = Utils.findRequiredView(source, R.id.ll_scenic_order_num, "field 'llScenicNum' and method 'onClick'");
    target.llScenicNum = Utils.castView(view, R.id.ll_scenic_order_num, "field 'llScenicNum'", LinearLayout.class);
    view2131297016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llLineNum = Utils.findRequiredViewAsType(source, R.id.ll_line_order_num, "field 'llLineNum'", LinearLayout.class);
    target.tvLineMaxNum = Utils.findRequiredViewAsType(source, R.id.tv_line_order_max_num, "field 'tvLineMaxNum'", TextView.class);
    target.tvLineNum = Utils.findRequiredViewAsType(source, R.id.tv_line_order_num, "field 'tvLineNum'", TextView.class);
    target.tvLineNumChild = Utils.findRequiredViewAsType(source, R.id.tv_line_order_num_child, "field 'tvLineNumChild'", TextView.class);
    target.llLinePrice = Utils.findRequiredViewAsType(source, R.id.ll_line_order_price, "field 'llLinePrice'", LinearLayout.class);
    target.llScenicPrice = Utils.findRequiredViewAsType(source, R.id.ll_scenic_order_price, "field 'llScenicPrice'", LinearLayout.class);
    target.tvLinePrice = Utils.findRequiredViewAsType(source, R.id.tv_line_order_price, "field 'tvLinePrice'", TextView.class);
    target.tvLineChildPrice = Utils.findRequiredViewAsType(source, R.id.tv_line_order_price_child, "field 'tvLineChildPrice'", TextView.class);
    // The minus and plus images for both counts bound below are separate click targets; all four
    // reach the same onClick, so telling adult from child and plus from minus is left to the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_line_order_num_minus, "field 'ivLineMinus' and method 'onClick'");
    target.ivLineMinus = Utils.castView(view, R.id.iv_line_order_num_minus, "field 'ivLineMinus'", ImageView.class);
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_line_order_num_plus, "field 'ivLinePlus' and method 'onClick'");
    target.ivLinePlus = Utils.castView(view, R.id.iv_line_order_num_plus, "field 'ivLinePlus'", ImageView.class);
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_line_order_num_minus_child, "field 'ivLineMinusChild' and method 'onClick'");
    target.ivLineMinusChild = Utils.castView(view, R.id.iv_line_order_num_minus_child, "field 'ivLineMinusChild'", ImageView.class);
    view2131296808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_line_order_num_plus_child, "field 'ivLinePlusChild' and method 'onClick'");
    target.ivLinePlusChild = Utils.castView(view, R.id.iv_line_order_num_plus_child, "field 'ivLinePlusChild'", ImageView.class);
    view2131296810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvFeature = Utils.findRequiredViewAsType(source, R.id.rv_order_feature, "field 'rvFeature'", RecyclerView.class);
    target.tvWholeGroupStatus = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_status, "field 'tvWholeGroupStatus'", TextView.class);
    // Seven separate required text views are bound for the digits named hour1 to hour3, minute1
    // and minute2, and second1 and second2, so the layout must contain all seven even when they
    // are not shown.
    target.tvWholeGroupHour1 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_hour1, "field 'tvWholeGroupHour1'", TextView.class);
    target.tvWholeGroupHour2 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_hour2, "field 'tvWholeGroupHour2'", TextView.class);
    target.tvWholeGroupHour3 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_hour3, "field 'tvWholeGroupHour3'", TextView.class);
    target.tvWholeGroupMinute1 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_minute1, "field 'tvWholeGroupMinute1'", TextView.class);
    target.tvWholeGroupMinute2 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_minute2, "field 'tvWholeGroupMinute2'", TextView.class);
    target.tvWholeGroupSecond1 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_second1, "field 'tvWholeGroupSecond1'", TextView.class);
    target.tvWholeGroupSecond2 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_second2, "field 'tvWholeGroupSecond2'", TextView.class);
    target.tvWholeGroupNumber = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_number, "field 'tvWholeGroupNumber'", TextView.class);
    target.tvGroupOrderMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_order_min_price, "field 'tvGroupOrderMinPrice'", TextView.class);
    target.tvGroupOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_group_order_num, "field 'tvGroupOrderNum'", TextView.class);
    target.tvGroupOrderSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_order_sell_price, "field 'tvGroupOrderSellPrice'", TextView.class);
    target.llGroupOrderPrice = Utils.findRequiredViewAsType(source, R.id.ll_group_order_price, "field 'llGroupOrderPrice'", LinearLayout.class);
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    // The pay-info text and the pay button below are both clickable and, like the rest, end in the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.tv_scenic_order_pay_info, "field 'tvScenicOrderPayInfo' and method 'onClick'");
    target.tvScenicOrderPayInfo = Utils.castView(view, R.id.tv_scenic_order_pay_info, "field 'tvScenicOrderPayInfo'", TextView.class);
    view2131297927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scenic_order_pay, "field 'tvScenicOrderPay' and method 'onClick'");
    target.tvScenicOrderPay = Utils.castView(view, R.id.tv_scenic_order_pay, "field 'tvScenicOrderPay'", TextView.class);
    view2131297926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llScenicHead = Utils.findRequiredViewAsType(source, R.id.ll_scenic_head, "field 'llScenicHead'", LinearLayout.class);
    target.llOrderCountDown = Utils.findRequiredViewAsType(source, R.id.ll_order_count_down, "field 'llOrderCountDown'", LinearLayout.class);
    target.tvWholeGroupNumberDes = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_number_des, "field 'tvWholeGroupNumberDes'", TextView.class);
    target.tvWholeGroupNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_number_title, "field 'tvWholeGroupNumberTitle'", TextView.class);
    // Bound with findRequiredView and no type, so any widget at this id is accepted and the field
    // stays a plain View; no listener is attached.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared so the activity's widget fields can still be
    // reached for nulling.
    ScenicOrderEditActivity target = this.target;
    // A null target means unbind has already run; throwing IllegalStateException makes a double
    // unbind visible instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining work so any later call fails the check above.
    this.target = null;

    // After these assignments, activity code that still reads these widget fields gets null, so it
    // must not touch them once unbind has run.
    target.headView = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvInfo = null;
    target.listContact = null;
    target.listInfo = null;
    target.scrollView = null;
    target.tvPayMoney = null;
    target.llPay = null;
    target.tvAgreement = null;
    target.tvDes = null;
    target.tvTimeTitle = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTimeNum = null;
    target.llHotelTime = null;
    target.tvNumTitle = null;
    target.llScenicTime = null;
    target.llScenicNum = null;
    target.llLineNum = null;
    target.tvLineMaxNum = null;
    target.tvLineNum = null;
    target.tvLineNumChild = null;
    target.llLinePrice = null;
    target.llScenicPrice = null;
    target.tvLinePrice = null;
    target.tvLineChildPrice = null;
    target.ivLineMinus = null;
    target.ivLinePlus = null;
    target.ivLineMinusChild = null;
    target.ivLinePlusChild = null;
    target.rvFeature = null;
    target.tvWholeGroupStatus = null;
    target.tvWholeGroupHour1 = null;
    target.tvWholeGroupHour2 = null;
    target.tvWholeGroupHour3 = null;
    target.tvWholeGroupMinute1 = null;
    target.tvWholeGroupMinute2 = null;
    target.tvWholeGroupSecond1 = null;
    target.tvWholeGroupSecond2 = null;
    target.tvWholeGroupNumber = null;
    target.tvGroupOrderMinPrice = null;
    target.tvGroupOrderNum = null;
    target.tvGroupOrderSellPrice = null;
    target.llGroupOrderPrice = null;
    target.tvOrderTitle = null;
    target.tvScenicOrderPayInfo = null;
    target.tvScenicOrderPay = null;
    target.llScenicHead = null;
    target.llOrderCountDown = null;
    target.tvWholeGroupNumberDes = null;
    target.tvWholeGroupNumberTitle = null;
    target.view = null;

    // Each anonymous listener captures the activity, so detaching them means the views no longer
    // keep it reachable; all eleven stored views are detached and dropped in binding order.
    view2131297924.setOnClickListener(null);
    // Dropping the reference afterwards means this object no longer keeps the view reachable
    // either.
    view2131297924 = null;
    view2131297922.setOnClickListener(null);
    view2131297922 = null;
    view2131296934.setOnClickListener(null);
    view2131296934 = null;
    view2131297018.setOnClickListener(null);
    view2131297018 = null;
    view2131297016.setOnClickListener(null);
    view2131297016 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296808.setOnClickListener(null);
    view2131296808 = null;
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131297927.setOnClickListener(null);
    view2131297927 = null;
    view2131297926.setOnClickListener(null);
    view2131297926 = null;
  }
}
