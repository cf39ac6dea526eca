/*
 * Binds OnlineComplaintActivity's views and sends clicks on five views to five separate handler
 * methods. Three of those clickable views are never stored in activity fields: they are looked up
 * only to receive a listener and are kept here for later removal. unbind clears the eight activity
 * fields, then detaches every listener. A second unbind throws.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.chaerhan.R;
import com.dravevel.commonnanning.view.AuthenButton;
import com.example.tomasyb.baselib.widget.HeadView;

public class OnlineComplaintActivity_ViewBinding implements Unbinder {
  private OnlineComplaintActivity target;

  /**
   * There is one field per view that received a listener. Three of them (rbtn_code, rbtn_phone and
   * the two select buttons' views) are reachable only through these fields, not through the
   * activity.
   */
  private View view2131296370;

  private View view2131297362;

  private View view2131297368;

  private View view2131296373;

  private View view2131296380;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  @UiThread
  public OnlineComplaintActivity_ViewBinding(OnlineComplaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineComplaintActivity_ViewBinding(final OnlineComplaintActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.ll_code = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.ll_authenCode = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_authenCode, "field 'll_authenCode'", LinearLayout.class);
    target.edt_code = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.edt_code, "field 'edt_code'", EditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_authen_code = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.edt_authen_code, "field 'edt_authen_code'", EditText.class);
    // btn_authen must be an AuthenButton, or castView throws. It is the one clickable view that
    // also fills an activity field.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.btn_authen, "field 'btn_authen' and method 'onclick_authen'");
    target.btn_authen = Utils.castView(view, com.dravevel.commonnanning.R.id.btn_authen, "field 'btn_authen'", AuthenButton.class);
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_authen(p0);
      }
    });
    // The description names only a method because no field receives this view. The untyped View is
    // enough to attach the listener.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.rbtn_code, "method 'onclick_code'");
    view2131297362 = view;
    // Unlike the detail screen, each view here calls its own handler method, so no handler needs
    // to inspect its argument to know which view fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_code(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.rbtn_phone, "method 'onclick_phone'");
    view2131297368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_phone(p0);
      }
    });
    // The two select buttons also have no activity field. A missing id still throws, because
    // findRequiredView is used.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.btn_code_select, "method 'onclick_formCodeSelect'");
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_formCodeSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.btn_phone_select, "method 'onclick_fromPhoneSelect'");
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_fromPhoneSelect(p0);
      }
    });
  }

  /**
   * Any subclass override must call this, because it alone releases the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    OnlineComplaintActivity target = this.target;
    // A second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.ll_code = null;
    target.ll_phone = null;
    target.ll_authenCode = null;
    target.edt_code = null;
    target.edt_phone = null;
    target.edt_authen_code = null;
    target.btn_authen = null;

    // All five listeners, including those on the three views without fields, are removed so none
    // of them keeps the activity reachable.
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131297362.setOnClickListener(null);
    view2131297362 = null;
    view2131297368.setOnClickListener(null);
    view2131297368 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
  }
}
