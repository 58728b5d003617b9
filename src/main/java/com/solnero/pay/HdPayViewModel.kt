/*
 * Runs one in-app purchase: startPay asks the repository for an order, then hands it to the Alipay
 * or WeChat SDK. Results come back through a broadcast receiver that is registered in onCreate and
 * unregistered in onDestroy, so startPay should only run between those two calls. A SUCCESS
 * broadcast triggers server confirmation in pay. Confirmation updates the live user and posts true
 * to paySuccess, while every failure path posts false. Both outcomes are tracked through
 * PayUtils.onVipEvent using the skuId and price saved by startPay. Two WeChat flags, shared by
 * startPay, wxPay, the receiver and onResume, let a return from WeChat with no result count as a
 * failure.
 */
package com.solnero.pay

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.alipay.sdk.app.PayTask
import com.solnero.commom.base.HdBaseViewModel
import com.zaltevio.commom.ext.ioExecute
import com.solnero.pay.bean.HdEventPayResult
import com.solnero.pay.bean.HdPayResult
import com.solnero.pay.bean.HdPayStatus
import com.solnero.sensors.bean.HdCurrency
import com.solnero.sensors.bean.HdPaidPlatform
import com.solnero.sensors.bean.HdPaymentResult
import com.solnero.user.bean.PayTypeBean
import com.solnero.user.bean.PayWay
import com.solnero.user.login.BroadcastUtils
import com.solnero.user.login.HdLiveUser
import com.solnero.user.login.HdUserRepository
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.delay

/**
 * 支付，流程如下
 * 1. 获取后台生成的订单ID
 * 2. 支付宝/微信支付，后台回调支付结果（延后，异步的）
 * 3. 根据订单ID，二次确认（点击立即支付后才调用二次确认）
 *
 * 一个生命周期
 * 1. in 点击立即支付 #startPay
 * 2. out 支付结果 #onPaySuccess
 * 3. in 二次确认支付 #pay
 * 4. out 更新用户信息 #onPaySuccess
 */
