/*
 * Links MineRouteActivity's annotated fields to views found under a source view and hooks the
 * create button to onViewClicked. unbind undoes both. Construction must run on the UI thread after
 * the layout is inflated. A binding can be unbound only once.
 */
package com.dravevel.commonnanning.ui.route;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class MineRouteActivity_ViewBinding implements Unbinder {
  private MineRouteActivity target;

  /**
   * The clicked view is kept so unbind can detach the listener it set.
   */
  private View view2131297260;

  @UiThread
  public MineRouteActivity_ViewBinding(MineRouteActivity target) {
    // With no explicit source, lookups start at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineRouteActivity_ViewBinding(final MineRouteActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is absent or the
    // view has another type.
    target.mineRouteTitle = Utils.findRequiredViewAsType(source, R.id.mine_route_title, "field 'mineRouteTitle'", HeadView.class);
    target.mineRouteList = Utils.findRequiredViewAsType(source, R.id.mine_route_list, "field 'mineRouteList'", RecyclerView.class);
    target.noDateImg = Utils.findRequiredViewAsType(source, R.id.no_date_img, "field 'noDateImg'", ImageView.class);
    target.noDataContent = Utils.findRequiredViewAsType(source, R.id.no_data_content, "field 'noDataContent'", TextView.class);
    target.mineRouteAnimator = Utils.findRequiredViewAsType(source, R.id.mine_route_animator, "field 'mineRouteAnimator'", ViewAnimator.class);
    view2131297260 = Utils.findRequiredView(source, R.id.mine_route_create, "method 'onViewClicked'");
    // The debouncing listener ignores rapid repeat clicks before forwarding to the activity.
    view2131297260.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineRouteActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineRouteTitle = null;
    target.mineRouteList = null;
    target.noDateImg = null;
    target.noDataContent = null;
    target.mineRouteAnimator = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
  }
}
