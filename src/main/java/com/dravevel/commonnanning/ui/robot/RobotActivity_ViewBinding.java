/*
 * Binds the views of a RobotActivity layout to the activity's fields and routes clicks on three of
 * them to its onViewClicked method. unbind later clears all of this. Each lookup is required, so
 * ButterKnife's Utils throws if an id is missing or the view has the wrong type. The three
 * clickable views are also kept in this object so unbind can detach their listeners. unbind may
 * run only once per binding.
 */
package com.dravevel.commonnanning.ui.robot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class RobotActivity_ViewBinding implements Unbinder {
  private RobotActivity target;

  /**
   * Each of these three fields holds a view that got a click listener, so unbind can remove that
   * listener. All three are null after unbind.
   */
  private View rvChatView;

  private View tvStartView;

  private View ivRobotVoiceView;

  @UiThread
  public RobotActivity_ViewBinding(RobotActivity target) {
    // The window's decor view is used as the search root, so any id anywhere in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RobotActivity_ViewBinding(final RobotActivity target, View source) {
    this.target = target;

    View view;
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.robot_rv_seach, "field 'mRvSearch'", RecyclerView.class);
    // The view is fetched untyped first because it serves both as the activity field and as the
    // click source; castView then checks its type against RecyclerView.
    view = Utils.findRequiredView(source, R.id.rv_chat, "field 'mRvChat' and method 'onViewClicked'");
    target.mRvChat = Utils.castView(view, R.id.rv_chat, "field 'mRvChat'", RecyclerView.class);
    rvChatView = view;
    // The debouncing listener merges rapid repeated taps into one doClick call instead of invoking
    // the handler for each tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this one handler, so onViewClicked must tell them apart
        // by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.mEtChat = Utils.findRequiredViewAsType(source, R.id.et_robot_input, "field 'mEtChat'", EditText.class);
    target.mRootview = Utils.findRequiredViewAsType(source, R.id.ll_routll, "field 'mRootview'", LinearLayout.class);
    target.mRvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'mRvBottom'", RecyclerView.class);
    target.mLlInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'mLlInput'", LinearLayout.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.robot_va, "field 'mVa'", ViewAnimator.class);
    target.view_record = Utils.findRequiredViewAsType(source, R.id.view_record, "field 'view_record'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.tv_audiostart, "field 'mTvStart' and method 'onViewClicked'");
    target.mTvStart = Utils.castView(view, R.id.tv_audiostart, "field 'mTvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAudioing = Utils.findRequiredViewAsType(source, R.id.tv_audioing, "field 'tvAudioing'", TextView.class);
    target.robotTitle = Utils.findRequiredViewAsType(source, R.id.robot_title, "field 'robotTitle'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.iv_robot_voice, "field 'ivRobotVoice' and method 'onViewClicked'");
    target.ivRobotVoice = Utils.castView(view, R.id.iv_robot_voice, "field 'ivRobotVoice'", ImageView.class);
    ivRobotVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RobotActivity target = this.target;
    // A second unbind call throws here instead of silently nulling fields twice. The target is
    // cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these activity fields fails with a NullPointerException rather than
    // touching views from a torn-down layout.
    target.mRvSearch = null;
    target.mRvChat = null;
    target.mEtChat = null;
    target.mRootview = null;
    target.mRvBottom = null;
    target.mLlInput = null;
    target.mVa = null;
    target.view_record = null;
    target.mTvStart = null;
    target.tvAudioing = null;
    target.robotTitle = null;
    target.ivRobotVoice = null;

    // The listeners are removed because each one holds the target activity, which would otherwise
    // stay reachable through its views.
    rvChatView.setOnClickListener(null);
    rvChatView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    ivRobotVoiceView.setOnClickListener(null);
    ivRobotVoiceView = null;
  }
}
