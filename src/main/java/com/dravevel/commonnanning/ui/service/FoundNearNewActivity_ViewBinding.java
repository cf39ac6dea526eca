/*
 * Fills the tag list, main list, animator, tag row, header and image button fields of a
 * FoundNearNewActivity from its layout. It also sends taps on the image button to the activity's
 * onViewClicked. The constructor does all lookups and attaches the listener. unbind nulls the
 * fields and detaches the listener, and it may run once per instance.
 */
package com.dravevel.commonnanning.ui.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * @description
 * 附近视图绑定
 */
public class FoundNearNewActivity_ViewBinding implements Unbinder {
    private FoundNearNewActivity target;

    /**
     * Keeps the clickable image view so unbind can remove its listener later.
     */
    private View view2131296618;

    @UiThread
    public FoundNearNewActivity_ViewBinding(FoundNearNewActivity target) {
        // Uses the decor view as the search root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FoundNearNewActivity_ViewBinding(final FoundNearNewActivity target, View source) {
        this.target = target;

        target.mRvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'mRvTag'", RecyclerView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mVa = Utils.findRequiredViewAsType(source, R.id.viewanimator, "field 'mVa'", ViewAnimator.class);
        // One lookup serves both the mImgHide field and the click handler, which is why its error
        // text names both.
        View view = Utils.findRequiredView(source, R.id.img_more, "field 'mImgHide' and method 'onViewClicked'");
        target.mImgHide = Utils.castView(view, R.id.img_more, "field 'mImgHide'", ImageView.class);
        view2131296618 = view;
        // The debouncing listener swallows rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
        target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", HeadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FoundNearNewActivity target = this.target;
        // this.target is nulled before the fields are cleared, so a second unbind reaches this
        // check and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvTag = null;
        target.mRv = null;
        target.mVa = null;
        target.mImgHide = null;
        target.llTag = null;
        target.mHead = null;

        // Removing the listener stops the view from holding the anonymous class, and through it
        // the activity.
        view2131296618.setOnClickListener(null);
        view2131296618 = null;
    }
}
