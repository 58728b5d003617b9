/*
 * Runs WeChat app authorization and reports any error caught from it as a failed WeChat login,
 * after hiding the loading state.
 */
package com.solnero.user.login

import com.solnero.user.bean.LoginType

internal suspend fun LoginViewModel.weChatLogin() {
    call(true) { weChatAppAuth() }.catch {
        hideLoading()
        BroadcastUtils.updateLoginResult(false, LoginType.WECHAT, it.message)
    }
}
