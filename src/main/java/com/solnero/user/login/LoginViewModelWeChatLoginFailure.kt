/*
 * Reports a failed WeChat login by broadcasting the exception's own message, unlike the QQ
 * handler's fixed text.
 */
package com.solnero.user.login

import com.solnero.commom.exception.AppException
import com.solnero.user.bean.LoginType

//微信登录失败
internal object LoginViewModelWeChatLoginFailure : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // 手动在这里发送广播
        BroadcastUtils.updateLoginResult(false, LoginType.WECHAT, msg = it.message)
    }
}
