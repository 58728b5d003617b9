/*
 * Serializable holder of the SKU id, price and pay way for one payment.
 */
package com.solnero.pay.bean

import com.solnero.user.bean.PayWay
import java.io.Serializable

data class PayData(val skuId:Int,
                   val price:Float,
                   val payWay: PayWay,
):Serializable{}
