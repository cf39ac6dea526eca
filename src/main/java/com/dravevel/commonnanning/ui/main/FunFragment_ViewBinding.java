/*
 * Connects a FunFragment to its layout: the constructor looks up each view by id in the given
 * root, stores it in a fragment field, and attaches click listeners that forward taps on the
 * travel guide row and the footer view to the fragment's click method. unbind undoes this by
 * nulling those fields and detaching both listeners. It must follow the constructor, and a second
 * call throws.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

import io.agora.yview.banner.ConvenientBanner;
import io.agora.yview.scrollview.JudgeNestedScrollView;

public class FunFragment_ViewBinding implements Unbinder {
  private FunFragment target;

  /**
   * Kept only so unbind can detach the listener, since the fragment's own field is cleared
   * separately.
   */
  private View llTravelGuideView;
  private View tvFooterMoreView;

  @UiThread
  public FunFragment_ViewBinding(final FunFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails here at binding time rather than later.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.fun_head, "field 'mHeadView'", HeadView.class);
    target.mAllRv = Utils.findRequiredViewAsType(source, R.id.fun_rv, "field 'mAllRv'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.index_banner, "field 'mBanner'", ConvenientBanner.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.fun_panorama_ll = Utils.findRequiredViewAsType(source, R.id.fun_panorama_ll, "field 'fun_panorama_ll'", LinearLayout.class);
    target.rvScenicRecommend = Utils.findRequiredViewAsType(source, R.id.rv_scenic_recommend, "field 'rvScenicRecommend'", RecyclerView.class);
    target.llScenicRecommed = Utils.findRequiredViewAsType(source, R.id.ll_scenic_recommed, "field 'llScenicRecommed'", LinearLayout.class);
    target.rvTravel = Utils.findRequiredViewAsType(source, R.id.rv_travel, "field 'rvTravel'", RecyclerView.class);
    // Looked up untyped because the same view fills a field and gets a listener; castView then
    // checks its type.
    view = Utils.findRequiredView(source, R.id.ll_travel_guide, "field 'llTravelGuide' and method 'click'");
    target.llTravelGuide = Utils.castView(view, R.id.ll_travel_guide, "field 'llTravelGuide'", LinearLayout.class);
    llTravelGuideView = view;
    // The debouncing listener drops rapid repeat taps, so click is not run twice for one quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", JudgeNestedScrollView.class);
    // No fragment field holds this view; it is found only to receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_footer_more, "method 'click'");
    tvFooterMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FunFragment target = this.target;
    // A null target marks bindings as already cleared, which makes repeated unbind calls fail
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadView = null;
    target.mAllRv = null;
    target.mBanner = null;
    target.mSmartRefresh = null;
    target.fun_panorama_ll = null;
    target.rvScenicRecommend = null;
    target.llScenicRecommed = null;
    target.rvTravel = null;
    target.llTravelGuide = null;
    target.scrollview = null;

    // Removing the listeners drops the views' references to the anonymous classes, which hold the
    // fragment.
    llTravelGuideView.setOnClickListener(null);
    llTravelGuideView = null;
    tvFooterMoreView.setOnClickListener(null);
    tvFooterMoreView = null;
  }
}
