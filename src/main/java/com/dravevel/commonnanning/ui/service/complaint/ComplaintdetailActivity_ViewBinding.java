/*
 * Connects ComplaintdetailActivity's view fields to the views in a layout, and sends clicks on
 * seven of those views to the activity's single onClick method. The constructor looks up each view
 * by id, checks its type, stores it in the matching activity field and, for clickable views,
 * attaches a debouncing listener that calls target.onClick. The seven listener-bearing views are
 * also kept here so that unbind can detach exactly those listeners. After unbind clears the
 * activity's fields and listeners, the binding is finished for good; calling unbind a second time
 * throws.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class ComplaintdetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. A null value means unbind has already run, and unbind uses it as its
   * guard.
   */
  private ComplaintdetailActivity target;

  /**
   * Each view2131... field holds one view that received a click listener. They are kept only so
   * unbind can reach the same views and remove those listeners.
   */
  private View view2131296785;

  private View view2131296780;

  private View view2131297131;

  private View view2131297132;

  private View view2131297066;

  private View view2131297107;

  private View view2131297954;

  /**
   * Searches the activity's whole window decor view, so it must run after the activity has set its
   * content view. Otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public ComplaintdetailActivity_ViewBinding(ComplaintdetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is missing from source, or the view has the wrong class,
   * Butter Knife throws an IllegalStateException and names the field from the quoted description
   * string. Fields are assigned in this order, so a failure leaves the earlier fields set and the
   * later ones unset.
   */
  @UiThread
  public ComplaintdetailActivity_ViewBinding(final ComplaintdetailActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_sex = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.txt_sex, "field 'txt_sex'", TextView.class);
    target.txt_phone = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.txt_phone, "field 'txt_phone'", TextView.class);
    target.txt_to_complain = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.txt_to_complain, "field 'txt_to_complain'", TextView.class);
    target.txt_complaint_content = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.txt_complaint_content, "field 'txt_complaint_content'", TextView.class);
    target.txt_complaint_time = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.txt_complaint_time, "field 'txt_complaint_time'", TextView.class);
    target.ll_complaint_down_up = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_complaint_down_up, "field 'll_complaint_down_up'", LinearLayout.class);
    target.txt_open = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.txt_open, "field 'txt_open'", TextView.class);
    target.txt_code = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.txt_code, "field 'txt_code'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Views that have both a field and a click handler are found untyped first. The raw View is
    // stored for unbind and the listener goes on it, while castView supplies the typed field.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.iv_details_down_up, "field 'iv_details_down_up' and method 'onClick'");
    target.iv_details_down_up = Utils.castView(view, com.dravevel.commonnanning.R.id.iv_details_down_up, "field 'iv_details_down_up'", ImageView.class);
    view2131296785 = view;
    // All seven listeners forward to the same target.onClick, passing the clicked view. onClick
    // must therefore tell the seven views apart from that argument. The debouncing listener
    // ignores a click that arrives before the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These are plain lookups with no listener, bound after the expand/collapse icon but using the
    // same required-view rules.
    target.ll_complaint_result = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_complaint_result, "field 'll_complaint_result'", LinearLayout.class);
    target.tv_result_time = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_result_time, "field 'tv_result_time'", TextView.class);
    target.txt_result = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.txt_result, "field 'txt_result'", TextView.class);
    target.ll_consult_phone = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_complaint_consult_phone, "field 'll_consult_phone'", LinearLayout.class);
    target.txt_consult_phone = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_consult_phone, "field 'txt_consult_phone'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_complaint_status, "field 'tv_status'", TextView.class);
    target.complaintCode = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.complaint_code, "field 'complaintCode'", TextView.class);
    // This is the second view that routes to onClick. Its field name differs from its id
    // (ivConsultCallPhone versus iv_consult_call_phone), and the description string uses the field
    // name.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.iv_consult_call_phone, "field 'ivConsultCallPhone' and method 'onClick'");
    target.ivConsultCallPhone = Utils.castView(view, com.dravevel.commonnanning.R.id.iv_consult_call_phone, "field 'ivConsultCallPhone'", ImageView.class);
    view2131296780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIsQuestionResultTv = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.mIsQuestionResultTv, "field 'mIsQuestionResultTv'", TextView.class);
    // The two views that answer whether the question was resolved each forward to onClick, which
    // gets the clicked view to tell them apart.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.mQuestionResolveTv, "field 'mQuestionResolveTv' and method 'onClick'");
    target.mQuestionResolveTv = Utils.castView(view, com.dravevel.commonnanning.R.id.mQuestionResolveTv, "field 'mQuestionResolveTv'", TextView.class);
    view2131297131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.mQuestionUnResolveTv, "field 'mQuestionUnResolveTv' and method 'onClick'");
    target.mQuestionUnResolveTv = Utils.castView(view, com.dravevel.commonnanning.R.id.mQuestionUnResolveTv, "field 'mQuestionUnResolveTv'", TextView.class);
    view2131297132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSatisfactionTv = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.mSatisfactionTv, "field 'mSatisfactionTv'", TextView.class);
    // The agree and oppose views follow the same pattern. Each is stored for listener removal and
    // forwards to onClick.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.mAgreeTv, "field 'mAgreeTv' and method 'onClick'");
    target.mAgreeTv = Utils.castView(view, com.dravevel.commonnanning.R.id.mAgreeTv, "field 'mAgreeTv'", TextView.class);
    view2131297066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.mOpposeTv, "field 'mOpposeTv' and method 'onClick'");
    target.mOpposeTv = Utils.castView(view, com.dravevel.commonnanning.R.id.mOpposeTv, "field 'mOpposeTv'", TextView.class);
    view2131297107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSuggest = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.et_suggest, "field 'etSuggest'", EditText.class);
    // The submit view is the last of the seven views that route clicks to onClick.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, com.dravevel.commonnanning.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two lookups come after the last listener. They still run only if every earlier lookup
    // succeeded.
    target.tvOtherSuggest = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_other_suggest, "field 'tvOtherSuggest'", TextView.class);
    target.llOtherSuggest = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_other_suggest, "field 'llOtherSuggest'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintdetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so a later call hits the guard even though this
    // call is still running.
    this.target = null;

    // The fields are nulled so the activity no longer keeps the views alive once unbound.
    target.headView = null;
    target.txt_name = null;
    target.txt_sex = null;
    target.txt_phone = null;
    target.txt_to_complain = null;
    target.txt_complaint_content = null;
    target.txt_complaint_time = null;
    target.ll_complaint_down_up = null;
    target.txt_open = null;
    target.txt_code = null;
    target.recyclerView = null;
    target.iv_details_down_up = null;
    target.ll_complaint_result = null;
    target.tv_result_time = null;
    target.txt_result = null;
    target.ll_consult_phone = null;
    target.txt_consult_phone = null;
    target.tv_status = null;
    target.complaintCode = null;
    target.ivConsultCallPhone = null;
    target.mIsQuestionResultTv = null;
    target.mQuestionResolveTv = null;
    target.mQuestionUnResolveTv = null;
    target.mSatisfactionTv = null;
    target.mAgreeTv = null;
    target.mOpposeTv = null;
    target.etSuggest = null;
    target.tvSubmit = null;
    target.tvOtherSuggest = null;
    target.llOtherSuggest = null;

    // Each listener captures target, so removing it stops the view from keeping the activity
    // reachable. Nulling the field then drops the view itself.
    view2131296785.setOnClickListener(null);
    view2131296785 = null;
    view2131296780.setOnClickListener(null);
    view2131296780 = null;
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
    view2131297066.setOnClickListener(null);
    view2131297066 = null;
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    view2131297954.setOnClickListener(null);
    view2131297954 = null;
  }
}
