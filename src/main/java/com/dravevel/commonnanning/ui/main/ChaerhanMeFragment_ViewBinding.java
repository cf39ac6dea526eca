/*
 * Connects ChaerhanMeFragment to its layout. The constructor looks up each bound view in source,
 * stores it in the fragment's field, and installs a click listener on seven of them that forwards
 * to target.onClick. It keeps its own references to those seven views, so unbind can detach their
 * listeners after clearing the fragment's fields. The constructor runs once per bound layout, and
 * unbind may run once; a second call throws IllegalStateException.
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

public class ChaerhanMeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private ChaerhanMeFragment target;

  /**
   * Held apart from the fragment's fields so the listeners can still be removed during unbind.
   */
  private View ivTabMineRobotView;
  private View ivTabMineImgView;
  private View tvTabMineNameView;
  private View tvTabMineEditInfoView;
  private View tvTabMineLikeView;
  private View tvTabMineCommentView;
  private View tvTabMineCollectView;

  @UiThread
  public ChaerhanMeFragment_ViewBinding(final ChaerhanMeFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: when the id is missing from source, the library raises an error whose
    // message uses the quoted field description.
    target.headTabMine = Utils.findRequiredViewAsType(source, R.id.head_tab_mine, "field 'headTabMine'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.iv_tab_mine_robot, "field 'ivTabMineRobot' and method 'onClick'");
    target.ivTabMineRobot = Utils.castView(view, R.id.iv_tab_mine_robot, "field 'ivTabMineRobot'", ImageView.class);
    ivTabMineRobotView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // gives one onClick and one token check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
    // Views without a click handler are only looked up and cast, and no extra reference to them is
    // kept here.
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
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChaerhanMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second call fails at the check above instead of repeating
    // the work.
    this.target = null;

    // Nulls the fragment's view fields so the fragment no longer holds the bound views.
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
    target.rvOrder = null;

    // Removing each listener breaks the link from the view back to the fragment that the anonymous
    // listener held through target.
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
