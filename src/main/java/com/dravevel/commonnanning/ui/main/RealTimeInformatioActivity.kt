/*
 * Declares a BaseActivity whose only supplied value is the activity_real_time_information layout
 * id from getLayoutId.
 */
package com.dravevel.commonnanning.ui.main

import com.dravevel.commonnanning.R
import com.example.tomasyb.baselib.base.BaseActivity

class RealTimeInformatioActivity : BaseActivity() {
    override fun initView() {
        TODO("not implemented")
    }

    override fun initData() {
        TODO("not implemented")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_real_time_information
    }
}
