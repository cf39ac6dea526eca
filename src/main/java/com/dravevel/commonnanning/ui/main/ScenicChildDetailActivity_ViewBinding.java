/*
 * Binds a ScenicChildDetailActivity's header, top image, title and content text views and a
 * ViewAnimator from its layout to the activity's fields, and nulls those fields again on unbind.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class ScenicChildDetailActivity_ViewBinding implements Unbinder {
  private ScenicChildDetailActivity target;

  @UiThread
  public ScenicChildDetailActivity_ViewBinding(ScenicChildDetailActivity target) {
    // Uses the window's decor view as the search root, so this form works only after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenicChildDetailActivity_ViewBinding(ScenicChildDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, and the message names the
    // field, so all five ids must exist in this layout.
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", HeadView.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.va = Utils.findRequiredViewAsType(source, R.id.va, "field 'va'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicChildDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on a binding that was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHead = null;
    target.imgTop = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.va = null;
  }
}
