/*
 * Sends a WeChat app authorization request and returns whether the SDK accepted it.
 */
package com.solnero.user.login

import android.text.TextUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

//微信授权
internal suspend fun LoginViewModel.weChatAppAuth(): Boolean {
    var wxAppId = UserShareService.wxAppId
    // When the shared app id is empty, the app id is fetched from the server instead.
    if (TextUtils.isEmpty(wxAppId)) {
        val appIdInfo = userRepository.getAppId()
        wxAppId = appIdInfo.appid
    }
    val wxAPI = WXAPIFactory.createWXAPI(context, wxAppId, true)
    wxAPI.registerApp(wxAppId)
    val req = SendAuth.Req()
    req.scope = "snsapi_userinfo"
    req.state = "wechat_sdk_demo_test"
    // This is the SDK's send result, not the login outcome.
    return wxAPI.sendReq(req)
}
