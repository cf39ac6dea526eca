/*
 * Binds ShopFragment's header, web view and view animator from a source root and clears them on
 * unbind, throwing if unbind runs twice.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.chaerhan.R;
import com.example.tomasyb.baselib.web.ProgressWebView;
import com.example.tomasyb.baselib.widget.HeadView;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  @UiThread
  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    // This id is taken from com.dravevel.commonnanning.R, while the other two use the imported
    // com.dravevel.common.chaerhan.R. All three must resolve to views in the same source
    // hierarchy, or the lookup throws.
    target.animatorView = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.animator_view, "field 'animatorView'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.webView = null;
    target.animatorView = null;
  }
}
