/*
 * Binds PayNowActivity's annotated fields to views found under a root view and wires four
 * clickable views to its handlers, then clears both in unbind. tv_more calls orderInfo, while
 * ll_goadress, ll_num_seched and tv_delete all call onViewClicked, which branches on the view id.
 * Each clickable view is assigned to the activity's field and also kept here, so unbind can remove
 * its listener. unbind may run only once; a second call throws.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.widget.img.RoundImageView;

public class PayNowActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private PayNowActivity target;

  /**
   * These four fields hold the clickable views only so unbind can detach their listeners.
   */
  private View tvMoreView;
  private View llGoadressView;
  private View llNumSechedView;
  private View tvDeleteView;

  @UiThread
  public PayNowActivity_ViewBinding(PayNowActivity target) {
    // Searches the whole decor view, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayNowActivity_ViewBinding(final PayNowActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type, with the
    // field name in the message.
    target.mImgTop = Utils.findRequiredViewAsType(source, R.id.iv_adapter_list_pic, "field 'mImgTop'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvGostyle = Utils.findRequiredViewAsType(source, R.id.tv_gostyle, "field 'tvGostyle'", TextView.class);
    target.mTvtotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvtotalPrice'", TextView.class);
    // A view that is both a field and a click target is looked up once and cast to the field type,
    // so the field and the listener share one object.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'orderInfo'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    // The debouncing listener drops a repeat click that arrives before the previous click's
    // re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goadress, "field 'llGoadress' and method 'onViewClicked'");
    target.llGoadress = Utils.castView(view, R.id.ll_goadress, "field 'llGoadress'", LinearLayout.class);
    llGoadressView = view;
    // The same onViewClicked receives the view, so its switch on the id picks the address, order
    // or quantity action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_num_seched, "field 'llNumSeched' and method 'onViewClicked'");
    target.llNumSeched = Utils.castView(view, R.id.ll_num_seched, "field 'llNumSeched'", LinearLayout.class);
    llNumSechedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPayNow = Utils.findRequiredViewAsType(source, R.id.ll_pay_now, "field 'llPayNow'", LinearLayout.class);
    // The header's id comes from the com.dravevel.common.chaerhan R class rather than the app's
    // own, but it must still be present in the inflated layout.
    target.mHeadView = Utils.findRequiredViewAsType(source, com.dravevel.common.chaerhan.R.id.mHeadView, "field 'mHeadView'", HeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayNowActivity target = this.target;
    // target is cleared first, so a repeat call fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgTop = null;
    target.tvTitle = null;
    target.tvGuige = null;
    target.tvPrice = null;
    target.tvName = null;
    target.tvAdress = null;
    target.tvNum = null;
    target.tvGostyle = null;
    target.mTvtotalPrice = null;
    target.tvMore = null;
    target.llGoadress = null;
    target.imgMore = null;
    target.tvBianji = null;
    target.llNumSeched = null;
    target.tvAll = null;
    target.tvDelete = null;
    target.llPayNow = null;
    target.mHeadView = null;

    // Detaching each listener drops its reference to the activity along with the released views.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    llGoadressView.setOnClickListener(null);
    llGoadressView = null;
    llNumSechedView.setOnClickListener(null);
    llNumSechedView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
