/*
 * Edits either the nickname or the real name, chosen by comparing the "type" extra with
 * MineActivity.NAME_NICK and NAME_REAL; the field starts from the "name" extra. save rejects an
 * empty trimmed value. It then calls updateUserInfo with only the chosen field set and every other
 * argument null, and closes on success.
 */
package com.dravevel.commonnanning.ui.mine

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.util.ToastUtils

import kotlinx.android.synthetic.main.activity_change_name.*

/**
 * 修改昵称 / 真实姓名（路由 /mine/changeNameActivity；个人资料页传 "type"：0 昵称、1 姓名，"name"：当前值）
 */
class ChangeNameActivity : BaseActivity() {
    // Any value other than NAME_REAL, including a missing extra, is treated as the nickname.
    private val type: Int by lazy { intent.getIntExtra("type", MineActivity.NAME_NICK) }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_name
    }

    override fun initView() {
        val title = if (type == MineActivity.NAME_REAL) "修改姓名" else "修改昵称"
        headView.setTitle(title)
        et_change_name.hint = if (type == MineActivity.NAME_REAL) "请输入真实姓名" else "请输入昵称"
        // A missing extra gives an empty field.
        et_change_name.setText(intent.getStringExtra("name") ?: "")
        tv_change_name_save.setOnClickListener { save() }
    }

    override fun initData() {
    }

    private fun save() {
        val name = et_change_name.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtils.showShort(if (type == MineActivity.NAME_REAL) "姓名不能为空" else "昵称不能为空")
            return
        }
        // Exactly one of nickname and realName is non-null; for example, type 1 sends (null, name,
        // ...).
        val nickname = if (type == MineActivity.NAME_REAL) null else name
        val realName = if (type == MineActivity.NAME_REAL) name else null
        RetrofitHelper.getApiService().updateUserInfo(nickname, realName, null, null, null, null, null)
                .execute(object : DefaultObserver<Any>() {
                    override fun onSuccess(response: BaseResponse<Any>?) {
                        ToastUtils.showShort("修改成功")
                        finish()
                    }
                })
    }
}
