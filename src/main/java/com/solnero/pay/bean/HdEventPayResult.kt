package com.solnero.pay.bean

import com.solnero.user.bean.PayWay
import java.io.Serializable

/**
 * @Description :事件支付结果
 */
class HdEventPayResult(var orderId: String? = "", var payWay: PayWay, var status: HdPayStatus) : Serializable
