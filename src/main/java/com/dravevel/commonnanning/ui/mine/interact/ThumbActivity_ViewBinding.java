/*
 * Binds the views of a ThumbActivity layout to that activity's fields, and sends clicks on two of
 * those views to its onClick method, through Butter Knife's Unbinder contract. The constructor
 * looks up each view by id and fails if a required view is missing or has the wrong type. The
 * delete icon and the empty-state container also keep private view references, so unbind can
 * detach their listeners before it clears every target field. unbind may run only once.
 */
package com.dravevel.commonnanning.ui.mine.interact;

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
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

public class ThumbActivity_ViewBinding implements Unbinder {
  private ThumbActivity target;

  private View ivMineLikeDeleteView;
  private View llNoDataView;

  @UiThread
  public ThumbActivity_ViewBinding(ThumbActivity target) {
    // With no source view given, every lookup searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThumbActivity_ViewBinding(final ThumbActivity target, View source) {
    this.target = target;

    View view;
    target.headMineLike = Utils.findRequiredViewAsType(source, R.id.head_mine_like, "field 'headMineLike'", HeadView.class);
    target.tvMineLikeTotal = Utils.findRequiredViewAsType(source, R.id.tv_mine_like_total, "field 'tvMineLikeTotal'", TextView.class);
    // The view is found once and then cast. That single lookup serves both the field and the click
    // binding, and it is kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_mine_like_delete, "field 'ivMineLikeDelete' and method 'onClick'");
    target.ivMineLikeDelete = Utils.castView(view, R.id.iv_mine_like_delete, "field 'ivMineLikeDelete'", ImageView.class);
    this.ivMineLikeDeleteView = view;
    // The debouncing listener suppresses rapid repeat clicks and forwards the clicked view to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pullListMineLike = Utils.findRequiredViewAsType(source, R.id.pull_list_mine_like, "field 'pullListMineLike'", RecyclerView.class);
    target.llMineLike = Utils.findRequiredViewAsType(source, R.id.ll_mine_like, "field 'llMineLike'", LinearLayout.class);
    target.noDateImg = Utils.findRequiredViewAsType(source, R.id.no_date_img, "field 'noDateImg'", ImageView.class);
    target.noDataContent = Utils.findRequiredViewAsType(source, R.id.no_data_content, "field 'noDataContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'onClick'");
    target.llNoData = Utils.castView(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    this.llNoDataView = view;
    // This shares target.onClick with the delete icon. The clicked view is passed in, so the
    // handler must tell the two apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id comes from another module's R class, and the lookup fails if the layout lacks it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.dravevel.common.chaerhan.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThumbActivity target = this.target;
    // A second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headMineLike = null;
    target.tvMineLikeTotal = null;
    target.ivMineLikeDelete = null;
    target.pullListMineLike = null;
    target.llMineLike = null;
    target.noDateImg = null;
    target.noDataContent = null;
    target.llNoData = null;
    target.refreshLayout = null;

    // Clearing listeners drops the anonymous classes, which capture target, so the views no longer
    // reference the activity.
    ivMineLikeDeleteView.setOnClickListener(null);
    ivMineLikeDeleteView = null;
    llNoDataView.setOnClickListener(null);
    llNoDataView = null;
  }
}
