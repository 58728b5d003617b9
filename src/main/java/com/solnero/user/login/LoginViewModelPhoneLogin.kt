/*
 * Logs in with a phone number, SMS code and image code, sending the result to the phone-login
 * handlers.
 */
package com.solnero.user.login

//手机号码+验证码登录
private suspend fun LoginViewModel.loginViewModelPhoneLogin(
    account: String,
    smsCode: String,
    imageCode: String
) {
    call(true) { phoneLoginRequest(account, smsCode, imageCode) }
        .then(PhoneLoginSuccessHandler(this))// 请求成功
        .catch(PhoneLoginFailureHandler)
}
