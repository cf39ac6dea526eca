/*
 * Looks up a FestivalActivitiesActivity's list, refresh layout, view animator and header inside a
 * source view tree and stores them in the activity's fields, and unbind nulls them again. No click
 * listeners are attached, so unbinding only clears fields, and a null target marks the binding as
 * already released.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

public class FestivalActivitiesActivity_ViewBinding implements Unbinder {
  private FestivalActivitiesActivity target;

  @UiThread
  public FestivalActivitiesActivity_ViewBinding(FestivalActivitiesActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FestivalActivitiesActivity_ViewBinding(FestivalActivitiesActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.mpanlist_rv, "field 'mRv'", RecyclerView.class);
    target.mSmatRefresh = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mSmatRefresh'", SmartRefreshLayout.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.pan_va, "field 'mVa'", ViewAnimator.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", HeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FestivalActivitiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails at the check above.
    this.target = null;

    target.mRv = null;
    target.mSmatRefresh = null;
    target.mVa = null;
    target.mHead = null;
  }
}
