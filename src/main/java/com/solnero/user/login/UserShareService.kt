/*
 * Exposes the user profile, last login type and wxAppId as one shared set of properties, each
 * delegated to HdPreference with its key and default.
 */
package com.solnero.user.login

import com.solnero.commom.utils.HdPreference
import com.solnero.user.bean.HdUser
import com.solnero.user.bean.LoginType

object UserShareService {

    var userInfo: HdUser by HdPreference("userInfo", HdUser())
    var lastLoginType: LoginType by HdPreference("loginType", LoginType.NONE)
    var wxAppId: String by HdPreference("wxAppId", "")
}
