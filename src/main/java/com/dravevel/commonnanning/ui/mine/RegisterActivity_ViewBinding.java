/*
 * Connects a RegisterActivity's fields to views in its layout, routes five clicks to the
 * activity's handler methods, and undoes both in unbind. The constructor looks up each id under a
 * source view and assigns the result to the matching activity field. For each clickable view it
 * also keeps a private copy, which unbind needs to detach listeners after it has cleared the
 * activity's fields. A binding can be unbound only once.
 */
package com.dravevel.commonnanning.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null, the binding counts as cleared and a second unbind throws.
   */
  private RegisterActivity target;

  /**
   * Private copies of the clickable views. unbind reads these rather than the activity's fields,
   * which it nulls before removing listeners.
   */
  private View mineRegisterSendMessageView;

  private View mineRegisterNextView;

  private View mineRegisterAcceptView;

  private View mineLoginPwdCloseView;

  private View tvAccountLoginView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, naming the quoted field, when the id is
   * absent. castView throws when the view has another type, so a layout missing any of these ids
   * fails binding at once rather than leaving a null field.
   */
  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Reused for every clickable view. Each one is first found untyped so that the same View can
    // be both cast into the activity's field and given a listener.
    View view;
    target.mineRegisterPhone = Utils.findRequiredViewAsType(source, R.id.mine_register_phone, "field 'mineRegisterPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mine_register_send_message, "field 'mineRegisterSendMessage' and method 'onClick'");
    target.mineRegisterSendMessage = Utils.castView(view, R.id.mine_register_send_message, "field 'mineRegisterSendMessage'", TextView.class);
    mineRegisterSendMessageView = view;
    // The send-message, next and accept views all call the same onClick, so p0 is the only way
    // that method can tell which was pressed. The debouncing listener drops a rapid repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mineRegisterPhoneLl = Utils.findRequiredViewAsType(source, R.id.mine_register_phone_ll, "field 'mineRegisterPhoneLl'", LinearLayout.class);
    target.mineRegisterTest = Utils.findRequiredViewAsType(source, R.id.mine_register_test, "field 'mineRegisterTest'", EditText.class);
    target.mineRegisterTestLl = Utils.findRequiredViewAsType(source, R.id.mine_register_test_ll, "field 'mineRegisterTestLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_register_next, "field 'mineRegisterNext' and method 'onClick'");
    target.mineRegisterNext = Utils.castView(view, R.id.mine_register_next, "field 'mineRegisterNext'", TextView.class);
    mineRegisterNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_register_accept, "field 'mineRegisterAccept' and method 'onClick'");
    target.mineRegisterAccept = Utils.castView(view, R.id.mine_register_accept, "field 'mineRegisterAccept'", TextView.class);
    mineRegisterAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.registerTitle = Utils.findRequiredViewAsType(source, R.id.register_title, "field 'registerTitle'", TextView.class);
    // Unlike the other ids here, headView's id is taken from com.dravevel.common.chaerhan.R rather
    // than this module's R.
    target.headView = Utils.findRequiredViewAsType(source, com.dravevel.common.chaerhan.R.id.headView, "field 'headView'", HeadView.class);
    target.mineLoginPwd = Utils.findRequiredViewAsType(source, R.id.mine_login_pwd, "field 'mineLoginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mine_login_pwd_close, "field 'mineLoginPwdClose' and method 'pwdVisible'");
    target.mineLoginPwdClose = Utils.castView(view, R.id.mine_login_pwd_close, "field 'mineLoginPwdClose'", ImageView.class);
    mineLoginPwdCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // pwdVisible takes no argument, so the clicked view is not passed on.
        target.pwdVisible();
      }
    });
    target.mineLoginPwdLl = Utils.findRequiredViewAsType(source, R.id.mine_login_pwd_ll, "field 'mineLoginPwdLl'", LinearLayout.class);
    target.llProtocol = Utils.findRequiredViewAsType(source, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
    // viewLine stays a plain View, so no cast is made and any view type with this id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.tv_account_login, "field 'tvAccountLogin' and method 'accountLoginClicked'");
    target.tvAccountLogin = Utils.castView(view, R.id.tv_account_login, "field 'tvAccountLogin'", TextView.class);
    tvAccountLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // accountLoginClicked receives the clicked view itself.
        target.accountLoginClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before anything else makes a repeated unbind throw instead of running
    // the clean-up twice.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; any activity code that reads these fields
    // after unbind sees null.
    target.mineRegisterPhone = null;
    target.mineRegisterSendMessage = null;
    target.mineRegisterPhoneLl = null;
    target.mineRegisterTest = null;
    target.mineRegisterTestLl = null;
    target.mineRegisterNext = null;
    target.mineRegisterAccept = null;
    target.registerTitle = null;
    target.headView = null;
    target.mineLoginPwd = null;
    target.mineLoginPwdClose = null;
    target.mineLoginPwdLl = null;
    target.llProtocol = null;
    target.viewLine = null;
    target.tvAccountLogin = null;

    // Each anonymous listener captured target, so removing it stops the view from keeping the
    // activity reachable.
    mineRegisterSendMessageView.setOnClickListener(null);
    mineRegisterSendMessageView = null;
    mineRegisterNextView.setOnClickListener(null);
    mineRegisterNextView = null;
    mineRegisterAcceptView.setOnClickListener(null);
    mineRegisterAcceptView = null;
    mineLoginPwdCloseView.setOnClickListener(null);
    mineLoginPwdCloseView = null;
    tvAccountLoginView.setOnClickListener(null);
    tvAccountLoginView = null;
  }
}
