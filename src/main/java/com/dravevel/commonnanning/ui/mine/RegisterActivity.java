/*
 * Runs one two-step phone flow used for registration, for password reset and for binding a phone
 * after WeChat login, chosen by the int extra "type". Step one sends an SMS code through
 * sendMessage and verifies it through checkCode. Only a passed check stores phone and code and
 * sets codeChecked, after which showStep hides the phone fields and shows the password field. The
 * same next button then calls submit, which picks the bind, findPassword or register call by type.
 * Every success ends in done, which returns the verified phone to the caller with RESULT_OK.
 * onDestroy cancels the resend countdown.
 */
package com.dravevel.commonnanning.ui.mine;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.common.URLConstant;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.AgreeMentEntity;
import com.dravevel.commonnanning.ui.mine.entity.LoginEntity;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 注册 / 找回密码 / 绑定手机号（路由 /mine/registerActivity，参数 type:int、wechat:String）。
 * 第一步：手机号 + 短信验证码（服务器校验）；第二步：设置密码后提交。
 */
public class RegisterActivity extends BaseActivity {
    /**
     * Values of the "type" extra; any value other than 1 or 2 falls into the register branch in
     * initView.
     */
    public static final int TYPE_REGISTER = 0;       //注册
    public static final int TYPE_FIND_PASSWORD = 1;  //找回密码
    public static final int TYPE_BIND = 2;           //微信登录后绑定手机号

    @BindView(R.id.mine_register_phone)
    EditText mineRegisterPhone;
    @BindView(R.id.mine_register_send_message)
    TextView mineRegisterSendMessage;
    @BindView(R.id.mine_register_phone_ll)
    LinearLayout mineRegisterPhoneLl;
    @BindView(R.id.mine_register_test)
    EditText mineRegisterTest;
    @BindView(R.id.mine_register_test_ll)
    LinearLayout mineRegisterTestLl;
    @BindView(R.id.mine_register_next)
    TextView mineRegisterNext;
    @BindView(R.id.mine_register_accept)
    TextView mineRegisterAccept;
    @BindView(R.id.register_title)
    TextView registerTitle;
    @BindView(com.dravevel.common.chaerhan.R.id.headView)
    HeadView headView;
    @BindView(R.id.mine_login_pwd)
    EditText mineLoginPwd;
    @BindView(R.id.mine_login_pwd_close)
    ImageView mineLoginPwdClose;
    @BindView(R.id.mine_login_pwd_ll)
    LinearLayout mineLoginPwdLl;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    @BindView(R.id.view)
    View viewLine;
    @BindView(R.id.tv_account_login)
    TextView tvAccountLogin;

