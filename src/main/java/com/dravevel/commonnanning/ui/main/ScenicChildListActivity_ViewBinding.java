/*
 * Binds a ScenicChildListActivity's RecyclerView, SmartRefreshLayout, ViewAnimator and HeadView to
 * its fields, looking up the same four ids as the panorama list binding, and nulls them on unbind.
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

public class ScenicChildListActivity_ViewBinding implements Unbinder {
  private ScenicChildListActivity target;

  @UiThread
  public ScenicChildListActivity_ViewBinding(ScenicChildListActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenicChildListActivity_ViewBinding(ScenicChildListActivity target, View source) {
    this.target = target;

    // Any of these four ids missing from the layout, or bound to a view of a different class,
    // makes construction throw.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mpanlist_rv, "field 'mRv'", RecyclerView.class);
    target.mSmatRefresh = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mSmatRefresh'", SmartRefreshLayout.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.pan_va, "field 'mVa'", ViewAnimator.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", HeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicChildListActivity target = this.target;
    // unbind may be called only once; after this check the target is nulled, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSmatRefresh = null;
    target.mVa = null;
    target.mHead = null;
  }
}
