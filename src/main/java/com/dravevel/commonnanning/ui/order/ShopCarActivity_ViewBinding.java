/*
 * Connects ShopCarActivity's fields to the views in its layout and sends clicks on the select-all
 * box, the bottom button and the edit area to onViewClicked. unbind() clears those fields and
 * listeners and can run only once.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.dravevel.view.HeadView;

public class ShopCarActivity_ViewBinding implements Unbinder {
  private ShopCarActivity target;

  private View checkAllView;

  private View deleteView;

  private View editView;

  @UiThread
  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarActivity_ViewBinding(final ShopCarActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequired… helpers throw IllegalStateException if the id is absent or the
    // view has another type.
    target.exListView = Utils.findRequiredViewAsType(source, R.id.exListView, "field 'exListView'", SuperExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.all_chekbox, "field 'cb_check_all' and method 'onViewClicked'");
    target.cb_check_all = Utils.castView(view, R.id.all_chekbox, "field 'cb_check_all'", CheckBox.class);
    // The view is kept so unbind() can detach its listener.
    checkAllView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, which avoids double navigation or double deletes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.mImgTag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'mImgTag'", ImageView.class);
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mHeadView = Utils.findRequiredViewAsType(source, com.dravevel.common.chaerhan.R.id.mHeadView, "field 'mHeadView'", HeadView.class);
    // ll_bianji has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.ll_bianji, "method 'onViewClicked'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarActivity target = this.target;
    // A second call fails because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exListView = null;
    target.cb_check_all = null;
    target.tv_total_price = null;
    target.mImgTag = null;
    target.mTvAll = null;
    target.tv_delete = null;
    target.mTvTag = null;
    target.mHeadView = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    checkAllView.setOnClickListener(null);
    checkAllView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
