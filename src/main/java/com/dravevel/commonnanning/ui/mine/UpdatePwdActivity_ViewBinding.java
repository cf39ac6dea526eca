/*
 * Fills an UpdatePwdActivity's view fields from its layout and hooks three clear icons, three
 * toggle icons, a save button and a forgotten-password link to the activity, then reverses both
 * steps in unbind. The three password rows follow one pattern: an EditText, a clear icon that
 * calls textClear and a toggle icon that calls visible. Because those handlers are shared, the
 * clicked view passed to them is what tells the rows apart. Clickable views are also kept
 * privately, so unbind can detach their listeners after nulling the activity's fields. A binding
 * can be unbound only once.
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

import com.dravevel.common.chaerhan.R;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Binds the fields of an UpdatePwdActivity and wires eight click handlers. Unlike the register
 * binding, this file's default R is com.dravevel.common.chaerhan.R, and most ids are qualified with
 * com.dravevel.commonnanning.R.
 */
public class UpdatePwdActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null, a second unbind throws IllegalStateException.
   */
  private UpdatePwdActivity target;

  /**
   * Private copies of the eight clickable views, used only by unbind to remove their listeners.
   */
  private View ivClear1View;

  private View mineLoginPwdClose1View;

  private View ivClear2View;

  private View mineLoginPwdClose2View;

  private View ivClear3View;

  private View mineLoginPwdClose3View;

  private View updatePwdSaveView;

  private View tvPasswordForgetView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity.
   */
  @UiThread
  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup or cast throws IllegalStateException naming the quoted field when an id
   * is missing or has the wrong view type, so binding fails as a whole instead of partly.
   */
  @UiThread
  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    // The unqualified R here is com.dravevel.common.chaerhan.R, so headView resolves against that
    // module's ids while every other lookup names com.dravevel.commonnanning.R.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.updatePwdOld = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.update_pwd_old, "field 'updatePwdOld'", EditText.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.iv_clear1, "field 'ivClear1' and method 'textClear'");
    target.ivClear1 = Utils.castView(view, com.dravevel.commonnanning.R.id.iv_clear1, "field 'ivClear1'", ImageView.class);
    ivClear1View = view;
    // textClear is called from all three clear icons; p0 is its only clue to which row's EditText
    // is meant.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textClear(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.mine_login_pwd_close1, "field 'mineLoginPwdClose1' and method 'visible'");
    target.mineLoginPwdClose1 = Utils.castView(view, com.dravevel.commonnanning.R.id.mine_login_pwd_close1, "field 'mineLoginPwdClose1'", ImageView.class);
    mineLoginPwdClose1View = view;
    // visible is likewise shared by the three toggle icons and receives the pressed one as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visible(p0);
      }
    });
    // The second row repeats the first: EditText, clear icon, toggle icon, each clickable view
    // stored privately before its listener is set.
    target.updatePwdNew = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.update_pwd_new, "field 'updatePwdNew'", EditText.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.iv_clear2, "field 'ivClear2' and method 'textClear'");
    target.ivClear2 = Utils.castView(view, com.dravevel.commonnanning.R.id.iv_clear2, "field 'ivClear2'", ImageView.class);
    ivClear2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textClear(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.mine_login_pwd_close2, "field 'mineLoginPwdClose2' and method 'visible'");
    target.mineLoginPwdClose2 = Utils.castView(view, com.dravevel.commonnanning.R.id.mine_login_pwd_close2, "field 'mineLoginPwdClose2'", ImageView.class);
    mineLoginPwdClose2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visible(p0);
      }
    });
    // Third row, bound in the same order as the first two.
    target.updatePwdRenew = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.update_pwd_renew, "field 'updatePwdRenew'", EditText.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.iv_clear3, "field 'ivClear3' and method 'textClear'");
    target.ivClear3 = Utils.castView(view, com.dravevel.commonnanning.R.id.iv_clear3, "field 'ivClear3'", ImageView.class);
    ivClear3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textClear(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.mine_login_pwd_close3, "field 'mineLoginPwdClose3' and method 'visible'");
    target.mineLoginPwdClose3 = Utils.castView(view, com.dravevel.commonnanning.R.id.mine_login_pwd_close3, "field 'mineLoginPwdClose3'", ImageView.class);
    mineLoginPwdClose3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visible(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.update_pwd_save, "field 'updatePwdSave' and method 'onViewClicked'");
    target.updatePwdSave = Utils.castView(view, com.dravevel.commonnanning.R.id.update_pwd_save, "field 'updatePwdSave'", TextView.class);
    updatePwdSaveView = view;
    // The save button calls onViewClicked with itself as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.tv_password_forget, "field 'tvPasswordForget' and method 'forgetPwd'");
    target.tvPasswordForget = Utils.castView(view, com.dravevel.commonnanning.R.id.tv_password_forget, "field 'tvPasswordForget'", TextView.class);
    tvPasswordForgetView = view;
    // forgetPwd takes no argument, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPwd();
      }
    });
    // Bound last and not clickable, so it has no private copy and no listener to remove.
    target.activityUpdatePwd = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.activity_update_pwd, "field 'activityUpdatePwd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first means a repeated unbind throws rather than calling
    // setOnClickListener on fields that are already null.
    UpdatePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set by the constructor, including the non-clickable headView,
    // EditTexts and root layout.
    target.headView = null;
    target.updatePwdOld = null;
    target.ivClear1 = null;
    target.mineLoginPwdClose1 = null;
    target.updatePwdNew = null;
    target.ivClear2 = null;
    target.mineLoginPwdClose2 = null;
    target.updatePwdRenew = null;
    target.ivClear3 = null;
    target.mineLoginPwdClose3 = null;
    target.updatePwdSave = null;
    target.tvPasswordForget = null;
    target.activityUpdatePwd = null;

    // Each listener captured target, so it is removed before the private reference is dropped;
    // otherwise the views would keep the activity reachable.
    ivClear1View.setOnClickListener(null);
    ivClear1View = null;
    mineLoginPwdClose1View.setOnClickListener(null);
    mineLoginPwdClose1View = null;
    ivClear2View.setOnClickListener(null);
    ivClear2View = null;
    mineLoginPwdClose2View.setOnClickListener(null);
    mineLoginPwdClose2View = null;
    ivClear3View.setOnClickListener(null);
    ivClear3View = null;
    mineLoginPwdClose3View.setOnClickListener(null);
    mineLoginPwdClose3View = null;
    updatePwdSaveView.setOnClickListener(null);
    updatePwdSaveView = null;
    tvPasswordForgetView.setOnClickListener(null);
    tvPasswordForgetView = null;
  }
}
