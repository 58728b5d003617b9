/*
 * Passes the phone number, SMS code and image captcha to the repository's phone login; failures
 * propagate to the caller.
 */
package com.solnero.user.login

import com.solnero.user.bean.ApiUser

suspend fun LoginViewModel.phoneLoginRequest(
        account: String,
        smsCode: String,
        imageCode: String
    ): ApiUser =
        userRepository.phoneLogin(account, smsCode, imageCode)
