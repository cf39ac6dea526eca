package com.dravevel.commonnanning.ui.mine.entity

/**
 * 登录（LOGIN）、微信绑定（BIND_ACCOUNT）的返回：token 放进每个请求头，id 是会员 id
 */
data class LoginEntity(
        val token: String?,
        val id: String?,
        val account: String?,
        val nickname: String?,
        val head: String?)
