/*
 * Shows a bottom-anchored share sheet with four icons and, on a tap, builds a QQ or WeChat share
 * entity from its fields and passes it to the shared social helper. Callers fill the text fields
 * through the chained setters, and use addImgs for the QZone target, before the user taps. Each
 * tap re-checks the fields it needs and, if any is empty, shows a toast and stops. The init block
 * inflates the layout, routes all four icons to this dialog's onClick and styles the window.
 */
package com.dravevel.commonnanning.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.common.SocialUtil
import com.example.tomasyb.baselib.util.ToastUtils

import io.agora.yshare.callback.SocialShareCallback
import io.agora.yshare.entities.QQShareEntity
import io.agora.yshare.entities.WXShareEntity

class SharePopwindows(ctx: Context?) : Dialog(ctx), View.OnClickListener {
    /**
     * Kept as the launching context because each share call casts it to Activity; passing a
     * non-Activity context makes that cast throw ClassCastException.
     */
    private val ctx = ctx
    val socialUtil = SocialUtil.socialHelper
    @JvmField
    var title = ""
    @JvmField
    var targetUrl: String = ""
    @JvmField
    var imgUrl: String = ""
    @JvmField
    var summary = ""
    @JvmField
    var appName = ""
    /**
     * Read only by the QZone branch, which refuses to share while it is empty.
     */
    val imgs = ArrayList<String>()

    /**
     * Each setter returns this so calls chain, e.g.
     * SharePopwindows(act).setTitle(t).setTargetUrl(u).show().
     */
    fun setTitle(title: String): SharePopwindows {
        this.title = title
        return this
    }

    fun setTargetUrl(targetUrl: String): SharePopwindows {
        this.targetUrl = targetUrl
        return this
    }

    fun setImgUrl(imgUrl: String): SharePopwindows {
        this.imgUrl = imgUrl
        return this
    }

    fun setSummary(summary: String): SharePopwindows {
        this.summary = summary
        return this
    }

    fun setAppName(appName: String): SharePopwindows {
        this.appName = appName
        return this
    }
            /**
             * Appends rather than replaces, and nothing clears the list, so calling it twice with
             * [a] leaves [a, a].
             */
            fun addImgs(imgs:ArrayList<String>){
                this.imgs.addAll(imgs)
            }

    init {

        val view =
            (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.dialog_bottom_share,
                null
            )
        var img_qqzone = view.findViewById<ImageView>(R.id.img_qqzone)
        img_qqzone.setOnClickListener(this)
        view.findViewById<ImageView>(R.id.img_qq).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.img_weixzone).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.img_weix).setOnClickListener(this)
        // Must run before the window content is set below, since Android rejects window feature
        // requests after content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent background keeps the default dialog frame from being drawn behind the
        // sheet.
        var dw = GradientDrawable()
        dw.setColor(Color.TRANSPARENT)
        window!!.setBackgroundDrawable(dw)
        window!!.setContentView(view)
        // Full width and content height, docked to the bottom edge, gives the bottom-sheet layout.
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim_bottom)
        setCanceledOnTouchOutside(true)
    }


    override fun onClick(v: View?) {

        when(v?.id){
            com.dravevel.common.chaerhan.R.id.img_qqzone->{
                // QZone is the only target that also requires a non-empty imgs list; the entity
                // takes that list, not imgUrl.
                if (title.isEmpty()|| targetUrl.isEmpty()|| imgUrl.isEmpty()|| summary.isEmpty()|| appName.isEmpty()||imgs.isEmpty()){
                    ToastUtils.showShortCenter("参数缺失")
                    return
                }
                val shareEntity = QQShareEntity.createImageTextInfoToQZone(title,targetUrl, imgs ,summary,appName)
                // Both callbacks are empty, so QQ results give the user no feedback from this
                // dialog.
                socialUtil.shareQQ(ctx as Activity,shareEntity, object : SocialShareCallback{
                    override fun socialError(errorMSg: String?) {}

                    override fun shareSuccess(type:Int) {}
                })
            }
            com.dravevel.common.chaerhan.R.id.img_qq->{
                // appName is required here and passed into the QQ entity.
                if (title.isEmpty()|| targetUrl.isEmpty()|| imgUrl.isEmpty()|| summary.isEmpty()|| appName.isEmpty()){
                    ToastUtils.showShort("参数缺失")
                    return
                }
                val shareEntity = QQShareEntity.createImageTextInfo(title,targetUrl, imgUrl ,summary,appName)
                socialUtil.shareQQ(ctx as Activity,shareEntity, object : SocialShareCallback{
                    override fun socialError(errorMSg: String?) {}

                    override fun shareSuccess(type: Int) {
                    }
                })
            }
            com.dravevel.common.chaerhan.R.id.img_weixzone->{
                // appName is still required here even though the WeChat entity below does not take
                // it.
                if (title.isEmpty()|| targetUrl.isEmpty()|| imgUrl.isEmpty()|| summary.isEmpty()|| appName.isEmpty()){
                    ToastUtils.showShort("参数缺失")
                    return
                }
                // The only difference from the img_weix branch is the leading flag, true here and
                // false there.
                val shareEntity = WXShareEntity.createWebPageInfo(true,targetUrl, imgUrl ,title,summary)
                socialUtil.shareWX(ctx as Activity,shareEntity, object : SocialShareCallback{
                    // WeChat errors are shown as a centered toast and also logged under the tag
                    // "WXShare".
                    override fun socialError(errorMSg: String?) {
                        ToastUtils.showShortCenter(errorMSg)
                        Log.d("WXShare",errorMSg);
                    }

                    override fun shareSuccess(type:Int) {
                    }
                })
            }
            com.dravevel.common.chaerhan.R.id.img_weix->{
                if (title.isEmpty()|| targetUrl.isEmpty()|| imgUrl.isEmpty()|| summary.isEmpty()|| appName.isEmpty()){
                    ToastUtils.showShort("参数缺失")
                    return
                }
                val shareEntity = WXShareEntity.createWebPageInfo(false,targetUrl, imgUrl ,title,summary)
                socialUtil.shareWX(ctx as Activity,shareEntity, object : SocialShareCallback{
                    override fun socialError(errorMSg: String?) {
                        ToastUtils.showShortCenter(errorMSg)
                        Log.d("WXShare",errorMSg);
                    }

                    override fun shareSuccess(type: Int) {
                    }
                })
            }

        }

    }


}
