/*
 * Supplies a broadcast receiver for the WeChat authorization code that flags the view model as
 * having received a code, then either reports failure or hands the code on to finish the login.
 */
package com.solnero.user.login

import android.content.BroadcastReceiver
import android.text.TextUtils
import android.util.Log
import com.solnero.user.bean.LoginType

internal class WeChatReceiverProvider(
    private val viewModel: LoginViewModel,
) : () -> BroadcastReceiver {
    override fun invoke(): BroadcastReceiver {
        return BroadcastUtils.createWeChatCodeReceiver { code: String? ->
            Log.d("LoginViewModel", "null() called" + code)
            viewModel.haveReceiveWcharCode = true
            Log.d("ThirdLoginActivity", "null() called weChatReceiver")
            // TextUtils.isEmpty is true for both null and empty, so the non-null assertion in the
            // else branch cannot throw.
            if (TextUtils.isEmpty(code)) {
                viewModel.hideLoading()
                BroadcastUtils.updateLoginResult(false, LoginType.WECHAT, "微信登录授权失败")
            } else {
                viewModel.doWeChatLogin(code!!)
            }
        }
    }
}
