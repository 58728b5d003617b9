/*
 * Reports a failed phone login as a failure broadcast that carries the exception's message, usable
 * wherever an (AppException) -> Unit is expected.
 */
package com.solnero.user.login

import com.solnero.commom.exception.AppException
import com.solnero.user.bean.LoginType

object PhoneLoginFailureHandler : (AppException) -> Unit {

    override fun invoke(throwable: AppException) {
        BroadcastUtils.updateLoginResult(false, LoginType.PHONE, throwable.message)
    }
}
