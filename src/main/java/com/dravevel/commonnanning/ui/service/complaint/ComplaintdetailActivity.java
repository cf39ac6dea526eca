/*
 * Loads one complaint by the id extra and fills the detail fields, the picture grid and the
 * consult phone row. Once the complaint has a reply, it also fills the result and feedback
 * section. initData fetches the complaint, and show writes every field and resets the feedback
 * state. Clicks set isResolve and satisfaction, showChoice mirrors them as selected states, and
 * submitFeedback posts them and calls initData again so the screen redraws from the server.
 * feedbackDone, taken from the server's isResolve, blocks further choice changes and hides the
 * input and the submit button.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.ComplaintEntity;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 投诉详情（路由 /service/complaintDetailsActivity，参数 id）：投诉内容、图片、处理状态和回复；
 * 回复之后可以反馈问题是否解决、是否满意和其他建议（只能反馈一次）。
 */
public class ComplaintdetailActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_sex)
    TextView txt_sex;
    @BindView(R.id.txt_phone)
    TextView txt_phone;
    @BindView(R.id.txt_to_complain)
    TextView txt_to_complain;
    @BindView(R.id.txt_complaint_content)
    TextView txt_complaint_content;
    @BindView(R.id.txt_complaint_time)
    TextView txt_complaint_time;
    @BindView(R.id.ll_complaint_down_up)
    LinearLayout ll_complaint_down_up;
    @BindView(R.id.txt_open)
    TextView txt_open;
    @BindView(R.id.txt_code)
    TextView txt_code;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_details_down_up)
    ImageView iv_details_down_up;
    @BindView(R.id.ll_complaint_result)
    LinearLayout ll_complaint_result;
    @BindView(R.id.tv_result_time)
    TextView tv_result_time;
    @BindView(R.id.txt_result)
    TextView txt_result;
    @BindView(R.id.ll_complaint_consult_phone)
    LinearLayout ll_consult_phone;
    @BindView(R.id.tv_consult_phone)
    TextView txt_consult_phone;
    @BindView(R.id.tv_complaint_status)
    TextView tv_status;
    @BindView(R.id.complaint_code)
    TextView complaintCode;
    @BindView(R.id.iv_consult_call_phone)
    ImageView ivConsultCallPhone;
    @BindView(R.id.mIsQuestionResultTv)
    TextView mIsQuestionResultTv;
    @BindView(R.id.mQuestionResolveTv)
    TextView mQuestionResolveTv;
    @BindView(R.id.mQuestionUnResolveTv)
    TextView mQuestionUnResolveTv;
    @BindView(R.id.mSatisfactionTv)
    TextView mSatisfactionTv;
    @BindView(R.id.mAgreeTv)
    TextView mAgreeTv;
    @BindView(R.id.mOpposeTv)
    TextView mOpposeTv;
    @BindView(R.id.et_suggest)
    EditText etSuggest;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_other_suggest)
    TextView tvOtherSuggest;
    @BindView(R.id.ll_other_suggest)
    LinearLayout llOtherSuggest;

    /**
     * Route extra, sent to both complaintDetail and complaintFeedback; it stays null if the extra
     * is missing.
     */
    private String id;
    /**
     * Kept from the last load so the call icon dials the number shown. It is null before the first
     * successful load.
     */
    private String consultPhone;
    /** 问题是否解决：1 已解决、0 未解决，null 为还没选 */
    private Integer isResolve;
    /** 是否满意：1 满意、0 不满意，null 为还没选 */
    private Integer satisfaction;
    /** 已经反馈过就不能再改 */
    private boolean feedbackDone;
    /**
     * Picture URLs for the grid. The adapter is given this list, which show refills in place.
     */
    private final ArrayList<String> pics = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> picAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_detail;
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        headView.setTitle("投诉详情");
        // Pictures are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        picAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_service_picture, pics) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                GlideUtils.loadImage(ComplaintdetailActivity.this, (ImageView) helper.getView(R.id.iv_service_picture),
                        item, R.mipmap.common_img_fail_h158);
            }
        };
        recyclerView.setAdapter(picAdapter);
    }

    @Override
    public void initData() {
        RetrofitHelper.getApiService()
                .complaintDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ComplaintEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<ComplaintEntity> response) {
                        // A response without data leaves the screen as the layout defines it.
                        if (response.getData() != null) {
                            show(response.getData());
                        }
                    }
                });
    }

    private void show(ComplaintEntity complaint) {
        complaintCode.setText("投诉编号：" + complaint.getCode());
        tv_status.setText(ComplaintViews.statusText(complaint.getStatus()));
        txt_name.setText(complaint.getName());
        txt_sex.setText(complaint.getSex());
        txt_phone.setText(Utils.settingphone(complaint.getPhone()));
        txt_to_complain.setText(complaint.getToComplain());
        // Title and content share one text view, separated by a newline.
        txt_complaint_content.setText(complaint.getTitle() + "\n" + complaint.getContent());
        txt_complaint_time.setText(complaint.getCreateTime());
        // An isOpen of 1 shows public; any other value shows not public.
        txt_open.setText(complaint.getIsOpen() == 1 ? "公开" : "不公开");
        txt_code.setText(complaint.getCode());

        pics.clear();
        // A null or empty pics string leaves the grid empty and hidden.
        if (complaint.getPics() != null && !complaint.getPics().isEmpty()) {
            // The pics string is a comma-separated list of URLs, so "a,b" gives two grid cells.
            for (String pic : complaint.getPics().split(",")) {
                pics.add(pic);
            }
        }
        recyclerView.setVisibility(pics.isEmpty() ? View.GONE : View.VISIBLE);
        picAdapter.notifyDataSetChanged();

        consultPhone = complaint.getConsultPhone();
        // The row is hidden when the phone is null or empty, but the text is still set.
        boolean hasPhone = consultPhone != null && !consultPhone.isEmpty();
        ll_consult_phone.setVisibility(hasPhone ? View.VISIBLE : View.GONE);
        txt_consult_phone.setText(consultPhone);

        // 没有回复之前不显示处理结果，也不能反馈
        if (complaint.getStatus() != 1) {
            // Returning here skips the feedback setup, so isResolve, satisfaction and feedbackDone
            // keep the values they already had.
            ll_complaint_result.setVisibility(View.GONE);
            return;
        }
        ll_complaint_result.setVisibility(View.VISIBLE);
        tv_result_time.setText(complaint.getResultTime());
        txt_result.setText(complaint.getResult());

        // Feedback counts as done when the server has an isResolve value; a satisfaction value on
        // its own does not lock the form.
        feedbackDone = complaint.getIsResolve() != null;
        isResolve = complaint.getIsResolve();
        satisfaction = complaint.getSatisfaction();
        // Shows the saved answers as selected, or nothing when they are null.
        showChoice();
        etSuggest.setVisibility(feedbackDone ? View.GONE : View.VISIBLE);
        tvSubmit.setVisibility(feedbackDone ? View.GONE : View.VISIBLE);
        String suggestion = complaint.getSuggestion();
        // A saved suggestion is shown only after feedback is done and only when it is non-empty.
        boolean hasSuggestion = feedbackDone && suggestion != null && !suggestion.isEmpty();
        llOtherSuggest.setVisibility(hasSuggestion ? View.VISIBLE : View.GONE);
        tvOtherSuggest.setText(suggestion);
    }

    private void showChoice() {
        // The null checks are needed because comparing a null Integer with 1 would unbox it and
        // throw.
        mQuestionResolveTv.setSelected(isResolve != null && isResolve == 1);
        mQuestionUnResolveTv.setSelected(isResolve != null && isResolve == 0);
        mAgreeTv.setSelected(satisfaction != null && satisfaction == 1);
        mOpposeTv.setSelected(satisfaction != null && satisfaction == 0);
    }

    private void submitFeedback() {
        // Both answers are required before sending; the suggestion may be empty.
        if (isResolve == null) {
            ToastUtils.showShort("请选择问题是否解决");
            return;
        }
        if (satisfaction == null) {
            ToastUtils.showShort("请选择是否满意");
            return;
        }
        RetrofitHelper.getApiService()
                .complaintFeedback(id, isResolve, satisfaction, etSuggest.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        ToastUtils.showShort("反馈已提交");
                        // Reloads so feedbackDone is set from the server's new isResolve and the
                        // form locks.
                        initData();
                    }
                });
    }

    @OnClick({R.id.iv_details_down_up, R.id.iv_consult_call_phone, R.id.mQuestionResolveTv, R.id.mQuestionUnResolveTv,
            R.id.mAgreeTv, R.id.mOpposeTv, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_details_down_up:
                // 收起 / 展开投诉内容
                boolean shown = ll_complaint_down_up.getVisibility() == View.VISIBLE;
                ll_complaint_down_up.setVisibility(shown ? View.GONE : View.VISIBLE);
                // The arrow's selected state takes the old visibility, so the arrow is selected
                // while the content is collapsed.
                iv_details_down_up.setSelected(shown);
                break;
            case R.id.iv_consult_call_phone:
                // Dials the consult phone from the last load.
                Utils.justCall(this, consultPhone);
                break;
            case R.id.mQuestionResolveTv:
            case R.id.mQuestionUnResolveTv:
                // Choices are ignored once feedback has been submitted.
                if (!feedbackDone) {
                    // Resolved maps to 1 and unresolved to 0, matching the values the server
                    // returns.
                    isResolve = view.getId() == R.id.mQuestionResolveTv ? 1 : 0;
                    showChoice();
                }
                break;
            case R.id.mAgreeTv:
            case R.id.mOpposeTv:
                if (!feedbackDone) {
                    // Satisfied maps to 1 and dissatisfied to 0.
                    satisfaction = view.getId() == R.id.mAgreeTv ? 1 : 0;
                    showChoice();
                }
                break;
            case R.id.tv_submit:
                submitFeedback();
                break;
        }
    }
}
