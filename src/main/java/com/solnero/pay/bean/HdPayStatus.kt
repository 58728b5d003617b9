/*
 * Lists the three payment outcomes, each carrying a Chinese display message.
 */
package com.solnero.pay.bean

/**
 * @Description :支付状态
 */
enum class HdPayStatus(var message: String) {
    SUCCESS("支付成功"),
    FAIL("支付失败"),
    CANCEL("支付取消"),

}
