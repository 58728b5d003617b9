/*
 * Runs WeChat login with the authorization code, then stores the returned user info and broadcasts
 * success, or broadcasts failure with the error message.
 */
package com.solnero.user.login

import com.solnero.user.bean.LoginType

suspend fun LoginViewModel.doWeChatLogin(code: String) {
    call(true) { userRepository.weChatLogin(code) }
        .then { user.value = it.userinfo; BroadcastUtils.updateLoginResult(true, LoginType.WECHAT) }
        .catch { BroadcastUtils.updateLoginResult(false, LoginType.WECHAT, it.message) }
}
