/*
 * Wires OrderActivity's layout into its fields. The constructor finds each required view in a
 * source view, casts it to the field's type and stores it on the activity. It also attaches
 * debounced click listeners to the back image and the order title. unbind reverses this by nulling
 * every field it set and detaching both listeners, and it may run only once per binding.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.view.CenterDrawableTextView;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which also uses it to detect a repeated unbind call.
   */
  private OrderActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; titleOrderView is kept for the same
   * reason.
   */
  private View includeTitleIbLeftView;

  private View titleOrderView;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this field-and-method text in the message
    // when the id is absent, so a layout missing the view fails here at bind time instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onClick'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    includeTitleIbLeftView = view;
    // Both clickable views forward to the same target.onClick, which receives the tapped view and
    // must tell them apart itself; the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_order, "field 'titleOrder' and method 'onClick'");
    target.titleOrder = Utils.castView(view, R.id.title_order, "field 'titleOrder'", CenterDrawableTextView.class);
    titleOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listeners, so unbind only has to null their fields.
    target.rbtnOrderAll = Utils.findRequiredViewAsType(source, R.id.rbtn_order_all, "field 'rbtnOrderAll'", RadioButton.class);
    target.rbtnOrderNoPay = Utils.findRequiredViewAsType(source, R.id.rbtn_order_no_pay, "field 'rbtnOrderNoPay'", RadioButton.class);
    target.rbtnOrderNoUse = Utils.findRequiredViewAsType(source, R.id.rbtn_order_no_use, "field 'rbtnOrderNoUse'", RadioButton.class);
    target.rbtnOrderNoRecommend = Utils.findRequiredViewAsType(source, R.id.rbtn_order_no_recommend, "field 'rbtnOrderNoRecommend'", RadioButton.class);
    target.rbtnOrderComplete = Utils.findRequiredViewAsType(source, R.id.rbtn_order_complete, "field 'rbtnOrderComplete'", RadioButton.class);
    target.rgOrder = Utils.findRequiredViewAsType(source, R.id.rg_order, "field 'rgOrder'", RadioGroup.class);
    target.viewpagerOrder = Utils.findRequiredViewAsType(source, R.id.viewpager_order, "field 'viewpagerOrder'", ViewPager.class);
    target.activityUp = Utils.findRequiredViewAsType(source, R.id.activity_up, "field 'activityUp'", LinearLayout.class);
    target.ll_all_order = Utils.findRequiredViewAsType(source, R.id.ll_all_order, "field 'll_all_order'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.order_ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitleIbLeft = null;
    target.titleOrder = null;
    target.rbtnOrderAll = null;
    target.rbtnOrderNoPay = null;
    target.rbtnOrderNoUse = null;
    target.rbtnOrderNoRecommend = null;
    target.rbtnOrderComplete = null;
    target.rgOrder = null;
    target.viewpagerOrder = null;
    target.activityUp = null;
    target.ll_all_order = null;
    target.llTitle = null;

    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
    titleOrderView.setOnClickListener(null);
    titleOrderView = null;
  }
}
