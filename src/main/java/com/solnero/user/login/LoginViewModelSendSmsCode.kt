/*
 * Requests a login SMS code and starts the resend countdown when the send succeeds.
 */
package com.solnero.user.login

import com.solnero.commom.base.ToastType

//发送登录短信验证码


/**
 * 如果存在图形验证码输入框，则会将填写的内容一起发送给后端。
 */
internal suspend fun LoginViewModel.requestSmsCode(account: String, imageCode: String) {
    call(true, ToastType.NONE) { userRepository.getSmsCode(account, imageCode) }
        .then {
            mCountDownTimer.start()//倒计时开始
            toast("短信发送成功")
        }
        .catch {
            // For any of these three error codes, the image-code input is shown and a new image is
            // loaded, so the user can retry with one.
            if (it.errorCode == 10061 || it.errorCode == 28001 || it.errorCode == 28002) {
                isShowImage.value = true
                loadImageCode()
            }
            toast(it.message)
        }
}
