/*
 * Binds one RangeScenicBean into a banner item: initView caches the two TextViews, and updateUI
 * writes the spot's name and, only when a saved location exists, its distance from that location.
 */
package com.dravevel.commonnanning.ui.holder

import android.view.View
import android.widget.TextView

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.helps_gdmap.MapUtils
import com.dravevel.commonnanning.ui.entity.RangeScenicBean
import com.example.tomasyb.baselib.util.SPUtils

import io.agora.yview.banner.holder.Holder

class SlmHomeScenicHolder(itemView : View?) : Holder<RangeScenicBean>(itemView) {
    /**获取整个item的两个控件  根据传值再设置数据*/
    var mRecommendScenicTv: TextView? = null
    var mDistanceTv: TextView? = null  // 到景区的距离

    /**
     * Both lookups use safe calls, so a null itemView leaves both fields null and later updates
     * then change nothing.
     */
    override fun initView(itemView: View?) {
        mRecommendScenicTv=itemView?.findViewById(R.id.mRecommendScenicTv)
        mDistanceTv =  itemView?.findViewById(R.id.mDistanceTv)
    }

    override fun updateUI(data: RangeScenicBean?) {
        //设置景点名称
        mRecommendScenicTv?.text = data?.name
        //如果经纬度为空 不进行计算
        //获取经纬度 进行判断
        val latitude= SPUtils.getInstance().getString("latitude")
        // If either stored coordinate is empty, the method returns after setting the name, so
        // mDistanceTv keeps whatever text it held before.
        if (latitude.isEmpty()) return //如果经纬度为空 不进行计算
        val longitude = SPUtils.getInstance().getString("longitude")
        if(longitude.isEmpty()) return
        //重新设置距离  根据定位获取的最新的地址来算距离
        val distance = MapUtils.calculateLineDistance(data?.latitude, data?.longitude,
                SPUtils.getInstance().getString("latitude"), SPUtils.getInstance().getString("longitude"))
        // The result of calculateLineDistance is shown after the prefix "距您".
        mDistanceTv?.text = "距您$distance"
    }
}
