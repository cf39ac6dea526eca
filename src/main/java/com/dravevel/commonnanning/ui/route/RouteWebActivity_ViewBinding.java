/*
 * Links RouteWebActivity's header, progress web view and empty-state views to fields, looking them
 * up under a source view. unbind clears the fields again. Construction must happen on the UI
 * thread once the layout exists. No listeners are attached, so unbind only has to null the fields.
 */
package com.dravevel.commonnanning.ui.route;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.chaerhan.R;
import com.example.tomasyb.baselib.web.ProgressWebView;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Two R classes are mixed here: headView and webView come from com.dravevel.common.chaerhan.R, the
 * rest from com.dravevel.commonnanning.R. Every one of these ids must resolve in the inflated
 * layout.
 */
public class RouteWebActivity_ViewBinding implements Unbinder {
  private RouteWebActivity target;

  @UiThread
  public RouteWebActivity_ViewBinding(RouteWebActivity target) {
    // Without an explicit source, lookups start at the decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteWebActivity_ViewBinding(RouteWebActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    // These ids are fully qualified because the simple name R already refers to the imported
    // class.
    target.noDateImg = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.no_date_img, "field 'noDateImg'", ImageView.class);
    target.noDataContent = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.no_data_content, "field 'noDataContent'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // Any missing id or mismatched view type throws here, and the message names the field.
    target.animatorView = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.animator_view, "field 'animatorView'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteWebActivity target = this.target;
    // Calling unbind twice throws, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views so the activity no longer holds them after unbinding.
    target.headView = null;
    target.webView = null;
    target.noDateImg = null;
    target.noDataContent = null;
    target.llNoData = null;
    target.animatorView = null;
  }
}
