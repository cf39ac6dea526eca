/*
 * Connects ChooseContactActivity to its layout by finding the title, pull list and empty-state
 * views, and fails with a descriptive error when a required view is missing. Taps on the
 * empty-state image and on the add button are routed to the activity's onClick. unbind reverses
 * this by clearing the fields and listeners, and it may run only once.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.view.PullToRefresh.PullDownView;
import com.dravevel.view.HeadView;

public class ChooseContactActivity_ViewBinding implements Unbinder {
    private ChooseContactActivity target;
    
    /**
     * The clicked views are kept here so that unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    private View ivNoDataView;
    private View tvAddView;
    
    @UiThread
    public ChooseContactActivity_ViewBinding(ChooseContactActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseContactActivity_ViewBinding(final ChooseContactActivity target, View source) {
        this.target = target;

        target.headView = Utils.findRequiredViewAsType(source, R.id.head_choose_contact, "field 'headView'", HeadView.class);
        View view = Utils.findRequiredView(source, R.id.iv_choose_contact_no_data, "field 'ivNoData' and method 'onClick'");
        target.ivNoData = Utils.castView(view, R.id.iv_choose_contact_no_data, "field 'ivNoData'", ImageView.class);
        ivNoDataView = view;
        // DebouncingOnClickListener does not forward every one of several rapid repeated taps to
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.pullDownView = Utils.findRequiredViewAsType(source, R.id.pull_list_choose_contact, "field 'pullDownView'", PullDownView.class);
        // The add button has no field in the activity; only its click is bound.
        view = Utils.findRequiredView(source, R.id.tv_choose_contact_add, "method 'onClick'");
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseContactActivity target = this.target;
        // A second unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headView = null;
        target.ivNoData = null;
        target.pullDownView = null;

        ivNoDataView.setOnClickListener(null);
        ivNoDataView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
    }
}
