/*
 * Shared helpers: string and phone checks, login state from the saved token, HTML cleanup and
 * wrapping for WebView display, and setup for the keyboard, dialer, images, banner and WebView,
 * plus list paging. The object keeps no state of its own; setExpandTextview keeps its expanded
 * state in the TextView's maxLines.
 */
package com.dravevel.commonnanning.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewAnimator

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.common.URLConstant
import com.dravevel.commonnanning.ui.entity.IndexBanner
import com.dravevel.commonnanning.ui.holder.NetWorkImageHolderView
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.util.SPUtils

import io.agora.yview.banner.ConvenientBanner
import io.agora.yview.banner.holder.CBViewHolderCreator

/**
 * 公共工具方法
 */
object Utils {

    /** 折叠时简介显示的行数 */
    private const val COLLAPSED_LINES = 4

    /**
     * 非空判断：null、空串和 "null" 都算空
     */
    @JvmStatic
    fun isnotNull(obj: Any?): Boolean {
        if (obj == null) return false
        // Any object is judged by its toString(), and trimming first means whitespace-only text
        // also counts as empty.
        val text = obj.toString().trim()
        return text.isNotEmpty() && text != "null"
    }

    /**
     * 是否已登录（本地存有 token）
     */
    @JvmStatic
    fun isLogin(): Boolean = isnotNull(SPUtils.getInstance().getString("token"))

    /**
     * 去掉 html 里的图片，其余标签转成纯文本
     */
    @JvmStatic
    fun deleteHtmlImg(html: String?): String {
        if (html == null) return ""
        // Image tags are stripped before Html.fromHtml so they leave nothing in the plain text;
        // case is ignored, so <IMG ...> is removed too.
        val noImg = html.replace(Regex("<img[^>]*>", RegexOption.IGNORE_CASE), "")
        return Html.fromHtml(noImg).toString().trim()
    }

    /**
     * 给富文本加上页头，让图片按屏幕宽度缩放
     */
    @JvmStatic
    fun getNewContent(html: String?): String {
        // The viewport meta works with useWideViewPort and loadWithOverviewMode from
        // webViewSetting; a null body gives an empty page.
        return "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0\">" +
                "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;}</style>" +
                "</head><body>" + (html ?: "") + "</body></html>"
    }

    /**
     * 收起软键盘
     */
    @JvmStatic
    fun disMissKeyBorad(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With nothing focused, the decor view still supplies the window token that
        // hideSoftInputFromWindow needs.
        val focus = activity.currentFocus ?: activity.window.decorView
        imm.hideSoftInputFromWindow(focus.windowToken, 0)
    }

    /**
     * 加载网络图片，地址为空或失败时显示默认图
     */
    @JvmStatic
    fun showImageView(context: Context, url: String?, imageView: ImageView) {
        GlideUtils.loadImage(context, imageView, url, R.mipmap.common_img_fail_h158)
    }

    /**
     * 手机号校验
     */
    @JvmStatic
    fun isMobile(phone: String?): Boolean =
            phone != null && phone.matches(Regex(URLConstant.PHONE_MATCHER))

    /**
     * 手机号中间四位显示成 *
     */
    @JvmStatic
    fun settingphone(phone: String?): String {
        // Null becomes an empty string and anything shorter than 11 characters comes back
        // unchanged, so substring never goes out of range.
        if (phone == null || phone.length < 11) return phone ?: ""
        // e.g. 12345678901 keeps 123 and everything from index 7, giving 123****8901.
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }

    /**
     * 打开拨号界面
     */
    @JvmStatic
    fun justCall(activity: Activity, phone: String?) {
        // ACTION_DIAL only fills the number into the dialer; a null phone opens it empty.
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone ?: ""))))
    }

    /**
     * 分页处理，在追加本页数据之前调用：
     * 第一页先清空列表；第一页没有数据时 viewAnimator 显示第二个子视图（无数据），否则显示第一个（列表）；
     * 还有下一页就打开加载更多，否则结束加载更多。
     */
    @JvmStatic
    fun pageDeal(page: Int, list: ArrayList<*>, data: BaseResponse<*>?, adapter: BaseQuickAdapter<*, *>, viewAnimator: ViewAnimator) {
        if (page == 1) {
            list.clear()
        }
        // A null response counts as zero items and zero total pages.
        val size = data?.datas?.size ?: 0
        // Child 1 is shown only for an empty first page; an empty later page keeps the list
        // visible.
        viewAnimator.displayedChild = if (page == 1 && size == 0) 1 else 0
        val totalPage = data?.page?.totalPage ?: 0
        // e.g. with totalPage 3, pages 1 and 2 enable and complete load-more and page 3 calls
        // loadMoreEnd; with totalPage 1, the first page turns load-more off instead.
        if (page < totalPage) {
            adapter.setEnableLoadMore(true)
            adapter.loadMoreComplete()
        } else if (page == 1) {
            adapter.setEnableLoadMore(false)
        } else {
            adapter.loadMoreEnd()
        }
    }

    /**
     * 可展开的简介：默认显示几行，点一下展开，再点收起
     */
    fun setExpandTextview(textView: TextView, content: String?) {
        // Not @JvmStatic, so Java callers reach this, isUrl, initBanner and webViewSetting through
        // Utils.INSTANCE.
        textView.text = content ?: ""
        textView.maxLines = COLLAPSED_LINES
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setOnClickListener {
            // The state is read back from maxLines, so any value other than COLLAPSED_LINES counts
            // as expanded and the next click collapses.
            val collapsed = textView.maxLines == COLLAPSED_LINES
            textView.maxLines = if (collapsed) Int.MAX_VALUE else COLLAPSED_LINES
            textView.ellipsize = if (collapsed) null else TextUtils.TruncateAt.END
        }
    }

    /**
     * 是否是可以打开的网址（http/https）
     */
    fun isUrl(url: String?): Boolean =
            url != null && URLUtil.isNetworkUrl(url) && Patterns.WEB_URL.matcher(url).matches()

    /**
     * 轮播图：用传入的列表做数据源（之后往列表里加数据再 notifyDataSetChanged 即可），
     * showIndicator 为 true 时显示底部居中的圆点指示器
     */
    fun initBanner(list: MutableList<IndexBanner>, banner: ConvenientBanner, activity: Activity, showIndicator: Boolean) {
        banner.setPages(object : CBViewHolderCreator {
            override fun createHolder(itemView: View): NetWorkImageHolderView {
                return NetWorkImageHolderView(itemView, activity)
            }

            override fun getLayoutId(): Int {
                return R.layout.item_banner_img
            }
        }, list)
        if (showIndicator) {
            banner.setPageIndicator(intArrayOf(R.drawable.bga_banner_point_disabled, R.drawable.bga_banner_point_enabled))
            banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
        }
    }

    /**
     * WebView 通用设置
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun webViewSetting(webView: WebView) {
        val settings = webView.settings
        // Wide viewport plus overview mode make the page follow its viewport meta and fit the
        // screen width.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(false)
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.defaultTextEncodingName = "utf-8"
    }
}