    private int type = TYPE_REGISTER;
    /**
     * Read only for TYPE_BIND, where it is passed to bindingAccount; it is null when the extra is
     * absent.
     */
    private String wechat;
    /**
     * Set once in initView from type and sent with both the send and the check requests, so both
     * carry the same purpose.
     */
    private String smsType;
    /**
     * Set only by a passed check and never reset, so this screen has no way back to step one.
     */
    private boolean codeChecked = false; //验证码已通过，进入设置密码
    /**
     * phone and code are copied only when the server accepts the code, so submit always sends the
     * verified pair, not whatever the hidden fields hold later.
     */
    private String phone = "";
    private String code = "";
    /**
     * Stays null until the first successful send; it is kept so onDestroy can cancel it.
     */
    private CountDownTimer timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        // A missing extra defaults to registration.
        type = getIntent().getIntExtra("type", TYPE_REGISTER);
        wechat = getIntent().getStringExtra("wechat");
        switch (type) {
            case TYPE_FIND_PASSWORD:
                headView.setTitle("找回密码");
                registerTitle.setText("请输入注册时使用的手机号");
                smsType = URLConstant.FIND_PASSWORD_TYPE;
                llProtocol.setVisibility(View.GONE);
                break;
            case TYPE_BIND:
                headView.setTitle("绑定手机号");
                registerTitle.setText("微信登录需要绑定手机号");
                smsType = URLConstant.BIND_ACCOUNT_TYPE;
                llProtocol.setVisibility(View.GONE);
                break;
            // Covers TYPE_REGISTER and any unknown value; only this branch shows the protocol row.
            default:
                headView.setTitle("注册");
                registerTitle.setText("手机号注册");
                smsType = URLConstant.REGISTER_TYPE;
                llProtocol.setVisibility(View.VISIBLE);
                break;
        }
        // codeChecked is still false here, so the screen opens on step one.
        showStep();
    }

    @Override
    public void initData() {
    }

    /**
     * 第一步显示手机号和验证码，第二步只显示密码
     */
    private void showStep() {
        // The four visibility toggles and the button label all follow codeChecked; step two shows
        // only the password row and the "完成" label.
        mineRegisterPhoneLl.setVisibility(codeChecked ? View.GONE : View.VISIBLE);
        mineRegisterTestLl.setVisibility(codeChecked ? View.GONE : View.VISIBLE);
        viewLine.setVisibility(codeChecked ? View.GONE : View.VISIBLE);
        mineLoginPwdLl.setVisibility(codeChecked ? View.VISIBLE : View.GONE);
        mineRegisterNext.setText(codeChecked ? "完成" : "下一步");
    }

    @OnClick({R.id.mine_register_send_message, R.id.mine_register_next, R.id.mine_register_accept})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_register_send_message:
                sendMessage();
                break;
            case R.id.mine_register_next:
                // One button serves both steps, and codeChecked decides whether it verifies the
                // code or submits.
                if (codeChecked) {
                    submit();
                } else {
                    checkCode();
                }
                break;
            case R.id.mine_register_accept:
                showAgreement();
                break;
        }
    }

    /**
     * 发送短信验证码，60 秒内不能重发
     */
    private void sendMessage() {
        final String phoneText = mineRegisterPhone.getText().toString().trim();
        // The number is checked locally before any request is made.
        if (!Utils.isMobile(phoneText)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        RetrofitHelper.getApiService().sendMsg(phoneText, smsType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        ToastUtils.showShort("验证码已发送");
                        // The countdown starts only after the server accepts the send, so a failed
                        // send leaves the button enabled for retry.
                        startCountDown();
                    }
                });
    }

    private void startCountDown() {
        // Disabling the button is what stops a second send during the countdown.
        mineRegisterSendMessage.setEnabled(false);
        // Sixty seconds in one-second ticks, shown in whole seconds by integer division: 58420 ms
        // left displays "58s后重发".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mineRegisterSendMessage.setText(millisUntilFinished / 1000 + "s后重发");
            }

            @Override
            public void onFinish() {
                // Runs after the full minute and restores the original label and the enabled
                // state.
                mineRegisterSendMessage.setEnabled(true);
                mineRegisterSendMessage.setText("获取验证码");
            }
        }.start();
    }

    /**
     * 第一步：服务器校验验证码，通过后设置密码
     */
    private void checkCode() {
        final String phoneText = mineRegisterPhone.getText().toString().trim();
        final String codeText = mineRegisterTest.getText().toString().trim();
        if (!Utils.isMobile(phoneText)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        if (codeText.isEmpty()) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // Verification happens on the server; this screen never compares codes itself.
        RetrofitHelper.getApiService().checkMsg(phoneText, codeText, smsType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        phone = phoneText;
                        code = codeText;
                        codeChecked = true;
                        // Moves to the password step only after the capture above.
                        showStep();
                    }
                });
    }

    /**
     * 第二步：注册 / 重设密码 / 绑定
     */
    private void submit() {
        // The password is not trimmed, so spaces count toward the six-character minimum; "12345 "
        // passes.
        String password = mineLoginPwd.getText().toString();
        if (password.length() < 6) {
            ToastUtils.showShort("密码至少6位");
            return;
        }
        // Binding returns a LoginEntity and needs its own observer type, so it returns early
        // instead of sharing the observer below.
        if (type == TYPE_BIND) {
            RetrofitHelper.getApiService().bindingAccount(phone, code, wechat, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<LoginEntity>() {
                        @Override
                        public void onSuccess(BaseResponse<LoginEntity> response) {
                            // When data is null nothing is stored and the screen stays open.
                            if (response.getData() != null) {
                                // Stores the returned token and member id under the keys "token"
                                // and "id".
                                SPUtils.getInstance().put("token", response.getData().getToken());
                                SPUtils.getInstance().put("id", response.getData().getId());
                                done("绑定成功");
                            }
                        }
                    });
            return;
        }
        // One observer shared by reset and register; type only chooses the toast text.
        DefaultObserver<Object> observer = new DefaultObserver<Object>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                done(type == TYPE_FIND_PASSWORD ? "密码已重置，请登录" : "注册成功，请登录");
            }
        };
        if (type == TYPE_FIND_PASSWORD) {
            RetrofitHelper.getApiService().findPassword(phone, code, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            RetrofitHelper.getApiService().register(phone, code, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    /**
     * 完成后把手机号带回登录页
     */
    private void done(String message) {
        ToastUtils.showShort(message);
        Intent intent = new Intent();
        // Sends back the phone captured at verification, which the caller can read from the
        // "phone" extra.
        intent.putExtra("phone", phone);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 用户协议（SITE_AGREEMENT，版本 LOGIN_AGREEMENT）
     */
    private void showAgreement() {
        RetrofitHelper.getApiService().getSiteAgreement(URLConstant.LOGIN_AGREEMENT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<AgreeMentEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<AgreeMentEntity> response) {
                        // With no data, no dialog is shown.
                        if (response.getData() != null) {
                            new AlertDialog.Builder(RegisterActivity.this)
                                    .setTitle(response.getData().getTitle())
                                    .setMessage(Html.fromHtml(response.getData().getContent() == null ? "" : response.getData().getContent()))
                                    .setPositiveButton("我知道了", null)
                                    .show();
                        }
                    }
                });
    }

    /**
     * 显示 / 隐藏密码
     */
    @OnClick(R.id.mine_login_pwd_close)
    public void pwdVisible() {
        // The icon's selected state doubles as the show flag: the first tap reveals the password
        // and the second hides it again.
        boolean show = !mineLoginPwdClose.isSelected();
        mineLoginPwdClose.setSelected(show);
        mineLoginPwd.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end of the text after the transformation is swapped.
        mineLoginPwd.setSelection(mineLoginPwd.getText().length());
    }

    /**
     * 已有账号：回到登录
     */
    @OnClick(R.id.tv_account_login)
    public void accountLoginClicked(View view) {
        // Closes without setting a result, unlike done.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null when no code was ever sent successfully.
        if (timer != null) {
            timer.cancel();
        }
    }
}
