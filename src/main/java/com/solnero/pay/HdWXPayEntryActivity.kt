/*
 * Receives the WeChat Open SDK's callback intent: onCreate hands it to handleIntent with this
 * activity as handler, onResp turns a pay response into an HdEventPayResult broadcast through
 * PayBroadCastUtils, and the activity then finishes.
 */
package com.solnero.pay

import android.app.Activity
import android.os.Bundle
import com.solnero.pay.bean.HdEventPayResult
import com.solnero.pay.bean.HdPayStatus
import com.solnero.user.bean.PayWay
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付回调的activity，把结果转为支付结果广播后关闭
 */
open class HdWXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, PayUtils.PAY_WECHAT_CODE).handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
    }

    override fun onResp(baseResp: BaseResp) {
        if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val status = when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_OK -> HdPayStatus.SUCCESS
                BaseResp.ErrCode.ERR_USER_CANCEL -> HdPayStatus.CANCEL
                else -> HdPayStatus.FAIL
            }
            // HdPayViewModel puts the order number into extData
            val orderId = (baseResp as? PayResp)?.extData ?: ""
            PayBroadCastUtils.sendPayResultReceiver(HdEventPayResult(orderId, PayWay.WECHAT, status))
        }
        // finish() runs for every response type, so other responses close the page without a
        // broadcast.
        finish()
    }
}
