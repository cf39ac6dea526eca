/*
 * Fills seven view fields of a NewsListActivity from its layout and clears them again on unbind.
 * Each lookup finds the view by id and checks its class, throwing with the field name in the
 * message when the view is absent or of another type. No click listeners are set, so unbind only
 * resets fields.
 */
package com.dravevel.commonnanning.ui.service.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.chaerhan.R;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target) {
    // Searches from the decor view, so it works only after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target, View source) {
    this.target = target;

    target.newsListTitle = Utils.findRequiredViewAsType(source, R.id.news_list_title, "field 'newsListTitle'", HeadView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.news_list, "field 'recyclerView'", RecyclerView.class);
    // These three ids come from com.dravevel.commonnanning.R, while the rest use the imported R
    // class.
    target.noDateImg = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.no_date_img, "field 'noDateImg'", ImageView.class);
    target.noDataContent = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.no_data_content, "field 'noDataContent'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.newsListAnimator = Utils.findRequiredViewAsType(source, R.id.news_list_animator, "field 'newsListAnimator'", ViewAnimator.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListActivity target = this.target;
    // Clearing target before resetting the fields makes a second unbind throw instead of repeating
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer references these views, and code reading the fields gets
    // null.
    target.newsListTitle = null;
    target.recyclerView = null;
    target.noDateImg = null;
    target.noDataContent = null;
    target.llNoData = null;
    target.newsListAnimator = null;
    target.refreshLayout = null;
  }
}
