/*
 * Looks up a RobotXqActivity's web view, top image and header view and assigns them to the
 * activity's fields. If any id is missing, ButterKnife's Utils throws. unbind nulls those fields
 * once and throws if called again. No click listeners are set, so nothing else needs releasing.
 */
package com.dravevel.commonnanning.ui.robot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class RobotXqActivity_ViewBinding implements Unbinder {
  private RobotXqActivity target;

  @UiThread
  public RobotXqActivity_ViewBinding(RobotXqActivity target) {
    // With no root view given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RobotXqActivity_ViewBinding(RobotXqActivity target, View source) {
    this.target = target;

    target.robotWeb = Utils.findRequiredViewAsType(source, R.id.robot_web, "field 'robotWeb'", WebView.class);
    target.mImgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'mImgTop'", ImageView.class);
    target.robotXqTitle = Utils.findRequiredViewAsType(source, R.id.robot_xq_title, "field 'robotXqTitle'", HeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RobotXqActivity target = this.target;
    // The target field doubles as the "still bound" flag, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.robotWeb = null;
    target.mImgTop = null;
    target.robotXqTitle = null;
  }
}
