/*
 * Connects a ScenicVideoListActivity to four views in its layout and later disconnects them. The
 * constructor looks up each view by id under a root view and stores it in the activity's field. It
 * throws if a view is missing or of the wrong type. unbind nulls those fields and its own target
 * reference.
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

public class ScenicVideoListActivity_ViewBinding implements Unbinder {
  private ScenicVideoListActivity target;

  @UiThread
  public ScenicVideoListActivity_ViewBinding(ScenicVideoListActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenicVideoListActivity_ViewBinding(ScenicVideoListActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.mpanlist_rv, "field 'mRv'", RecyclerView.class);
    target.mSmatRefresh = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mSmatRefresh'", SmartRefreshLayout.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.pan_va, "field 'mVa'", ViewAnimator.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", HeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicVideoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind call hit the check above and throw.
    this.target = null;

    target.mRv = null;
    target.mSmatRefresh = null;
    target.mVa = null;
    target.mHead = null;
  }
}
