/*
 * Binds ten views of ComplaintQueryResultActivity, looked up by id under a source view, into the
 * activity's fields. It registers no listeners. Each lookup throws if the id is missing or the
 * view is not of the expected type, so the layout and the binder must agree. unbind nulls the same
 * ten fields and throws if called a second time.
 */
package com.dravevel.commonnanning.ui.service.complaint;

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

public class ComplaintQueryResultActivity_ViewBinding implements Unbinder {
  /**
   * Only the target is kept, because no listeners are registered and there are no view handles to
   * release later.
   */
  private ComplaintQueryResultActivity target;

  @UiThread
  public ComplaintQueryResultActivity_ViewBinding(ComplaintQueryResultActivity target) {
    // Searches from the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintQueryResultActivity_ViewBinding(ComplaintQueryResultActivity target,
      View source) {
    this.target = target;

    // headView resolves its id through the imported chaerhan R class. The other nine lookups name
    // com.dravevel.commonnanning.R explicitly.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.txtType = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.txt_type, "field 'txtType'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.txt_count, "field 'txtCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noDateImg = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.no_date_img, "field 'noDateImg'", ImageView.class);
    target.noDataContent = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.no_data_content, "field 'noDataContent'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.animator = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.animator, "field 'animator'", ViewAnimator.class);
    // Here the refresh layout uses the refreshlayout id from the commonnanning R, not the
    // refreshLayout id from the chaerhan R that the list screen's binder uses.
    target.refreshlayout = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintQueryResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind throw instead of running
    // again.
    this.target = null;

    target.headView = null;
    target.txtType = null;
    target.txtPhone = null;
    target.txtCount = null;
    target.recyclerView = null;
    target.noDateImg = null;
    target.noDataContent = null;
    target.llNoData = null;
    target.animator = null;
    target.refreshlayout = null;
  }
}
