/*
 * Builds the QQ UI listener that finishes login in two steps. First it stores the openid and
 * access token from the auth result on the Tencent SDK object. Then it fetches the user's profile
 * and passes the openid, nickname and avatar URL to doQQLogin.
 */
package com.solnero.user.login

import android.content.Context
import com.tencent.connect.UserInfo
import com.tencent.tauth.IUiListener

private class LoginViewModelQqUiCallBack(private val model: LoginViewModel) :
    (() -> IUiListener) {

    override fun invoke(): IUiListener {
        return model.createUIListener {
            //获取用户id
            val openId = it.getString("openid")
            model.mTencent.openId = openId
            // These credentials are stored before qqToken is read below for the profile request.
            model.mTencent.setAccessToken(it.getString("access_token"), it.getString("expires_in"))

            val ctx: Context? = model.context
            UserInfo(ctx, model.mTencent.qqToken).getUserInfo(model.createUIListener {
                // Reads back the openid stored in the first step.
                val openIDstr = model.mTencent.openId
                val nickname = it.getString("nickname")
                val face = it.getString("figureurl_qq")
                model.doQQLogin(openIDstr, nickname, face)
            })
        }
    }

}
