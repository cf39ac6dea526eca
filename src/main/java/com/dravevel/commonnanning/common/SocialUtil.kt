/*
 * Holds one SocialHelper for the process, built on first use from the site's QQ and WeChat app
 * ids.
 */
package com.dravevel.commonnanning.common

import com.dravevel.ProjectConfig

import io.agora.yshare.SocialHelper

/**
 * 分享（QQ、微信）用的 SocialHelper，用本站点的 QQ / 微信 app id
 */
object SocialUtil {
    val socialHelper: SocialHelper by lazy { SocialHelper(ProjectConfig.QQ_APPID, ProjectConfig.WECHAT_APPID) }
}
