/*
 * Starts a payment by opening HdPayActivity with the sku, price and pay way packed into one
 * PayData extra. It also holds the WeChat app id and a VIP event listener that other code reads.
 */
package com.solnero.pay

import android.app.Activity
import android.content.Intent
import com.solnero.pay.bean.PayData
import com.solnero.user.bean.PayWay

object PayUtils {

    /** 微信支付的 appid，微信支付结果页用它处理回调 */
    var PAY_WECHAT_CODE = ""

    /**
     * Readable from anywhere, but replaced only through setOnVipEvent; passing null clears it.
     */
    var onVipEvent: OnVipEvent? = null
        private set

    fun setOnVipEvent(event: OnVipEvent?) {
        onVipEvent = event
    }

    /**
     * 开始支付：由 HdPayActivity 下单并拉起支付宝/微信
     */
    fun pay(activity: Activity, skuId: Int, price: Float, payWay: PayWay) {
        activity.startActivity(
            Intent(activity, HdPayActivity::class.java)
                .putExtra(HdPayActivity.PAY_DATA, PayData(skuId, price, payWay))
        )
    }
}
