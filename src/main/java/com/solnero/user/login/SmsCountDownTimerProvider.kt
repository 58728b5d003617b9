/*
 * Creates a fresh 60-second SMS resend countdown on each call. It ticks once a second, keeps the
 * button disabled and shows the remaining seconds, then re-enables the button with its default
 * label.
 */
package com.solnero.user.login

import android.os.CountDownTimer

class SmsCountDownTimerProvider(private val viewModel: LoginViewModel) : () -> CountDownTimer {

    /**
     * The returned timer does nothing until the caller calls start().
     */
    override fun invoke(): CountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onFinish() {
            viewModel.smsBtnEnable.value = true
            viewModel.smsBrnText.value = "获取验证码"
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the remainder, so 59,400 ms left shows as 59s.
            val remainSeconds = (millisUntilFinished / 1000).toInt()
            viewModel.smsBtnEnable.value = false
            viewModel.smsBrnText.value = "重新发送($remainSeconds" + "s)"
        }

    }


}
