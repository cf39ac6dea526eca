/*
 * Binds a phone number to the signed-in account after an SMS check. The "pageType" extra only
 * changes the title and hint: 1 gives the change wording, anything else the bind wording. sendCode
 * validates the number, requests a code with URLConstant.BIND_ACCOUNT_TYPE, and on success
 * disables the send button for a 60-second countdown. bind validates the number and code, then
 * calls bindingAccount and closes on success. The timer is kept in a field so onDestroy can cancel
 * it.
 */
package com.dravevel.commonnanning.ui.mine

import android.os.CountDownTimer

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.common.URLConstant
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.mine.entity.LoginEntity
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.util.ToastUtils

import kotlinx.android.synthetic.main.activity_bind_phone.*

/**
 * 绑定 / 更换手机号（路由 /mine/bindPhoneActivity，参数 pageType：0 绑定，1 更换）：短信验证后绑定到当前账号
 */
class BindPhoneActivity : BaseActivity() {
    // Lazy, so the intent is read on first use in initView; a missing extra gives 0, which shows
    // the bind wording.
    private val pageType: Int by lazy { intent.getIntExtra("pageType", 0) }
    private var timer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_phone
    }

    override fun initView() {
        headView.setTitle(if (pageType == 1) "更换手机号" else "绑定手机号")
        et_bind_phone.hint = if (pageType == 1) "请输入新手机号" else "请输入手机号"
        tv_bind_send.setOnClickListener { sendCode() }
        tv_bind_save.setOnClickListener { bind() }
    }

    override fun initData() {
    }

    private fun sendCode() {
        val phone = et_bind_phone.text.toString().trim()
        // Checked before any request, so an invalid number neither sends an SMS nor starts the
        // countdown.
        if (!Utils.isMobile(phone)) {
            ToastUtils.showShort("请输入正确的手机号码")
            return
        }
        RetrofitHelper.getApiService().sendMsg(phone, URLConstant.BIND_ACCOUNT_TYPE)
                .execute(object : DefaultObserver<Any>() {
                    override fun onSuccess(response: BaseResponse<Any>?) {
                        ToastUtils.showShort("验证码已发送")
                        // The button is disabled only after the server confirms, so a failed send
                        // can be retried at once.
                        tv_bind_send.isEnabled = false
                        timer = object : CountDownTimer(60000, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Shows whole seconds left, with ticks every 1000 ms; for example,
                                // 59400 ms shows "59s".
                                tv_bind_send.text = "${millisUntilFinished / 1000}s后重发"
                            }

                            override fun onFinish() {
                                tv_bind_send.isEnabled = true
                                tv_bind_send.text = "获取验证码"
                            }
                        }.start()
                    }
                })
    }

    private fun bind() {
        val phone = et_bind_phone.text.toString().trim()
        val code = et_bind_code.text.toString().trim()
        if (!Utils.isMobile(phone)) {
            ToastUtils.showShort("请输入正确的手机号码")
            return
        }
        if (code.isEmpty()) {
            ToastUtils.showShort("请输入验证码")
            return
        }
        // The two trailing nulls leave the other bindingAccount arguments unset. The same call
        // serves both page types.
        RetrofitHelper.getApiService().bindingAccount(phone, code, null, null)
                .execute(object : DefaultObserver<LoginEntity>() {
                    override fun onSuccess(response: BaseResponse<LoginEntity>?) {
                        ToastUtils.showShort("绑定成功")
                        finish()
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }
}