class HdPayViewModel constructor(
    var context: Context,
    var userRepository: HdUserRepository,
    var user: HdLiveUser
    // 广播如果没有结束，可能导致泄露
) : HdBaseViewModel() {

    companion object {
        const val TAG = "HdPayViewModel"
    }

    /**
     * Saved by startPay and read by both tracking methods. If a result arrives before any
     * startPay, the initial values 0 and 0.01F are reported.
     */
    private var skuId = 0

    /**
     * Set to true only after the server confirms the order through payOrder, and set to false on
     * every failure path.
     */
    val paySuccess = MutableLiveData<Boolean>()
    private var price = 0.01F

    private var isWeChatPay = false

    // 是否收到微信支付结果，onPause较快，微信支付结果接口比较慢，导致出现用户取消授权误判，增加此变量，当通知后值置为true，支付打开后收到此广播
    private var haveReceiveResultByWeChat = false

    /**
     * Lazy, so the same instance is registered in onCreate and unregistered in onDestroy. Any
     * broadcast rewrites the WeChat flag, and an ALI result clears it to false. A null orderId is
     * confirmed as an empty string. Every status other than SUCCESS is reported as a failure, and
     * its message is shown as a toast.
     */
    private val payResultReceiver: BroadcastReceiver by lazy {
        PayBroadCastUtils.createPayResultReceiver {
            haveReceiveResultByWeChat = it.payWay == PayWay.WECHAT
            when (it.status) {
                HdPayStatus.SUCCESS -> {
                    pay(it.orderId ?: "", it.payWay)
                }
                else -> {
                    onPayFail(payWay = it.payWay, orderId = it.orderId)
                    toast(it.status.message)
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Without this registration, the results that aliPay broadcasts and the WeChat results
        // never reach pay or onPayFail.
        PayBroadCastUtils.registerPayResult(context, payResultReceiver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        BroadcastUtils.unRegisterReceiver(context, payResultReceiver)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Log.d(TAG, "onPause() called with: owner = $owner")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Log.d(TAG, "onResume() called with: owner = $owner")
        launch {
            call {
                // 注册监听的耗时导致onResume执行较快，然后获取支付状态的时间，导致错误弹框提示取消
                delay(60)
                // When a WeChat payment was started and no WeChat result broadcast has arrived by
                // the time the screen resumes, the payment counts as abandoned and is reported as
                // failed with an empty order id, once.
                if (isWeChatPay && !haveReceiveResultByWeChat) {
                    isWeChatPay = false
                    onPayFail(PayWay.WECHAT, "")
                }
            }
        }
    }

    /**
     * @param orderNo 订单编号
     *
     * 1. 执行二次确认接口
     * 2. 更新首页用户是否VIP，刷新View
     */
    private fun pay(orderNo: String, payWay: PayWay) {
        // Second step of the purchase: the order number is confirmed with the server. The returned
        // userinfo replaces the live user before success is reported, so observers of paySuccess
        // see the updated user. Any exception from payOrder is reported as a failure for the same
        // order.
        launch {
            call(true) {
                userRepository.payOrder(orderNo)
            }.then {
                user.setValue(it.userinfo)
                onPaySuccess(payWay, orderNo)
            }.catch_ {
                onPayFail(payWay, orderNo)
            }
        }
    }

    /**
     * 开始支付，可以是支付宝或微信
     */
    fun startPay(skuId: Int, price: Float, payWay: PayWay) {
        // Both flags are reset so that state left over from an earlier WeChat attempt cannot make
        // onResume report this attempt as abandoned.
        isWeChatPay = false
        haveReceiveResultByWeChat = false
        this.skuId = skuId
        this.price = price
        launch {
            call(true) {
                userRepository.startPay(skuId, price, payWay).apply {
                    // Runs inside apply, so the order is tracked as soon as the server returns it
                    // and the same PayTypeBean still flows into then.
                    PayUtils.onVipEvent?.onTrackOrder(
                        orderId = orderno,
                        productId = skuId.toString(),
                        currency = HdCurrency.CNY,
                        totalPrice = price,
                        price = price
                    )
                }
            }.then {
                when (payWay) {
                    PayWay.ALI -> {
                        aliPay(it)
                    }
                    PayWay.WECHAT -> {
                        // Stores the WeChat appid from the server response in a shared field
                        // before WeChat is launched.
                        PayUtils.PAY_WECHAT_CODE = it.payappurl.appid
                        wxPay(it)
                    }
                }
            }.catch_ {
                // No order exists yet at this point, so the failure is tracked with the default
                // empty order id.
                onPayFail(payWay)
            }
        }
    }

    private fun onPaySuccess(payWay: PayWay, orderId: String) {
        // Both tracking methods map PayWay with an exhaustive when, so adding a PayWay value means
        // updating both mappings.
        val paidPlatform = when (payWay) {
            PayWay.ALI -> HdPaidPlatform.Alipay
            PayWay.WECHAT -> HdPaidPlatform.WeChatPay
        }
        paySuccess.value = true
        PayUtils.onVipEvent?.onTrackPayment(
            orderno = orderId,
            productId = skuId.toString(),
            currency = HdCurrency.CNY,
            paidPlatform = paidPlatform,
            totalPrice = price,
            price = price,
            result = HdPaymentResult.Success
        )
    }

    private fun onPayFail(payWay: PayWay, orderId: String? = "") {
        val paidPlatform = when (payWay) {
            PayWay.ALI -> HdPaidPlatform.Alipay
            PayWay.WECHAT -> HdPaidPlatform.WeChatPay
        }
        paySuccess.value = false
        PayUtils.onVipEvent?.onTrackPayment(
            orderno = orderId ?: "",
            productId = skuId.toString(),
            currency = HdCurrency.CNY,
            paidPlatform = paidPlatform,
            totalPrice = price,
            price = price,
            result = HdPaymentResult.Fail
        )
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs through ioExecute instead of on
     * the main thread. The cast requires context to be an Activity, and any other context throws
     * here, which the caller then reports as a failure.
     */
    private suspend fun requestAliPay(payTypeBean: PayTypeBean) = ioExecute {
        val erweima = payTypeBean.paygateway
        val map = PayTask(context as Activity).payV2(erweima, true)
        HdPayResult(map)
    }

    /**
     * 调用支付宝支付
     * @param payTypeBean 支付信息
     */
    private fun aliPay(payTypeBean: PayTypeBean) {
        launchWithError({
            onPayFail(PayWay.ALI, payTypeBean.orderno)
        }) {
            call {
                requestAliPay(payTypeBean)
            }.then {
                // The outcome is not handled directly but sent back through the broadcast. A 9000
                // code therefore still goes through pay for server confirmation, and any code
                // other than 9000 or 6001 counts as FAIL.
                when (it.resultStatus) {
                    "9000" -> {
                        // 支付成功
                        PayBroadCastUtils.sendPayResultReceiver(
                            HdEventPayResult(
                                payTypeBean.orderno,
                                PayWay.ALI,
                                HdPayStatus.SUCCESS
                            )
                        )
                    }
                    "6001" -> {
                        // 支付取消
                        PayBroadCastUtils.sendPayResultReceiver(
                            HdEventPayResult(
                                payTypeBean.orderno,
                                PayWay.ALI,
                                HdPayStatus.CANCEL
                            )
                        )
                    }
                    else -> {
                        PayBroadCastUtils.sendPayResultReceiver(
                            HdEventPayResult(
                                payTypeBean.orderno,
                                PayWay.ALI,
                                HdPayStatus.FAIL
                            )
                        )
                    }
                }
            }.catch_ {
                onPayFail(PayWay.ALI, payTypeBean.orderno)
            }
        }
    }

    /**
     * 调用微信支付
     * @param payTypeBean 支付信息
     */
    private fun wxPay(payTypeBean: PayTypeBean) {
        launchWithError({
            onPayFail(PayWay.WECHAT, payTypeBean.orderno)
        }) {
            call(true) {
                // Set before sendReq so that onResume, when the user comes back from WeChat, knows
                // a WeChat result broadcast is expected.
                isWeChatPay = true
                val backInfo = payTypeBean.payappurl
                val wxapi = WXAPIFactory.createWXAPI(context, backInfo.appid)
                val req = PayReq().apply {
                    appId = backInfo.appid
                    partnerId = backInfo.partnerid
                    prepayId = backInfo.prepayid
                    nonceStr = backInfo.noncestr
                    timeStamp = backInfo.timestamp
                    packageValue = backInfo.`package`
                    sign = backInfo.sign
                    extData = payTypeBean.orderno
                }
                // Nothing here reports success. The payment completes only when the receiver gets
                // a WECHAT SUCCESS result, and otherwise onResume reports it as failed.
                wxapi.sendReq(req)
            }.catch_ {
                onPayFail(PayWay.WECHAT, payTypeBean.orderno)
            }
        }
    }
}
