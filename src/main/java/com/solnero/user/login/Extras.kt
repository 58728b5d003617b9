package com.solnero.user.login

/**
 * Extra keys of the login broadcasts that BroadcastUtils sends.
 */
object Extras {
    /**
     * The key string is "success", not the constant's name, so receivers must read this key.
     */
    const val LOGIN_RESULT = "success"
    const val LOGIN_TYPE = "loginType"
    const val WX_LOGIN_CODE = "code"
}
