/*
 * Handles a failed QQ login by broadcasting a failed result with a fixed message, ignoring the
 * exception's own message.
 */
package com.solnero.user.login

import com.solnero.commom.exception.AppException
import com.solnero.user.bean.LoginType

//QQ登录失败
internal object LoginViewModelQqLoginFailure : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        BroadcastUtils.updateLoginResult(false, LoginType.QQ, msg = "QQ登录失败")
    }
}
