/*
 * Holds fixed setup values: secret and product info, base and agreement URLs, QQ app id and
 * software name and version; WeChat login defaults to on.
 */
package com.solnero.user

data class UserConfig(
    //onekey秘钥
    val onyKeySecretInfo:String,
    val productInfo:String,
    val productId: Int,

    val baseUrl:String,
    val privacyAgreementUrl:String,
    val userAgreementUrl:String,

    val supportWeChatLogin:Boolean = true,

    val qqAppId: String? = "",

    val softname:String = "",
    val softversion:String = "",
    ) {

}
