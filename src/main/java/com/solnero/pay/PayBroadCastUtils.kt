/*
 * Carries payment results inside the app over one LocalBroadcastManager action:
 * sendPayResultReceiver puts an HdEventPayResult into the intent, and receivers made by
 * createPayResultReceiver pull it back out for their callback once registered with
 * registerPayResult.
 */
package com.solnero.pay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.solnero.pay.bean.HdEventPayResult
import com.zaltevio.commom.utils.HdSdk

/**
 * 支付结果的本地广播，接收者用 BroadcastUtils.unRegisterReceiver 注销
 */
object PayBroadCastUtils {
    private const val ACTION_PAY_RESULT = "com.solnero.pay.payresult"
    private const val EXTRA_RESULT = "result"

    fun createPayResultReceiver(block: (HdEventPayResult) -> Unit): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                (intent?.getSerializableExtra(EXTRA_RESULT) as? HdEventPayResult)?.let(block)
            }
        }
    }

    fun registerPayResult(context: Context, receiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter(ACTION_PAY_RESULT))
    }

    fun sendPayResultReceiver(result: HdEventPayResult) {
        // Sends through the application context, so callers need no Context of their own, such as
        // the payment callback activity.
        LocalBroadcastManager.getInstance(HdSdk.appContext)
            .sendBroadcast(Intent(ACTION_PAY_RESULT).putExtra(EXTRA_RESULT, result))
    }
}
