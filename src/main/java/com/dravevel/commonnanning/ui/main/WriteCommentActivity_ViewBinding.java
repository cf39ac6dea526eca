/*
 * Wires the views of a WriteCommentActivity layout into the activity's fields and sends clicks on
 * the commit text and the five star images to its onViewClicked method. The constructor looks up
 * every view under a root view, casts each one to its field's type, and keeps the six clickable
 * views in its own fields. unbind later nulls the activity's fields and detaches those six
 * listeners, so each instance is built once and unbound at most once.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.chaerhan.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class WriteCommentActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private WriteCommentActivity target;

  /**
   * Holds the tv_commit view so unbind can remove its click listener; the five fields below do the
   * same for iv_star_one, iv_star_two, iv_star_three, iv_star_four and iv_star_five, in that
   * order.
   */
  private View view7f090589;

  private View view7f090246;

  private View view7f090248;

  private View view7f090247;

  private View view7f090245;

  private View view7f090244;

  @UiThread
  public WriteCommentActivity_ViewBinding(WriteCommentActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view has another type; the quoted
   * field text only feeds that error message.
   */
  @UiThread
  public WriteCommentActivity_ViewBinding(final WriteCommentActivity target, View source) {
    this.target = target;

    View view;
    // headView resolves through the app's own R class, while every other id comes from
    // com.dravevel.commonnanning.R. Both must exist in the merged resources.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.et_comment, "field 'etComment'", EditText.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_limit, "field 'tvLimit'", TextView.class);
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the untyped view is also kept for the listener and for unbind.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, com.dravevel.commonnanning.R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f090589 = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been
    // dispatched, so a quick double tap on commit does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views share this handler and pass the tapped view itself, so the
        // activity tells commit and each star apart by v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.iv_star_one, "field 'ivStarOne' and method 'onViewClicked'");
    target.ivStarOne = Utils.castView(view, com.dravevel.commonnanning.R.id.iv_star_one, "field 'ivStarOne'", ImageView.class);
    view7f090246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.iv_star_two, "field 'ivStarTwo' and method 'onViewClicked'");
    target.ivStarTwo = Utils.castView(view, com.dravevel.commonnanning.R.id.iv_star_two, "field 'ivStarTwo'", ImageView.class);
    view7f090248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.iv_star_three, "field 'ivStarThree' and method 'onViewClicked'");
    target.ivStarThree = Utils.castView(view, com.dravevel.commonnanning.R.id.iv_star_three, "field 'ivStarThree'", ImageView.class);
    view7f090247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.iv_star_four, "field 'ivStarFour' and method 'onViewClicked'");
    target.ivStarFour = Utils.castView(view, com.dravevel.commonnanning.R.id.iv_star_four, "field 'ivStarFour'", ImageView.class);
    view7f090245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.iv_star_five, "field 'ivStarFive' and method 'onViewClicked'");
    target.ivStarFive = Utils.castView(view, com.dravevel.commonnanning.R.id.iv_star_five, "field 'ivStarFive'", ImageView.class);
    view7f090244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views get no listener, so unbind only has to null their fields.
    target.tvScoreDes = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_score_des, "field 'tvScoreDes'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerViewWriteComment = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.recyclerView_write_comment, "field 'recyclerViewWriteComment'", RecyclerView.class);
  }

  /**
   * CallSuper means a subclass overriding unbind must still call this version, or the listeners
   * stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    WriteCommentActivity target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.tvComment = null;
    target.etComment = null;
    target.tvLimit = null;
    target.tvCommit = null;
    target.ivStarOne = null;
    target.ivStarTwo = null;
    target.ivStarThree = null;
    target.ivStarFour = null;
    target.ivStarFive = null;
    target.tvScoreDes = null;
    target.tvName = null;
    target.recyclerViewWriteComment = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding the
    // activity after unbind.
    view7f090589.setOnClickListener(null);
    view7f090589 = null;
    view7f090246.setOnClickListener(null);
    view7f090246 = null;
    view7f090248.setOnClickListener(null);
    view7f090248 = null;
    view7f090247.setOnClickListener(null);
    view7f090247 = null;
    view7f090245.setOnClickListener(null);
    view7f090245 = null;
    view7f090244.setOnClickListener(null);
    view7f090244 = null;
  }
}
