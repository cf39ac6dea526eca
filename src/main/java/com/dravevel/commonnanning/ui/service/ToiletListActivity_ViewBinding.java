/*
 * Fills the fields of a ToiletListActivity from its layout: the title bar, search box, list,
 * empty-state image, text and row, animator, refresh layout and address text. It also sends taps
 * on the address text to the activity's onViewClicked. The constructor looks up every view and
 * attaches that listener. unbind nulls the fields and detaches the listener, and a second unbind
 * call throws.
 */
package com.dravevel.commonnanning.ui.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

import io.agora.yview.view.CenterDrawableEdittext;

/**
 * @description
 * 公厕列表界面视图绑定
 */
public class ToiletListActivity_ViewBinding implements Unbinder {
    private ToiletListActivity target;

    /**
     * Holds the address view that carries the click listener, so unbind can detach it.
     */
    private View view2131297581;

    @UiThread
    public ToiletListActivity_ViewBinding(ToiletListActivity target) {
        // Searches from the decor view, so the activity's content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ToiletListActivity_ViewBinding(final ToiletListActivity target, View source) {
        this.target = target;

        // Each of these lookups throws if the id is absent or the view is not the stated class.
        // The quoted string names the field in the message.
        target.toiletTitle = Utils.findRequiredViewAsType(source, R.id.toilet_title, "field 'toiletTitle'", HeadView.class);
        target.scenicSearch = Utils.findRequiredViewAsType(source, com.dravevel.common.chaerhan.R.id.scenic_search, "field 'scenicSearch'", CenterDrawableEdittext.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.toilet_list, "field 'recyclerView'", RecyclerView.class);
        target.noDateImg = Utils.findRequiredViewAsType(source, R.id.no_date_img, "field 'noDateImg'", ImageView.class);
        target.noDataContent = Utils.findRequiredViewAsType(source, R.id.no_data_content, "field 'noDataContent'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.toiletAnimator = Utils.findRequiredViewAsType(source, R.id.toilet_animator, "field 'toiletAnimator'", ViewAnimator.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.dravevel.common.chaerhan.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The address view is both a field and a click target, so it is fetched once as a plain
        // View and then cast. The error text names both uses.
        View view = Utils.findRequiredView(source, R.id.toilet_address, "field 'toiletAddress' and method 'onViewClicked'");
        target.toiletAddress = Utils.castView(view, R.id.toilet_address, "field 'toiletAddress'", TextView.class);
        view2131297581 = view;
        // The debouncing listener filters out quick repeat taps, so onViewClicked is not run
        // several times by one burst of touches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ToiletListActivity target = this.target;
        // Because target is cleared right after this check, calling unbind twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toiletTitle = null;
        target.scenicSearch = null;
        target.recyclerView = null;
        target.noDateImg = null;
        target.noDataContent = null;
        target.llNoData = null;
        target.toiletAnimator = null;
        target.refreshLayout = null;
        target.toiletAddress = null;

        // Detaching the listener frees the activity reference that the anonymous listener
        // captured. Leaving it attached would keep the activity reachable through the view.
        view2131297581.setOnClickListener(null);
        view2131297581 = null;
    }
}
