/*
 * Wires a MineActivity to its layout. The constructor finds each required view by id, stores it in
 * the activity's fields and attaches click listeners that forward to the activity's handler
 * methods; unbind reverses all of this. The View fields here hold only the clickable views, so
 * that unbind can detach their listeners after the activity's own references are cleared. Bind
 * once, on the UI thread, after the content view is set, and call unbind at most once, because a
 * second call throws.
 */
package com.dravevel.commonnanning.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.chaerhan.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class MineActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private MineActivity target;

  /**
   * Each View field like this one holds one clickable view found in the constructor, kept only so
   * unbind can remove its listener.
   */
  private View view2131297224;

  private View view2131297815;

  private View view2131296968;

  private View view2131296991;

  private View view2131297000;

  private View view2131296894;

  private View view2131296922;

  private View view2131296960;

  private View view2131297039;

  private View view2131297225;

  private View view2131297226;

  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // inflated or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a click listener: it is found once, cast
    // for the field, saved for unbind, then given the listener.
    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted text only names the member in that error message.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.mineImg = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.mine_img, "field 'mineImg'", ImageView.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.mine_base_info, "field 'mineBaseInfo' and method 'onClick'");
    target.mineBaseInfo = Utils.castView(view, com.dravevel.commonnanning.R.id.mine_base_info, "field 'mineBaseInfo'", LinearLayout.class);
    view2131297224 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so the shared onClick can branch on it; the same handler
        // also serves local city, usual city, password edit and exit.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.tv_nickname, "field 'tvNickname' and method 'nickNameEdit'");
    target.tvNickname = Utils.castView(view, com.dravevel.commonnanning.R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view2131297815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // nickNameEdit takes no argument, so the clicked view is not passed on.
        target.nickNameEdit();
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.ll_nick_name, "field 'llNickName' and method 'changeName'");
    target.llNickName = Utils.castView(view, com.dravevel.commonnanning.R.id.ll_nick_name, "field 'llNickName'", LinearLayout.class);
    view2131296968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // changeName is bound to both the nickname row and the real-name row; the view argument is
        // what lets it tell them apart.
        target.changeName(v);
      }
    });
    // Text views without handlers are looked up directly as their target type and are not kept
    // here, since unbind has no listener to remove from them.
    target.tvRealName = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.ll_real_name, "field 'llRealName' and method 'changeName'");
    target.llRealName = Utils.castView(view, com.dravevel.commonnanning.R.id.ll_real_name, "field 'llRealName'", LinearLayout.class);
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeName(v);
      }
    });
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.ll_phone_num, "field 'llPhoneNum' and method 'phoneBind'");
    target.llPhoneNum = Utils.castView(view, com.dravevel.commonnanning.R.id.ll_phone_num, "field 'llPhoneNum'", LinearLayout.class);
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.phoneBind();
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.ll_birthday, "field 'llBirthday' and method 'birthdayChoose'");
    target.llBirthday = Utils.castView(view, com.dravevel.commonnanning.R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    view2131296894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.birthdayChoose();
      }
    });
    target.tvGender = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_gender, "field 'tvGender'", TextView.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.ll_gender, "field 'llGender' and method 'genderChoose'");
    target.llGender = Utils.castView(view, com.dravevel.commonnanning.R.id.ll_gender, "field 'llGender'", LinearLayout.class);
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.genderChoose();
      }
    });
    target.tvLocalCity = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_local_city, "field 'tvLocalCity'", TextView.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.ll_local_city, "field 'llLocalCity' and method 'onClick'");
    target.llLocalCity = Utils.castView(view, com.dravevel.commonnanning.R.id.ll_local_city, "field 'llLocalCity'", LinearLayout.class);
    view2131296960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUsualCity = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_usual_city, "field 'tvUsualCity'", TextView.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.ll_usual_city, "field 'llUsualCity' and method 'onClick'");
    target.llUsualCity = Utils.castView(view, com.dravevel.commonnanning.R.id.ll_usual_city, "field 'llUsualCity'", LinearLayout.class);
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.mine_edit_pwd, "field 'mineEditPwd' and method 'onClick'");
    target.mineEditPwd = Utils.castView(view, com.dravevel.commonnanning.R.id.mine_edit_pwd, "field 'mineEditPwd'", TextView.class);
    view2131297225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.activityMine = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.activity_mine, "field 'activityMine'", LinearLayout.class);
    // The exit view only gets a listener; the activity has no field for it, so the view is kept
    // only in view2131297226.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.mine_exit, "method 'onClick'");
    view2131297226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of touching
    // the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the guard above trips on every later call even if a step
    // below throws.
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree.
    target.headView = null;
    target.mineImg = null;
    target.mineBaseInfo = null;
    target.tvNickname = null;
    target.llNickName = null;
    target.tvRealName = null;
    target.llRealName = null;
    target.tvPhoneNum = null;
    target.llPhoneNum = null;
    target.tvBirthday = null;
    target.llBirthday = null;
    target.tvGender = null;
    target.llGender = null;
    target.tvLocalCity = null;
    target.llLocalCity = null;
    target.tvUsualCity = null;
    target.llUsualCity = null;
    target.mineEditPwd = null;
    target.activityMine = null;

    // Removing each listener breaks the link from the view back to target that the anonymous
    // listener holds. Only then is the field nulled, because it must be dereferenced first.
    view2131297224.setOnClickListener(null);
    view2131297224 = null;
    view2131297815.setOnClickListener(null);
    view2131297815 = null;
    view2131296968.setOnClickListener(null);
    view2131296968 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
    view2131297225.setOnClickListener(null);
    view2131297225 = null;
    view2131297226.setOnClickListener(null);
    view2131297226 = null;
  }
}
