/*
 * Shows an alarm screen whose button opens a dialog for calling a phone number fetched from the
 * server. initView wires the two click listeners and builds the dialog, then initData requests the
 * number list. On success the first entry's phone is kept in `phone` and written into the dialog.
 * The alarm button will not open the dialog while `phone` is empty. The dialog's call button
 * checks CALL_PHONE permission before dialing.
 */
package com.dravevel.commonnanning.ui.main

import android.Manifest
import android.content.pm.PackageManager
import android.support.v4.app.ActivityCompat
import android.view.View
import android.widget.TextView

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.AlarmPhoneBean
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.util.PhoneUtils
import com.example.tomasyb.baselib.util.ToastUtils

import io.agora.yview.dialog.BaseDialog

import kotlinx.android.synthetic.main.activity_alarm.*

class AlarmActivity : BaseActivity(),View.OnClickListener {
    // 用来记录接口需要的参数
    private var page: Int = 1
    // Nothing here changes page or pageSize, so the request always asks for page 1 with 10
    // entries.
    private var pageSize: Int = 10
    // Stays empty until getPhone succeeds with at least one entry.
    private var phone = ""
    override fun initView() {
        mAlarmIv.setOnClickListener(this)
        mReturnBackIv.setOnClickListener(this)
        initDialog()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_alarm
    }

    override fun initData() {
        getPhone()
    }
    //一键报警弹框
    private val mPoliceDialog by lazy { BaseDialog(this) }
    fun initDialog() {
        mPoliceDialog.let { it.contentView(R.layout.dialog_onepolice)?.canceledOnTouchOutside(true)
            //拨打电话
            it.findViewById<TextView>(R.id.tv_gophone).setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    it.dismiss()
                    //拨号
                    if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.showShortCenter("请授予拨打电话权限后重试")
                        ActivityCompat.requestPermissions(this@AlarmActivity, arrayOf(Manifest.permission.CALL_PHONE), 1)
                        return
                    } else {
                        PhoneUtils.call(phone)
                    }
                }
            })
            //取消
            it.findViewById<TextView>(R.id.tv_cancle).setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    it.dismiss()
                }
            })
        }

    }
    fun getPhone(){
        var observable = RetrofitHelper.getApiService().getPhone(page,pageSize,null)
        observable.execute(object : DefaultObserver<AlarmPhoneBean>() {
            override fun onSuccess(response: BaseResponse<AlarmPhoneBean>?) {
                // The elvis operator binds tighter than the comparison, so a null list counts as
                // size 0 and `phone` stays empty.
                if (response?.datas?.size?:0>0){
                   phone = response?.datas?.get(0)?.phone?:""
                    mPoliceDialog.findViewById<TextView>(R.id.tv_phone).text = phone
                }
            }
        })
    }

    override fun onClick(p0: View?) {
        when(p0?.id){
            com.dravevel.common.chaerhan.R.id.mAlarmIv->{
                if (phone.isEmpty()){
                    ToastUtils.showShortCenter("获取报警电话失败")
                    return
                }
                mPoliceDialog.show()
            }
            com.dravevel.common.chaerhan.R.id.mReturnBackIv->{
                finish()
            }
        }
    }
}
