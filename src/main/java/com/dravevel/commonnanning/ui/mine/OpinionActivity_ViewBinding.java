/*
 * Binds the views of an OpinionActivity's layout to its fields and routes taps on the submit
 * button to the activity's onclick_submit method. The constructor finds each required view under a
 * root view and casts it to the field's type. unbind later nulls those fields and removes the
 * click listener. unbind may run only once after construction, because a second call throws.
 */
package com.dravevel.commonnanning.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.chaerhan.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  /**
   * Held apart from target.btnSubmit so that unbind can still detach the listener after the
   * activity's fields are cleared.
   */
  private View btnSubmitView;

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target) {
    // The window's decor view serves as the root, so every id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted field name appears in the error message.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    // These ids come from the com.dravevel.commonnanning R class, while headView uses the app R
    // class.
    target.edt_content = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.edt_content, "field 'edt_content'", EditText.class);
    target.txt_count = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.txt_count, "field 'txt_count'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.rvTag = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.btn_submit, "field 'btnSubmit' and method 'onclick_submit'");
    target.btnSubmit = Utils.castView(view, com.dravevel.commonnanning.R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a rapid double tap
    // calls onclick_submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick_submit(v);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_name, "field 'mTvName'", TextView.class);
    target.llOpinion = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_opinion, "field 'llOpinion'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpinionActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail here rather than work on
    // views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.edt_content = null;
    target.txt_count = null;
    target.recyclerView = null;
    target.edt_phone = null;
    target.rvTag = null;
    target.btnSubmit = null;
    target.mTvName = null;
    target.llOpinion = null;

    // Removing the listener drops the anonymous class's reference to target, which would otherwise
    // keep the activity reachable through the button.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
