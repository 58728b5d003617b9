/*
 * Holds the WeChat payment parameters as strings, each defaulting to empty.
 */
package com.solnero.user.bean

data class WechatInfo(
    var appid: String = "",
    var noncestr:String = "",
    var `package`: String = "",
    var partnerid: String = "",
    var prepayid: String = "",
    var timestamp: String = "",
    var sign: String = ""
)
