/*
 * Binds SlmhMeFragment's annotated fields to views found in a given root view and routes clicks on
 * seven of them to the fragment's onClick. The constructor does every lookup and listener setup at
 * once and throws if a required view is missing or of the wrong type. unbind reverses this by
 * clearing the fragment's fields and removing the click listeners. The binding keeps its own
 * references to the clickable views so unbind can still reach them after the fragment's fields are
 * cleared.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * SlmhMeFragment 的视图绑定
 */
public class SlmhMeFragment_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared in unbind; null marks the binding as released.
     */
    private SlmhMeFragment target;

    /**
     * Kept apart from the fragment's fields so unbind can still detach listeners after those
     * fields are nulled.
     */
    private View ivTabMineRobotView;
    private View ivTabMineImgView;
    private View tvTabMineNameView;
    private View tvTabMineEditInfoView;
    private View tvTabMineLikeView;
    private View tvTabMineCommentView;
    private View tvTabMineCollectView;

    @UiThread
    public SlmhMeFragment_ViewBinding(final SlmhMeFragment target, View source) {
        this.target = target;

        // Views with no click handling are looked up and cast in one step. The string names the
        // field in the exception if the view is absent or of another type.
        target.headTabMine = Utils.findRequiredViewAsType(source, R.id.head_tab_mine, "field 'headTabMine'", HeadView.class);
        View view;
        // Clickable views are found first as plain Views and then cast, so one reference serves
        // both the typed field and the listener bookkeeping.
        view = Utils.findRequiredView(source, R.id.iv_tab_mine_robot, "field 'ivTabMineRobot' and method 'onClick'");
        target.ivTabMineRobot = Utils.castView(view, R.id.iv_tab_mine_robot, "field 'ivTabMineRobot'", ImageView.class);
        ivTabMineRobotView = view;
        // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double
        // tap does not start two login checks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All seven listeners call the same onClick, which tells them apart by view id.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tab_mine_img, "field 'ivTabMineImg' and method 'onClick'");
        target.ivTabMineImg = Utils.castView(view, R.id.iv_tab_mine_img, "field 'ivTabMineImg'", ImageView.class);
        ivTabMineImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_mine_name, "field 'tvTabMineName' and method 'onClick'");
        target.tvTabMineName = Utils.castView(view, R.id.tv_tab_mine_name, "field 'tvTabMineName'", TextView.class);
        tvTabMineNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.llTabMineLogin = Utils.findRequiredViewAsType(source, R.id.ll_tab_mine_login, "field 'llTabMineLogin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tab_mine_edit_info, "field 'tvTabMineEditInfo' and method 'onClick'");
        target.tvTabMineEditInfo = Utils.castView(view, R.id.tv_tab_mine_edit_info, "field 'tvTabMineEditInfo'", TextView.class);
        tvTabMineEditInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_mine_like, "field 'tvTabMineLike' and method 'onClick'");
        target.tvTabMineLike = Utils.castView(view, R.id.tv_tab_mine_like, "field 'tvTabMineLike'", TextView.class);
        tvTabMineLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_mine_comment, "field 'tvTabMineComment' and method 'onClick'");
        target.tvTabMineComment = Utils.castView(view, R.id.tv_tab_mine_comment, "field 'tvTabMineComment'", TextView.class);
        tvTabMineCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_mine_collect, "field 'tvTabMineCollect' and method 'onClick'");
        target.tvTabMineCollect = Utils.castView(view, R.id.tv_tab_mine_collect, "field 'tvTabMineCollect'", TextView.class);
        tvTabMineCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.gvTabMineApply = Utils.findRequiredViewAsType(source, R.id.gv_tab_mine_apply, "field 'gvTabMineApply'", RecyclerView.class);
        target.llTabMineApply = Utils.findRequiredViewAsType(source, R.id.ll_tab_mine_apply, "field 'llTabMineApply'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SlmhMeFragment target = this.target;
        // A second unbind throws here, because target is set to null before anything else is
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the old view hierarchy be garbage-collected
        // while the fragment instance lives on.
        target.headTabMine = null;
        target.ivTabMineRobot = null;
        target.ivTabMineImg = null;
        target.tvTabMineName = null;
        target.llTabMineLogin = null;
        target.tvTabMineEditInfo = null;
        target.tvTabMineLike = null;
        target.tvTabMineComment = null;
        target.tvTabMineCollect = null;
        target.gvTabMineApply = null;
        target.llTabMineApply = null;

        // Removing each listener drops the view's reference to a listener that holds the fragment.
        ivTabMineRobotView.setOnClickListener(null);
        ivTabMineRobotView = null;
        ivTabMineImgView.setOnClickListener(null);
        ivTabMineImgView = null;
        tvTabMineNameView.setOnClickListener(null);
        tvTabMineNameView = null;
        tvTabMineEditInfoView.setOnClickListener(null);
        tvTabMineEditInfoView = null;
        tvTabMineLikeView.setOnClickListener(null);
        tvTabMineLikeView = null;
        tvTabMineCommentView.setOnClickListener(null);
        tvTabMineCommentView = null;
        tvTabMineCollectView.setOnClickListener(null);
        tvTabMineCollectView = null;
    }
}
