/*
 * Fills four view fields of a LineActivity from its layout and sets them back to null in unbind();
 * no click listeners are attached.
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

public class LineActivity_ViewBinding implements Unbinder {

    private LineActivity target;

    @UiThread
    public LineActivity_ViewBinding(LineActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LineActivity_ViewBinding(LineActivity target, View source) {
        // Each lookup throws if its id is missing under source or is not of the named class.
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.mpanlist_rv, "field 'mRv'", RecyclerView.class);
        target.mSmatRefresh = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mSmatRefresh'", SmartRefreshLayout.class);
        target.mVa = Utils.findRequiredViewAsType(source, R.id.pan_va, "field 'mVa'", ViewAnimator.class);
        target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", HeadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is nulled before its fields are cleared, so calling unbind() a second time
        // throws.
        LineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mSmatRefresh = null;
        target.mVa = null;
        target.mHead = null;
    }
}
