/*
 * Starts QQ login through the Tencent SDK and broadcasts a failed QQ result if the call fails.
 */
package com.solnero.user.login

import android.app.Activity
import com.solnero.user.bean.LoginType

//QQ登录
private suspend fun LoginViewModel.loginViewModelQqLogin() {
    call(func = suspend {
        showLoading()
        // The context must be an Activity, or this cast throws.
        mTencent.login(context as Activity, "all", qqUICallBack)
    }).catch { BroadcastUtils.updateLoginResult(false, LoginType.QQ, msg = "QQ登录失败") }
}
