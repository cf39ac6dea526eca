/*
 * Connects an OnlinecomplaintContentActivity to the views of its layout and later disconnects it.
 * The constructor looks up each view by id and stores it in a field of the activity. For five of
 * those views it also installs a click listener that forwards to an activity method. unbind
 * reverses both steps. Every lookup fails with an exception naming the field when a view is
 * missing, so the layout must contain every id used here. A binding can be unbound only once.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.chaerhan.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class OnlinecomplaintContentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private OnlinecomplaintContentActivity target;

  /**
   * Each clickable view is also kept in this object, so unbind can still detach its listener after
   * the activity's field for it has been cleared.
   */
  private View txtSexClickView;

  private View txtAddressClickView;

  private View btnNextClickView;

  private View complaintPhoneClickView;

  private View tvTypeClickView;

  @UiThread
  public OnlinecomplaintContentActivity_ViewBinding(OnlinecomplaintContentActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlinecomplaintContentActivity_ViewBinding(final OnlinecomplaintContentActivity target,
      View source) {
    this.target = target;

    View view;
    // headView's id comes from the imported R class, while every other id here comes from
    // com.dravevel.commonnanning.R. Both must name views present in the layout being searched.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.edt_name = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.edt_name, "field 'edt_name'", EditText.class);
    // The view is first fetched untyped so the same reference can be cast into the field and also
    // receive the listener. The description string appears only in the exception thrown when the
    // id is absent.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.txt_sex, "field 'txt_sex' and method 'onclick_sex'");
    target.txt_sex = Utils.castView(view, com.dravevel.commonnanning.R.id.txt_sex, "field 'txt_sex'", TextView.class);
    txtSexClickView = view;
    // The debouncing listener ignores further clicks until the main thread has run the re-enable
    // posted after the first one, so a fast double tap calls onclick_sex once. The clicked view is
    // passed through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_sex(p0);
      }
    });
    target.edt_to_comlpaint = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.edt_to_comlpaint, "field 'edt_to_comlpaint'", EditText.class);
    target.txt_phone = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.txt_phone, "field 'txt_phone'", EditText.class);
    target.edt_title = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.edt_title, "field 'edt_title'", EditText.class);
    target.txt_title_count = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.txt_title_count, "field 'txt_title_count'", TextView.class);
    target.edt_content = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.edt_content, "field 'edt_content'", EditText.class);
    target.txt_content_count = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.txt_content_count, "field 'txt_content_count'", TextView.class);
    target.chk_open = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.chk_open, "field 'chk_open'", CheckBox.class);
    target.chk_agree = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.chk_agree, "field 'chk_agree'", CheckBox.class);
    // The field name differs from the layout id recyclerView. The string only labels the error
    // message.
    target.recyclerViewWriteComment = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.recyclerView, "field 'recyclerViewWriteComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.txt_address, "field 'txtAddress' and method 'onclick_address_choose'");
    target.txtAddress = Utils.castView(view, com.dravevel.commonnanning.R.id.txt_address, "field 'txtAddress'", TextView.class);
    txtAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_address_choose(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.btn_next, "field 'btnNext' and method 'onclick_next'");
    target.btnNext = Utils.castView(view, com.dravevel.commonnanning.R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_next(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.complaint_phone, "field 'complaintPhone' and method 'onViewClicked'");
    target.complaintPhone = Utils.castView(view, com.dravevel.commonnanning.R.id.complaint_phone, "field 'complaintPhone'", TextView.class);
    complaintPhoneClickView = view;
    // Unlike onclick_sex and the others above, this handler and TypeClick take no argument, so the
    // clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.flComplaint = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.fl_complaint, "field 'flComplaint'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.tv_type, "field 'tvType' and method 'TypeClick'");
    target.tvType = Utils.castView(view, com.dravevel.commonnanning.R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TypeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the activity's fields below
    // can still be reset. A second call finds null and throws.
    OnlinecomplaintContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout, so the activity no
    // longer keeps those views reachable.
    target.headView = null;
    target.edt_name = null;
    target.txt_sex = null;
    target.edt_to_comlpaint = null;
    target.txt_phone = null;
    target.edt_title = null;
    target.txt_title_count = null;
    target.edt_content = null;
    target.txt_content_count = null;
    target.chk_open = null;
    target.chk_agree = null;
    target.recyclerViewWriteComment = null;
    target.txtAddress = null;
    target.btnNext = null;
    target.complaintPhone = null;
    target.flComplaint = null;
    target.tvType = null;

    // Each listener is an anonymous class holding the final target, so removing it drops the
    // view's reference back to the activity. These fields are not checked for null, which holds
    // because the constructor sets all five.
    txtSexClickView.setOnClickListener(null);
    txtSexClickView = null;
    txtAddressClickView.setOnClickListener(null);
    txtAddressClickView = null;
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
    complaintPhoneClickView.setOnClickListener(null);
    complaintPhoneClickView = null;
    tvTypeClickView.setOnClickListener(null);
    tvTypeClickView = null;
  }
}
