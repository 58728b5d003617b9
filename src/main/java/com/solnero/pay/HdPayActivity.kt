/*
 * Hosts one payment flow in a transparent window: it reads PayData from the intent, asks
 * HdPayViewModel to start the payment, and turns the view model's loading, toast and success
 * signals into a loading dialog, toasts and finish(). The view model is registered as a lifecycle
 * observer of the activity.
 */
package com.solnero.pay

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.viewModels
import com.solnero.commom.base.HdBaseActivity
import com.solnero.commom.dialog.HdLoadingDialog
import com.solnero.pay.bean.PayData
import com.zaltevio.commom.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 透明的支付页：按 PayData 下单支付，有结果后关闭
 */
@AndroidEntryPoint(HdBaseActivity::class)
class HdPayActivity : Hilt_HdPayActivity() {

    companion object {
        const val PAY_DATA = "payData"
    }

    private val mPayViewModel: HdPayViewModel by viewModels()
    private val mLoadingDialog by lazy { HdLoadingDialog(this) }

    override fun onCreateView(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        lifecycle.addObserver(mPayViewModel)
        mPayViewModel.dialogLoading.observe(this) {
            if (it) mLoadingDialog.show() else mLoadingDialog.dismiss()
        }
        mPayViewModel.toastMessage.observe(this) { ToastUtils.show(it) }
        mPayViewModel.paySuccess.observe(this) { finish() }
        // A missing extra, or one of another type, closes the page at once.
        val payData = intent.getSerializableExtra(PAY_DATA) as? PayData
        if (payData == null) {
            finish()
        } else if (savedInstanceState == null) {
            mPayViewModel.startPay(payData.skuId, payData.price, payData.payWay)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mLoadingDialog.dismiss()
    }
}
