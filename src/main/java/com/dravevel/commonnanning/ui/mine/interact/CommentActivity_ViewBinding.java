/*
 * Attaches a CommentActivity's views to its fields and sends clicks on the delete icon and the
 * no-data layout to the activity's onClick, and unbind reverses this. Each view is found by id
 * under a root view, and Butter Knife's Utils throws if one is missing or has the wrong type. The
 * two clickable views are kept in this object for listener removal. unbind works once; calling it
 * again throws IllegalStateException.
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

public class CommentActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a null here means the bindings are already cleared.
   */
  private CommentActivity target;

  /**
   * Held so unbind can clear the listener set on the delete icon.
   */
  private View ivMineCommentDeleteView;

  private View llNoDataView;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Uses the decor view as the lookup root, so this must run after the layout is inflated into
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    target.headMineComment = Utils.findRequiredViewAsType(source, R.id.head_mine_comment, "field 'headMineComment'", HeadView.class);
    target.tvMineCommentTotal = Utils.findRequiredViewAsType(source, R.id.tv_mine_comment_total, "field 'tvMineCommentTotal'", TextView.class);
    // The error text names the field and onClick, because a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.iv_mine_comment_delete, "field 'ivMineCommentDelete' and method 'onClick'");
    target.ivMineCommentDelete = Utils.castView(view, R.id.iv_mine_comment_delete, "field 'ivMineCommentDelete'", ImageView.class);
    ivMineCommentDeleteView = view;
    // Quick repeated taps are dropped, so onClick runs once for a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pullListMineComment = Utils.findRequiredViewAsType(source, R.id.pull_list_mine_comment, "field 'pullListMineComment'", RecyclerView.class);
    target.llMineComment = Utils.findRequiredViewAsType(source, R.id.ll_mine_comment, "field 'llMineComment'", LinearLayout.class);
    target.noDateImg = Utils.findRequiredViewAsType(source, R.id.no_date_img, "field 'noDateImg'", ImageView.class);
    target.noDataContent = Utils.findRequiredViewAsType(source, R.id.no_data_content, "field 'noDataContent'", TextView.class);
    // The no-data layout shares onClick with the delete icon, so that method must branch on the
    // view passed in.
    view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'onClick'");
    target.llNoData = Utils.castView(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    llNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id is read from com.dravevel.common.chaerhan.R rather than the package's own R, so it
    // must resolve in that resource class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.dravevel.common.chaerhan.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    // Guards against a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headMineComment = null;
    target.tvMineCommentTotal = null;
    target.ivMineCommentDelete = null;
    target.pullListMineComment = null;
    target.llMineComment = null;
    target.noDateImg = null;
    target.noDataContent = null;
    target.llNoData = null;
    target.refreshLayout = null;

    // Clearing listeners drops the references the anonymous classes keep to the activity.
    ivMineCommentDeleteView.setOnClickListener(null);
    ivMineCommentDeleteView = null;
    llNoDataView.setOnClickListener(null);
    llNoDataView = null;
  }
}
