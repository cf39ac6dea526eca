/*
 * Butter Knife binder that finds the activity's five annotated views by id and assigns them to its
 * fields. It clears them again on unbind. The single-argument constructor searches the window's
 * decor view. headView and swipe_refresh are looked up through the com.dravevel.common.chaerhan R
 * class, and the other three through the com.dravevel.commonnanning R class.
 */
package com.dravevel.commonnanning.ui.order.foodorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.chaerhan.R;
import com.dravevel.view.HeadView;

public class FoodOrderListActivity_ViewBinding implements Unbinder {
  private FoodOrderListActivity target;

  @UiThread
  public FoodOrderListActivity_ViewBinding(FoodOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodOrderListActivity_ViewBinding(FoodOrderListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from the layout or the
    // view has another type, so layout changes must keep these ids.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.etSpecialtyListSearch = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.et_specialty_list_search, "field 'etSpecialtyListSearch'", EditText.class);
    target.rvSpecialtyList = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.rv_specialty_list, "field 'rvSpecialtyList'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.mVa = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.food_va, "field 'mVa'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodOrderListActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.etSpecialtyListSearch = null;
    target.rvSpecialtyList = null;
    target.swipeRefresh = null;
    target.mVa = null;
  }
}
