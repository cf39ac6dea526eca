/*
 * Signs in with phone and password, or starts a WeChat authorization request, and opens
 * RegisterActivity for sign-up or password recovery. A successful password login stores the
 * returned token and id in SPUtils, then finishes with RESULT_OK. Sign-up and forgot-password both
 * use the request code REQUEST_REGISTER. When either returns RESULT_OK, onActivityResult puts the
 * returned "phone" into the account field and clears the password.
 */
package com.dravevel.commonnanning.ui.mine

import android.app.Activity
import android.content.Intent

import com.dravevel.ProjectConfig
import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.mine.entity.LoginEntity
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.util.SPUtils
import com.example.tomasyb.baselib.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.android.synthetic.main.activity_login.*

/**
 * 登录（路由 /mine/loginActivity）。登录成功后把 token 和会员 id 存进 SPUtils（"token"、"id"），
 * 以 RESULT_OK 结束，为结果打开它的页面据此刷新。
 */
class LoginActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initView() {
        headView.setTitle("登录")
        tv_login.setOnClickListener { login() }
        tv_login_register.setOnClickListener {
            val intent = Intent(this, RegisterActivity::class.java)
            intent.putExtra("type", RegisterActivity.TYPE_REGISTER)
            startActivityForResult(intent, REQUEST_REGISTER)
        }
        tv_login_forget.setOnClickListener {
            val intent = Intent(this, RegisterActivity::class.java)
            intent.putExtra("type", RegisterActivity.TYPE_FIND_PASSWORD)
            startActivityForResult(intent, REQUEST_REGISTER)
        }
        iv_login_wechat.setOnClickListener { wechatLogin() }
    }

    override fun initData() {
    }

    private fun login() {
        val account = et_login_account.text.toString().trim()
        // The password is not trimmed, so leading and trailing spaces are sent as part of it.
        val password = et_login_pwd.text.toString()
        if (account.isEmpty()) {
            ToastUtils.showShort("请输入手机号")
            return
        }
        if (password.isEmpty()) {
            ToastUtils.showShort("请输入密码")
            return
        }
        RetrofitHelper.getApiService().login(account, password).execute(object : DefaultObserver<LoginEntity>() {
            override fun onSuccess(response: BaseResponse<LoginEntity>?) {
                // A success response without data stores nothing and leaves the screen open.
                val data = response?.data ?: return
                SPUtils.getInstance().put("token", data.token)
                SPUtils.getInstance().put("id", data.id)
                ToastUtils.showShort("登录成功")
                // The result is set before finish so that the opening page receives RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    /**
     * 微信登录：走微信 SDK，没装微信时提示
     */
    private fun wechatLogin() {
        // Unlike login, this path stores no token and does not finish the screen.
        val api = WXAPIFactory.createWXAPI(this, ProjectConfig.WECHAT_APPID, true)
        // Checked before registerApp, so nothing is registered when the client is not installed.
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort("您还未安装微信客户端")
            return
        }
        api.registerApp(ProjectConfig.WECHAT_APPID)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "login"
        api.sendReq(req)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 注册或找回密码完成后带回手机号，填进账号框
        if (requestCode == REQUEST_REGISTER && resultCode == Activity.RESULT_OK) {
            et_login_account.setText(data?.getStringExtra("phone") ?: "")
            // Clears the password field, so an earlier password is never submitted with the
            // returned phone.
            et_login_pwd.setText("")
        }
    }

    companion object {
        /**
         * Shared by both RegisterActivity launches, so their results are told apart only by
         * resultCode, not by type.
         */
        const val REQUEST_REGISTER = 1
    }
}
