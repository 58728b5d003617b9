package com.solnero.user.login

import com.solnero.user.bean.LoginType

/**
 * Shows loading while the code is exchanged; a failure is broadcast as an unsuccessful WeChat
 * login with the error message.
 */
suspend fun LoginViewModel.doWeChatLogin(code: String) {
    call(showLoading = true, request = { weChatLoginRequest(code) })
        .then(weChatLoginSuccess)
        .catch { BroadcastUtils.updateLoginResult(false, LoginType.WECHAT, it.message) }
}
