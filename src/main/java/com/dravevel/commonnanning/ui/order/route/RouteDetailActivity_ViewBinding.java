/*
 * Connects RouteDetailActivity's view fields to the views in its layout and sends clicks on seven
 * of those views to the activity's single onViewClicked handler. The constructor looks up every
 * view under a root view, casts it to the field's type and stores it in the activity, keeping the
 * clickable views in its own fields as well. unbind() must be called once, after which the
 * activity holds no view references. The clickable views hold no listeners after unbind().
 */
package com.dravevel.commonnanning.ui.order.route;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.chaerhan.R;
import com.dravevel.view.HeadView;
import com.library.flowlayout.NestedRecyclerView;

public class RouteDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private RouteDetailActivity target;

  /**
   * This and the six View fields below keep each view that was given a click listener, so unbind
   * can still reach it to remove the listener after the activity's own fields have been set to
   * null.
   */
  private View tvRouteDetailCoverView;

  private View tvReviewView;

  private View tvReviewSeeMoreView;

  private View llRouteIntroView;

  private View llRouteBuyRuleView;

  private View ivSubscribeView;

  private View tvLinePayView;

  @UiThread
  public RouteDetailActivity_ViewBinding(RouteDetailActivity target) {
    // Uses the window's decor view as the search root, so the whole window is searched; the
    // content view must already be set, otherwise the first required lookup fails and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteDetailActivity_ViewBinding(final RouteDetailActivity target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup, its typed cast into the activity and the
    // listener registration, so one lookup serves all three steps.
    View view;
    // headView uses this module's R class. All the other ids come from
    // com.dravevel.commonnanning.R, so the layout resources are split across two R classes.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.ivRouteDetailCover = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.iv_route_detail_cover, "field 'ivRouteDetailCover'", ImageView.class);
    // The layout id here is tv_specialty_detail_cover even though the field is tvRouteDetailCover,
    // so the layout must keep that id for this binding to succeed.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.tv_specialty_detail_cover, "field 'tvRouteDetailCover' and method 'onViewClicked'");
    // castView reuses the view already found and only checks and converts its type, throwing if
    // the layout declares a different widget class.
    target.tvRouteDetailCover = Utils.castView(view, com.dravevel.commonnanning.R.id.tv_specialty_detail_cover, "field 'tvRouteDetailCover'", TextView.class);
    tvRouteDetailCoverView = view;
    // The debouncing listener drops further clicks until its re-enable message runs on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners pass the clicked view itself, so onViewClicked must tell the source
        // apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvRouteDetailTitle = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_route_detail_title, "field 'tvRouteDetailTitle'", TextView.class);
    target.tvRouteSmallPrice = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_route_small_price, "field 'tvRouteSmallPrice'", TextView.class);
    target.tvTicketMarketPrice = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_ticket_market_price, "field 'tvTicketMarketPrice'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_score, "field 'tvScore'", TextView.class);
    target.recRouteTag = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.rec_route_tag, "field 'recRouteTag'", NestedRecyclerView.class);
    target.tvHotelReviewTitle = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_hotel_review_title, "field 'tvHotelReviewTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.tv_review, "field 'tvReview' and method 'onViewClicked'");
    target.tvReview = Utils.castView(view, com.dravevel.commonnanning.R.id.tv_review, "field 'tvReview'", TextView.class);
    tvReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvHotelReview = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.lv_hotel_review, "field 'lvHotelReview'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.tv_review_see_more, "field 'tvReviewSeeMore' and method 'onViewClicked'");
    target.tvReviewSeeMore = Utils.castView(view, com.dravevel.commonnanning.R.id.tv_review_see_more, "field 'tvReviewSeeMore'", TextView.class);
    tvReviewSeeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRouteIntro = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_route_intro, "field 'tvRouteIntro'", TextView.class);
    target.tabLineOne = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tab_line_one, "field 'tabLineOne'", TextView.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.ll_route_intro, "field 'llRouteIntro' and method 'onViewClicked'");
    target.llRouteIntro = Utils.castView(view, com.dravevel.commonnanning.R.id.ll_route_intro, "field 'llRouteIntro'", LinearLayout.class);
    llRouteIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRouteBuyRule = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_route_buy_rule, "field 'tvRouteBuyRule'", TextView.class);
    target.tabLineTwo = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tab_line_two, "field 'tabLineTwo'", TextView.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.ll_route_buy_rule, "field 'llRouteBuyRule' and method 'onViewClicked'");
    target.llRouteBuyRule = Utils.castView(view, com.dravevel.commonnanning.R.id.ll_route_buy_rule, "field 'llRouteBuyRule'", LinearLayout.class);
    llRouteBuyRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.framelayout = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.tvDepartureCity = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_departure_city, "field 'tvDepartureCity'", TextView.class);
    target.tvOrderTimeHint = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_order_time_hint, "field 'tvOrderTimeHint'", TextView.class);
    target.rvRouteDay = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.rv_route_day, "field 'rvRouteDay'", RecyclerView.class);
    // The subscribe button is a clickable ImageView, not a TextView, so its cast uses
    // ImageView.class.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.iv_subscribe, "field 'ivSubscribe' and method 'onViewClicked'");
    target.ivSubscribe = Utils.castView(view, com.dravevel.commonnanning.R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
    ivSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fab = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.fab, "field 'fab'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.refresh = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.tv_line_pay, "field 'tvLinePay' and method 'onViewClicked'");
    target.tvLinePay = Utils.castView(view, com.dravevel.commonnanning.R.id.tv_line_pay, "field 'tvLinePay'", TextView.class);
    tvLinePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field mLlTime is bound to the layout id ll_go_time, not to an id matching its name.
    target.mLlTime = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_go_time, "field 'mLlTime'", LinearLayout.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    target.llScore = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_score, "field 'llScore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target was set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null means any later use of these fields in the activity gets a
    // NullPointerException rather than touching a detached view.
    target.headView = null;
    target.ivRouteDetailCover = null;
    target.tvRouteDetailCover = null;
    target.tvRouteDetailTitle = null;
    target.tvRouteSmallPrice = null;
    target.tvTicketMarketPrice = null;
    target.ratingbar = null;
    target.tvScore = null;
    target.recRouteTag = null;
    target.tvHotelReviewTitle = null;
    target.tvReview = null;
    target.lvHotelReview = null;
    target.tvReviewSeeMore = null;
    target.tvRouteIntro = null;
    target.tabLineOne = null;
    target.llRouteIntro = null;
    target.tvRouteBuyRule = null;
    target.tabLineTwo = null;
    target.llRouteBuyRule = null;
    target.framelayout = null;
    target.tvDepartureCity = null;
    target.tvOrderTimeHint = null;
    target.rvRouteDay = null;
    target.ivSubscribe = null;
    target.fab = null;
    target.scrollView = null;
    target.refresh = null;
    target.tvLinePay = null;
    target.mLlTime = null;
    target.mLlPrice = null;
    target.llScore = null;

    // Removing each listener stops the retained views from keeping the activity reachable through
    // the anonymous click handlers.
    tvRouteDetailCoverView.setOnClickListener(null);
    tvRouteDetailCoverView = null;
    tvReviewView.setOnClickListener(null);
    tvReviewView = null;
    tvReviewSeeMoreView.setOnClickListener(null);
    tvReviewSeeMoreView = null;
    llRouteIntroView.setOnClickListener(null);
    llRouteIntroView = null;
    llRouteBuyRuleView.setOnClickListener(null);
    llRouteBuyRuleView = null;
    ivSubscribeView.setOnClickListener(null);
    ivSubscribeView = null;
    tvLinePayView.setOnClickListener(null);
    tvLinePayView = null;
  }
}
