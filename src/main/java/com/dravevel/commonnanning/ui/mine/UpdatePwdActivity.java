/*
 * Changes the user's password from three fields: the old password, the new one and the new one
 * repeated. Each field has a clear icon and a show/hide icon, and one handler for each kind maps
 * the icon's view id to its EditText. Save checks the input locally before a single updatePassword
 * call and closes the screen only on success. The forget link opens the register screen in
 * find-password mode instead.
 */
package com.dravevel.commonnanning.ui.mine;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改密码（路由 /mine/updatePwdActivity）
 */
public class UpdatePwdActivity extends BaseActivity {

    @BindView(com.dravevel.common.chaerhan.R.id.headView)
    HeadView headView;
    @BindView(R.id.update_pwd_old)
    EditText updatePwdOld;
    @BindView(R.id.iv_clear1)
    ImageView ivClear1;
    @BindView(R.id.mine_login_pwd_close1)
    ImageView mineLoginPwdClose1;
    @BindView(R.id.update_pwd_new)
    EditText updatePwdNew;
    @BindView(R.id.iv_clear2)
    ImageView ivClear2;
    @BindView(R.id.mine_login_pwd_close2)
    ImageView mineLoginPwdClose2;
    @BindView(R.id.update_pwd_renew)
    EditText updatePwdRenew;
    @BindView(R.id.iv_clear3)
    ImageView ivClear3;
    @BindView(R.id.mine_login_pwd_close3)
    ImageView mineLoginPwdClose3;
    @BindView(R.id.update_pwd_save)
    TextView updatePwdSave;
    @BindView(R.id.tv_password_forget)
    TextView tvPasswordForget;
    @BindView(R.id.activity_update_pwd)
    LinearLayout activityUpdatePwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void initView() {
        headView.setTitle("修改密码");
    }

    @Override
    public void initData() {
    }

    /**
     * 清空对应的输入框
     */
    @OnClick({R.id.iv_clear1, R.id.iv_clear2, R.id.iv_clear3})
    public void textClear(View view) {
        // Ids that match none of the cases do nothing; only the three bound ids reach this
        // handler.
        switch (view.getId()) {
            case R.id.iv_clear1:
                updatePwdOld.setText("");
                break;
            case R.id.iv_clear2:
                updatePwdNew.setText("");
                break;
            case R.id.iv_clear3:
                updatePwdRenew.setText("");
                break;
        }
    }

    /**
     * 显示 / 隐藏对应的密码
     */
    @OnClick({R.id.mine_login_pwd_close1, R.id.mine_login_pwd_close2, R.id.mine_login_pwd_close3})
    public void visible(View view) {
        EditText editText;
        switch (view.getId()) {
            case R.id.mine_login_pwd_close1:
                editText = updatePwdOld;
                break;
            case R.id.mine_login_pwd_close2:
                editText = updatePwdNew;
                break;
            // Any id other than the first two means the repeat field, which here is
            // mine_login_pwd_close3.
            default:
                editText = updatePwdRenew;
                break;
        }
        // Each icon's own selected state is its flag, so the three fields toggle independently.
        boolean show = !view.isSelected();
        view.setSelected(show);
        editText.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end of the text after the transformation is swapped.
        editText.setSelection(editText.getText().length());
    }

    @OnClick(R.id.update_pwd_save)
    public void onViewClicked(View view) {
        // None of the fields are trimmed, so spaces count as characters and take part in the match
        // check.
        String oldPwd = updatePwdOld.getText().toString();
        String newPwd = updatePwdNew.getText().toString();
        String renewPwd = updatePwdRenew.getText().toString();
        // The old password is only required to be non-empty; whether it is correct is left to the
        // server.
        if (oldPwd.isEmpty()) {
            ToastUtils.showShort("请输入原密码");
            return;
        }
        // Five characters fail and six pass.
        if (newPwd.length() < 6) {
            ToastUtils.showShort("新密码至少6位");
            return;
        }
        // Case-sensitive exact comparison, checked only after the length rule.
        if (!newPwd.equals(renewPwd)) {
            ToastUtils.showShort("两次输入的新密码不一致");
            return;
        }
        RetrofitHelper.getApiService().updatePassword(oldPwd, newPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        ToastUtils.showShort("密码修改成功");
                        // The screen closes only on success, so the input stays for another try
                        // otherwise.
                        finish();
                    }
                });
    }

    /**
     * 忘记密码：短信验证后重设
     */
    @OnClick(R.id.tv_password_forget)
    public void forgetPwd() {
        // The type value 1 makes RegisterActivity run its password-reset branch. This call passes
        // no request code, so the phone that screen returns is not read here.
        ARouter.getInstance().build("/mine/registerActivity")
                .withInt("type", RegisterActivity.TYPE_FIND_PASSWORD)
                .navigation();
    }
}
