/*
 * Attaches a CollectActivity's views to its fields and sends clicks on the delete icon and the
 * no-data layout to the activity's onClick, and unbind later reverses all of it. The constructor
 * looks up each view by id under a root view; Butter Knife's Utils throws if a required view is
 * missing or has the wrong type. The two clickable views are also kept here so unbind can detach
 * their listeners. unbind may run once; a second call throws IllegalStateException.
 */
package com.dravevel.commonnanning.ui.mine.interact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

public class CollectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a repeated unbind throw.
   */
  private CollectActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity's field holds the same
   * view cast to ImageView.
   */
  private View ivMineCollectDeleteView;

  private View llNoDataView;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    target.headMineCollect = Utils.findRequiredViewAsType(source, R.id.head_mine_collect, "field 'headMineCollect'", HeadView.class);
    target.rgMineCollect = Utils.findRequiredViewAsType(source, R.id.rg_mine_collect, "field 'rgMineCollect'", RadioGroup.class);
    target.tvMineCollectTotal = Utils.findRequiredViewAsType(source, R.id.tv_mine_collect_total, "field 'tvMineCollectTotal'", TextView.class);
    // Fetched as a plain View first so the same object can be cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_mine_collect_delete, "field 'ivMineCollectDelete' and method 'onClick'");
    target.ivMineCollectDelete = Utils.castView(view, R.id.iv_mine_collect_delete, "field 'ivMineCollectDelete'", ImageView.class);
    ivMineCollectDeleteView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pullListMineCollect = Utils.findRequiredViewAsType(source, R.id.pull_list_mine_collect, "field 'pullListMineCollect'", RecyclerView.class);
    target.llMineCollect = Utils.findRequiredViewAsType(source, R.id.ll_mine_collect, "field 'llMineCollect'", LinearLayout.class);
    target.noDateImg = Utils.findRequiredViewAsType(source, R.id.no_date_img, "field 'noDateImg'", ImageView.class);
    target.noDataContent = Utils.findRequiredViewAsType(source, R.id.no_data_content, "field 'noDataContent'", TextView.class);
    // Both clickable views call the same onClick, which has to tell them apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'onClick'");
    target.llNoData = Utils.castView(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    llNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    // The target is saved to a local and cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headMineCollect = null;
    target.rgMineCollect = null;
    target.tvMineCollectTotal = null;
    target.ivMineCollectDelete = null;
    target.pullListMineCollect = null;
    target.llMineCollect = null;
    target.noDateImg = null;
    target.noDataContent = null;
    target.llNoData = null;
    target.refreshlayout = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which hold
    // the activity.
    ivMineCollectDeleteView.setOnClickListener(null);
    ivMineCollectDeleteView = null;
    llNoDataView.setOnClickListener(null);
    llNoDataView = null;
  }
}
