/*
 * Shows a progress dialog for an unzip or zip task, driven by setProgress. Values from 1 to 99
 * show the dialog if needed, and values of 100 or more, or below 0, dismiss it shortly after. The
 * cancel button runs the caller's cancel block, switches the text to a cancelling message and
 * hides itself. show restores the message and the button, so the dialog can be shown again.
 */
package com.zaltevio.filecompress.dialog

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.zaltevio.commom.dialog.HdBaseDialog
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.commom.ext.setVisible
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.databinding.DialogProgressBinding
import com.zaltevio.filecompress.utils.ScUtils

class ProgressDialog(
    val context: Activity,
    private val messageRes: Int,
    private val haveCancelBtn: Boolean = true,
    cancelBlock: () -> Unit = {}
) : HdBaseDialog<DialogProgressBinding>(context, R.layout.dialog_progress, false, true) {

    // Main-thread handler that holds the delayed dismiss, so a later show can remove it.
    private val mHandler = Handler(Looper.getMainLooper())

    init {
        mDataBinding.apply {
            tvMessage.setText(messageRes)
            btnCancel.clickWithTrigger {
                cancelBlock()
                tvMessage.text = "正在取消中..."
                btnCancel.setVisible(false)
                if (haveCancelBtn) {
                    if (messageRes == R.string.unzip_ing) {
                        ScUtils.trackHdEventClick("取消", "解压进度弹窗", "解压文件")
                    } else {
                        ScUtils.trackHdEventClick("取消", "压缩进度弹窗", "压缩文件")
                    }
                }
            }
        }
    }

    fun setProgress(progress: Int) {
        Log.e("TAG", "setProgress() called with: progress = $progress")
        if (!isShowing() && !context.isFinishing && progress in 1..99) {
            // Clears any dismiss still pending from an earlier finish, so it cannot close the
            // dialog just shown.
            mHandler.removeCallbacksAndMessages(null)
            show()
        }
        mDataBinding.progress.progress = progress
        // Progress 0 falls in neither branch, so it neither shows nor dismisses. For example, 100
        // or -1 dismiss after 50 ms unless the activity is finishing.
        if (progress >= 100 || progress < 0) {
            mHandler.postDelayed({
                try {
                    if (!context.isFinishing) {
                        Log.e("TAG", "setProgress: dismiss===============================")
                        dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 50)
        }
    }

    override fun show() {
        super.show()
        mDataBinding.apply {
            tvMessage.setText(messageRes)
            btnCancel.setVisible(haveCancelBtn)
            if (haveCancelBtn) {
                if (messageRes == R.string.unzip_ing) {
                    ScUtils.trackHdEventView("解压进度弹窗")
                } else {
                    ScUtils.trackHdEventView("压缩进度弹窗")
                }
            }
        }
    }

    fun setName(name: String) {
        mDataBinding.tvName.text = name
    }
}
