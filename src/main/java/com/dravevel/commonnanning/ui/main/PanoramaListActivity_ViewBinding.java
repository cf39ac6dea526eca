/*
 * Binds a PanoramaListActivity's RecyclerView, SmartRefreshLayout, ViewAnimator and HeadView from
 * its layout to the activity's fields and nulls them again on unbind. No click handling is wired
 * here.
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

public class PanoramaListActivity_ViewBinding implements Unbinder {
  private PanoramaListActivity target;

  @UiThread
  public PanoramaListActivity_ViewBinding(PanoramaListActivity target) {
    // With no explicit root, the search covers the whole window starting at its decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanoramaListActivity_ViewBinding(PanoramaListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the given class, and the
    // message names the field.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mpanlist_rv, "field 'mRv'", RecyclerView.class);
    target.mSmatRefresh = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mSmatRefresh'", SmartRefreshLayout.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.pan_va, "field 'mVa'", ViewAnimator.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", HeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanoramaListActivity target = this.target;
    // unbind may run only once; the target nulled on the next line makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSmatRefresh = null;
    target.mVa = null;
    target.mHead = null;
  }
}
