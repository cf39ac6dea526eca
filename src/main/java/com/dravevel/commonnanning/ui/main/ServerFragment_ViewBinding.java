/*
 * Wires ServerFragment's header field and its seven service tiles to the fragment. The constructor
 * finds each tile under the source root, keeps it in a field and attaches a debouncing listener
 * that forwards the clicked view to onViewClicked. unbind reverses this by clearing the header
 * field, detaching every listener and dropping each tile reference. The object is single-use:
 * after unbind the target is gone, and a second call throws.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class ServerFragment_ViewBinding implements Unbinder {
  private ServerFragment target;

  /**
   * Tile references are held only so unbind can remove the listeners set on them.
   */
  private View robotView;
  private View journeyView;
  private View complaintView;
  private View newsView;
  private View trafficView;
  private View travelAgencyView;
  private View toiletView;

  @UiThread
  public ServerFragment_ViewBinding(final ServerFragment target, View source) {
    this.target = target;

    target.serviceTitle = Utils.findRequiredViewAsType(source, R.id.service_title, "field 'serviceTitle'", HeadView.class);
    View view;
    // The description string only labels the error thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.service_robot, "method 'onViewClicked'");
    robotView = view;
    // ButterKnife's debouncing listener drops further clicks until a reset posted to the main
    // thread has run, so a quick double tap navigates only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so the fragment can tell the tiles apart by id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_journey, "method 'onViewClicked'");
    journeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_complaint, "method 'onViewClicked'");
    complaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_news, "method 'onViewClicked'");
    newsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_traffic, "method 'onViewClicked'");
    trafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_travel_agency, "method 'onViewClicked'");
    travelAgencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_toilet, "method 'onViewClicked'");
    toiletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceTitle = null;

    // Each listener captures the fragment, so detaching it before dropping the view keeps the view
    // from holding the fragment after unbind.
    robotView.setOnClickListener(null);
    robotView = null;
    journeyView.setOnClickListener(null);
    journeyView = null;
    complaintView.setOnClickListener(null);
    complaintView = null;
    newsView.setOnClickListener(null);
    newsView = null;
    trafficView.setOnClickListener(null);
    trafficView = null;
    travelAgencyView.setOnClickListener(null);
    travelAgencyView = null;
    toiletView.setOnClickListener(null);
    toiletView = null;
  }
}
