/*
 * Links ShopCarDetailActivity's annotated fields to views in its layout and sends taps on
 * tv_delete to onViewClicked. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each required view, failing if it is absent or of the wrong
 * type, and installs a debouncing click listener. unbind undoes this once, clearing the fields and
 * the listener, and throws if called again.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.dravevel.view.HeadView;

public class ShopCarDetailActivity_ViewBinding implements Unbinder {
  private ShopCarDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View tvDeleteView;

  @UiThread
  public ShopCarDetailActivity_ViewBinding(ShopCarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarDetailActivity_ViewBinding(final ShopCarDetailActivity target, View source) {
    this.target = target;

    View view;
    target.carRv = Utils.findRequiredViewAsType(source, R.id.car_rv, "field 'carRv'", RecyclerView.class);
    target.carVa = Utils.findRequiredViewAsType(source, R.id.car_va, "field 'carVa'", ViewAnimator.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.mHeadView = Utils.findRequiredViewAsType(source, com.dravevel.common.chaerhan.R.id.mHeadView, "field 'mHeadView'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above instead of touching the
    // views again.
    this.target = null;

    target.carRv = null;
    target.carVa = null;
    target.tv_total_price = null;
    target.mHeadView = null;

    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
