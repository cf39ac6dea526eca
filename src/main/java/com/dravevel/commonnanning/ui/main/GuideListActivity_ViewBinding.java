/*
 * Fills four view fields of the guide list activity from its layout and clears them on unbind,
 * with no click handling. As in the other binding, lookup starts at the window's decor view.
 * Unbind can run only once, because it nulls the target.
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

public class GuideListActivity_ViewBinding implements Unbinder {
  private GuideListActivity target;

  @UiThread
  public GuideListActivity_ViewBinding(GuideListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideListActivity_ViewBinding(GuideListActivity target, View source) {
    this.target = target;

    // Each call finds and casts in one step. A missing id or a view of the wrong type fails here,
    // before the activity touches the fields.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mpanlist_rv, "field 'mRv'", RecyclerView.class);
    target.mSmatRefresh = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mSmatRefresh'", SmartRefreshLayout.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.pan_va, "field 'mVa'", ViewAnimator.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", HeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as spent, so a repeat unbind throws above.
    this.target = null;

    target.mRv = null;
    target.mSmatRefresh = null;
    target.mVa = null;
    target.mHead = null;
  }
}
