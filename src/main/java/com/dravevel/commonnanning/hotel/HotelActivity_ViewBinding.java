/*
 * Binds the hotel screen's views into the fields of a HotelActivity and wires four of them to
 * click handling, using ButterKnife helpers. The constructor looks up every view by id under a
 * root view, stores each one in the activity, and gives the banner, location, type-choose and
 * smart-choose views a debounced listener that forwards to the activity's single onViewClicked.
 * Those four views are also kept here so that unbind can detach their listeners. unbind must run
 * at most once: it clears every bound field and listener and then treats the binding as finished.
 */
package com.dravevel.commonnanning.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.chaerhan.R;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

import io.agora.yview.banner.ConvenientBanner;
import io.agora.yview.view.CenterDrawableEdittext;

/**
 * Holds the activity being bound plus the clickable views, so unbind can undo exactly what the
 * constructor set up.
 */
public class HotelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind checks it to reject a second call.
   */
  private HotelActivity target;

  /**
   * Kept only for unbind; the non-clickable views need no reference here because nothing is
   * attached to them.
   */
  private View bannerViewRef;
  private View locationRef;
  private View typeChooseRef;
  private View smartChooseRef;

  @UiThread
  public HotelActivity_ViewBinding(HotelActivity target) {
    // Uses the window's decor view as the search root, so any id anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelActivity_ViewBinding(final HotelActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because the view must first be found untyped, then cast into
    // the field, then saved and given a listener.
    View view;
    // A required lookup fails with an exception naming the field if the id is absent or the view
    // has another type, so a layout change surfaces at bind time rather than as a later null.
    target.routeHelpTitle = Utils.findRequiredViewAsType(source, R.id.route_help_title, "field 'routeHelpTitle'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.banner_view, "field 'bannerView' and method 'onViewClicked'");
    target.bannerView = Utils.castView(view, R.id.banner_view, "field 'bannerView'", ConvenientBanner.class);
    bannerViewRef = view;
    // The anonymous listener captures target, which is why unbind removes it; debouncing filters
    // rapid repeated taps before they reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call this one method with the clicked view, which lets the
        // handler tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'onViewClicked'");
    target.location = Utils.castView(view, R.id.location, "field 'location'", TextView.class);
    locationRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_choose, "field 'typeChoose' and method 'onViewClicked'");
    target.typeChoose = Utils.castView(view, R.id.type_choose, "field 'typeChoose'", TextView.class);
    typeChooseRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smart_choose, "field 'smartChoose' and method 'onViewClicked'");
    target.smartChoose = Utils.castView(view, R.id.smart_choose, "field 'smartChoose'", TextView.class);
    smartChooseRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Some ids come from the com.dravevel.commonnanning R class and others from
    // com.dravevel.common.chaerhan.R, so each id must exist in the resources its R class names.
    target.noDateImg = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.no_date_img, "field 'noDateImg'", ImageView.class);
    target.noDataContent = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.no_data_content, "field 'noDataContent'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.view_animator, "field 'viewAnimator'", ViewAnimator.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.scenicSearch = Utils.findRequiredViewAsType(source, R.id.scenic_search, "field 'scenicSearch'", CenterDrawableEdittext.class);
    target.main = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.main, "field 'main'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelActivity target = this.target;
    // Calling unbind twice throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity even if a later
    // step throws.
    this.target = null;

    // Nulling the fields drops the activity's references to views of a layout that may be
    // discarded.
    target.routeHelpTitle = null;
    target.bannerView = null;
    target.location = null;
    target.typeChoose = null;
    target.smartChoose = null;
    target.appBarLayout = null;
    target.recyclerview = null;
    target.noDateImg = null;
    target.noDataContent = null;
    target.llNoData = null;
    target.viewAnimator = null;
    target.swipeRefresh = null;
    target.coordinator = null;
    target.scenicSearch = null;
    target.main = null;

    // Without removing these listeners, each view would still hold a listener that captures the
    // activity and keeps it reachable.
    bannerViewRef.setOnClickListener(null);
    bannerViewRef = null;
    locationRef.setOnClickListener(null);
    locationRef = null;
    typeChooseRef.setOnClickListener(null);
    typeChooseRef = null;
    smartChooseRef.setOnClickListener(null);
    smartChooseRef = null;
  }
}
