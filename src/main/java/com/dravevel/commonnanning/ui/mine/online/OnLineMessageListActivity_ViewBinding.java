/*
 * Binds the online message list screen's views into fields of an OnLineMessageListActivity and
 * releases them again. The constructor looks up each required view by id under the source view,
 * checks its type and stores it on the target. The message_add view also gets a debounced click
 * listener that forwards to target.onViewClicked. unbind clears every field set here and detaches
 * that listener; it may run only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.dravevel.commonnanning.ui.mine.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

public class OnLineMessageListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and the null check there is what
   * detects a repeated unbind.
   */
  private OnLineMessageListActivity target;

  /**
   * Holds the message_add view so unbind can remove the click listener attached to it.
   */
  private View view2131297220;

  @UiThread
  public OnLineMessageListActivity_ViewBinding(OnLineMessageListActivity target) {
    // Searches from the window's decor view, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineMessageListActivity_ViewBinding(final OnLineMessageListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails with an exception quoting the field description if
    // the id is absent or the view has another type, so a layout change shows up here rather than
    // as a later null.
    target.onlineMessageListTitle = Utils.findRequiredViewAsType(source, R.id.online_message_list_title, "field 'onlineMessageListTitle'", HeadView.class);
    target.pullMessageList = Utils.findRequiredViewAsType(source, R.id.pull_message_list, "field 'pullMessageList'", RecyclerView.class);
    target.noDateImg = Utils.findRequiredViewAsType(source, R.id.no_date_img, "field 'noDateImg'", ImageView.class);
    target.noDataContent = Utils.findRequiredViewAsType(source, R.id.no_data_content, "field 'noDataContent'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.animatorMessageList = Utils.findRequiredViewAsType(source, R.id.animator_message_list, "field 'animatorMessageList'", ViewAnimator.class);
    // This id comes from another module's R class, so the refresh layout must be present in this
    // layout under that module's id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.dravevel.common.chaerhan.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Fetched as a plain View first because the same view serves both as a field and as the click
    // source; it is cast to TextView only after being stored.
    view = Utils.findRequiredView(source, R.id.message_add, "field 'messageAdd' and method 'onViewClicked'");
    target.messageAdd = Utils.castView(view, R.id.message_add, "field 'messageAdd'", TextView.class);
    view2131297220 = view;
    // The debouncing listener ignores rapid repeat taps, so onViewClicked gets one call per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityOnLineMessageList = Utils.findRequiredViewAsType(source, R.id.activity_on_line_message_list, "field 'activityOnLineMessageList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineMessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onlineMessageListTitle = null;
    target.pullMessageList = null;
    target.noDateImg = null;
    target.noDataContent = null;
    target.llNoData = null;
    target.animatorMessageList = null;
    target.refreshLayout = null;
    target.messageAdd = null;
    target.activityOnLineMessageList = null;

    // Removing the listener drops the anonymous listener's hold on the old target before the view
    // reference itself is cleared.
    view2131297220.setOnClickListener(null);
    view2131297220 = null;
  }
}
