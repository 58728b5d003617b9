package com.solnero.user.bean

/**
 * 支持的登录方式
 */
enum class LoginType {
    //手机号码登录
    PHONE,

    //微信登录
    WECHAT,

    //一键登录
    ONEKEY,

    //什么都不采用
    NONE,

    //QQ登录
    QQ
}
