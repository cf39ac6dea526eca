/*
 * Wires views from a TravelAgencyActivity layout into the activity's fields, and later clears
 * them, under ButterKnife's Unbinder contract. Construction looks up ten views by id under a
 * source view and assigns each to a field of the activity. Unbind sets all ten back to null and
 * drops the stored activity reference. The stored target is the only state the two steps share, so
 * unbind succeeds once per binding.
 */
package com.dravevel.commonnanning.ui.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

import io.agora.yview.banner.ConvenientBanner;
import io.agora.yview.view.CenterDrawableEdittext;

public class TravelAgencyActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity; it is null after unbind, which marks the binding
   * as cleared.
   */
  private TravelAgencyActivity target;

  @UiThread
  public TravelAgencyActivity_ViewBinding(TravelAgencyActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelAgencyActivity_ViewBinding(TravelAgencyActivity target, View source) {
    this.target = target;

    // Each lookup is required: Utils throws if the id is absent or the view has another type, and
    // the quoted field name is used in that error.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mpanlist_rv, "field 'mRv'", RecyclerView.class);
    target.mSmatRefresh = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mSmatRefresh'", SmartRefreshLayout.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.pan_va, "field 'mVa'", ViewAnimator.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", HeadView.class);
    target.mLocationVa = Utils.findRequiredViewAsType(source, R.id.va_location, "field 'mLocationVa'", ViewAnimator.class);
    target.mImgBar = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'mImgBar'", ImageView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    // This id is taken from another package's R class rather than this app's.
    target.appBarLayout = Utils.findRequiredViewAsType(source, com.dravevel.common.chaerhan.R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.travelListSearch = Utils.findRequiredViewAsType(source, R.id.travel_list_search, "field 'travelListSearch'", CenterDrawableEdittext.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.index_banner, "field 'mBanner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelAgencyActivity target = this.target;
    // A second unbind fails here instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the views are no longer referenced through these fields.
    target.mRv = null;
    target.mSmatRefresh = null;
    target.mVa = null;
    target.mHead = null;
    target.mLocationVa = null;
    target.mImgBar = null;
    target.tv_location = null;
    target.appBarLayout = null;
    target.travelListSearch = null;
    target.mBanner = null;
  }
}
