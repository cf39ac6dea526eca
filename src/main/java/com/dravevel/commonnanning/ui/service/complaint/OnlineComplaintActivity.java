/*
 * Lets the user look up an existing complaint either by its complaint code or by a phone number
 * plus SMS code, and switches between the two input panels with showCodeMode. Both search buttons
 * check their inputs locally and then call query. query asks the server once and opens
 * ComplaintQueryResultActivity only when at least one record comes back, passing the query type
 * and the same search values along as extras. The SMS button only requests a code; the phone
 * search itself checks only that some code was typed.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.ComplaintEntity;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.commonnanning.view.AuthenButton;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 投诉查询（路由 /service/complaintQueryActivity）：按投诉编号查，或按手机号加短信验证码查；
 * 查到后打开查询结果页。
 */
public class OnlineComplaintActivity extends BaseActivity {

    /** 查询投诉时短信验证码的类型 */
    static final String SMS_TYPE = "_complaint";

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.ll_authenCode)
    LinearLayout ll_authenCode;
    @BindView(R.id.edt_code)
    EditText edt_code;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.edt_authen_code)
    EditText edt_authen_code;
    @BindView(R.id.btn_authen)
    AuthenButton btn_authen;

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_complaint;
    }

    @Override
    public void initView() {
        headView.setTitle("投诉查询");
        // Starts in code mode, so only the complaint-code field is visible until the user taps the
        // phone radio button.
        showCodeMode(true);
    }

    @Override
    public void initData() {
    }

    /**
     * Shows exactly one input set: ll_code alone when byCode is true, otherwise the phone row and
     * SMS-code row together; initView and the two radio handlers are its only callers.
     */
    private void showCodeMode(boolean byCode) {
        ll_code.setVisibility(byCode ? View.VISIBLE : View.GONE);
        ll_phone.setVisibility(byCode ? View.GONE : View.VISIBLE);
        ll_authenCode.setVisibility(byCode ? View.GONE : View.VISIBLE);
    }

    /**
     * 先查一次：有结果才打开结果页，没有结果或验证码不对时提示
     */
    private void query(final int queryType, final String code, final String phone, final String msgCode) {
        // The parameters are final because the anonymous observer reads them later on the main
        // thread; a code search passes null phone and msgCode, a phone search passes null code,
        // and those nulls go into both the request and the intent extras.
        RetrofitHelper.getApiService()
                .complaintList(1, 10, code, phone, msgCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ComplaintEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<ComplaintEntity> response) {
                        // A null list and an empty list both count as no match, so the result
                        // screen never opens with nothing to show.
                        if (response.getDatas() == null || response.getDatas().isEmpty()) {
                            ToastUtils.showShort("没有查到相关投诉");
                            return;
                        }
                        Intent intent = new Intent(OnlineComplaintActivity.this, ComplaintQueryResultActivity.class);
                        intent.putExtra("queryType", queryType);
                        intent.putExtra("code", code);
                        intent.putExtra("phone", phone);
                        intent.putExtra("msgCode", msgCode);
                        startActivity(intent);
                    }
                });
    }

    @OnClick(R.id.btn_authen)
    public void onclick_authen(View view) {
        // The number is checked before any request, so a value that Utils.isMobile rejects never
        // reaches sendMsg.
        final String phone = edt_phone.getText().toString().trim();
        if (!Utils.isMobile(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        RetrofitHelper.getApiService()
                .sendMsg(phone, SMS_TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        ToastUtils.showShort("验证码已发送");
                        // start is called only inside onSuccess, so the button is left untouched
                        // when the send does not succeed.
                        btn_authen.start();
                    }
                });
    }

    @OnClick(R.id.rbtn_code)
    public void onclick_code(View view) {
        showCodeMode(true);
    }

    @OnClick(R.id.rbtn_phone)
    public void onclick_phone(View view) {
        showCodeMode(false);
    }

    @OnClick(R.id.btn_code_select)
    public void onclick_formCodeSelect(View view) {
        String code = edt_code.getText().toString().trim();
        // Only emptiness is checked for the complaint code here; its format is not checked.
        if (code.isEmpty()) {
            ToastUtils.showShort("请输入投诉编号");
            return;
        }
        query(ComplaintQueryResultActivity.BY_CODE, code, null, null);
    }

    @OnClick(R.id.btn_phone_select)
    public void onclick_fromPhoneSelect(View view) {
        String phone = edt_phone.getText().toString().trim();
        String msgCode = edt_authen_code.getText().toString().trim();
        // The phone is checked before the SMS code, so when both are wrong the user sees only the
        // phone message.
        if (!Utils.isMobile(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (msgCode.isEmpty()) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        query(ComplaintQueryResultActivity.BY_PHONE, null, phone, msgCode);
    }
}
