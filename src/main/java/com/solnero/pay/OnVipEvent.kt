/*
 * Tracking callbacks for an order and for its payment outcome, with product, currency and prices,
 * plus the paid platform and result for payments.
 */
package com.solnero.pay

import com.solnero.sensors.bean.HdCurrency
import com.solnero.sensors.bean.HdPaidPlatform
import com.solnero.sensors.bean.HdPaymentResult

/**
 * 支付下单与支付结果的埋点回调
 */
interface OnVipEvent {
    fun onTrackOrder(orderId: String, productId: String, currency: HdCurrency, totalPrice: Float, price: Float)

    fun onTrackPayment(
        orderno: String, productId: String, currency: HdCurrency, paidPlatform: HdPaidPlatform,
        totalPrice: Float, price: Float, result: HdPaymentResult
    )
}
