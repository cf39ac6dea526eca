/*
 * Connects ComplaintListActivity's fields to views found under a source view. Three of those views
 * also get debounced click listeners that all call the activity's single onClick, and the binder
 * keeps them as handles. Every lookup throws when its id is absent or the view has the wrong type,
 * so the layout and the binder must agree. unbind nulls each field it set, removes the three
 * listeners, and may run only once per instance.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.chaerhan.R;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Binds ComplaintListActivity's views and three click handlers. Note the mixed R classes: headView
 * and refreshLayout resolve ids from com.dravevel.common.chaerhan.R, the rest from
 * com.dravevel.commonnanning.R, so each id must exist in the R class it is looked up in or binding
 * throws.
 */
public class ComplaintListActivity_ViewBinding implements Unbinder {
  private ComplaintListActivity target;

  /**
   * Each of these three fields holds a view that received a click listener, kept only so unbind
   * can remove that listener.
   */
  private View view2131296778;

  private View view2131296779;

  private View view2131296374;

  @UiThread
  public ComplaintListActivity_ViewBinding(ComplaintListActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintListActivity_ViewBinding(final ComplaintListActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noDateImg = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.no_date_img, "field 'noDateImg'", ImageView.class);
    target.noDataContent = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.no_data_content, "field 'noDataContent'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // A view that is both a field and a click source is found once as a plain View and then cast
    // to the field's type. The combined description only labels the exception if the id is
    // missing.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.iv_complaint_description, "field 'ivComplaintDescription' and method 'onClick'");
    target.ivComplaintDescription = Utils.castView(view, com.dravevel.commonnanning.R.id.iv_complaint_description, "field 'ivComplaintDescription'", ImageView.class);
    view2131296778 = view;
    // Debouncing keeps a quick double tap from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners call the same onClick, so only the view passed in identifies which
        // control was tapped.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.iv_complaint_inquire, "field 'ivComplaintInquire' and method 'onClick'");
    target.ivComplaintInquire = Utils.castView(view, com.dravevel.commonnanning.R.id.iv_complaint_inquire, "field 'ivComplaintInquire'", ImageView.class);
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.btn_complaint, "field 'btnComplaint' and method 'onClick'");
    target.btnComplaint = Utils.castView(view, com.dravevel.commonnanning.R.id.btn_complaint, "field 'btnComplaint'", Button.class);
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above and throw.
    this.target = null;

    target.headView = null;
    target.recyclerView = null;
    target.noDateImg = null;
    target.noDataContent = null;
    target.llNoData = null;
    target.ivComplaintDescription = null;
    target.ivComplaintInquire = null;
    target.btnComplaint = null;
    target.refreshLayout = null;

    // Detaching the listeners means these views no longer hold anonymous listeners that reference
    // the activity.
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
