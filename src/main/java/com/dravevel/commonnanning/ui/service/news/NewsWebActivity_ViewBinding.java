/*
 * Binds the views of a NewsWebActivity layout to the activity's fields by looking each one up by
 * id and casting it to the field's type, then sets those fields back to null when unbind is
 * called. Lookups happen once, in the constructor, so the layout must already exist at that point.
 */
package com.dravevel.commonnanning.ui.service.news;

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

public class NewsWebActivity_ViewBinding implements Unbinder {
  private NewsWebActivity target;

  @UiThread
  public NewsWebActivity_ViewBinding(NewsWebActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsWebActivity_ViewBinding(NewsWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not under source or the view has a different
    // class; the quoted field name goes into that error message.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.newsWebTitle = Utils.findRequiredViewAsType(source, R.id.news_web_title, "field 'newsWebTitle'", TextView.class);
    target.newsWebTime = Utils.findRequiredViewAsType(source, R.id.news_web_time, "field 'newsWebTime'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    // These four ids come from the com.dravevel.commonnanning R class, while the lines above use
    // com.dravevel.common.chaerhan R.
    target.noDateImg = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.no_date_img, "field 'noDateImg'", ImageView.class);
    target.noDataContent = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.no_data_content, "field 'noDataContent'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.animatorView = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.animator_view, "field 'animatorView'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsWebActivity target = this.target;
    // Because target is nulled right after this check, a second unbind call fails here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be garbage collected once the activity no longer
    // needs them.
    target.headView = null;
    target.newsWebTitle = null;
    target.newsWebTime = null;
    target.webView = null;
    target.noDateImg = null;
    target.noDataContent = null;
    target.llNoData = null;
    target.animatorView = null;
  }
}
