package com.solnero.user.bean

/**
 * 支付方式，value 作为 paymethod 发给后台
 */
enum class PayWay(val value: String) {
    /**
     * value is what the server receives; renaming a constant does not change it.
     */
    ALI("alipay"),
    WECHAT("wechat")
}
