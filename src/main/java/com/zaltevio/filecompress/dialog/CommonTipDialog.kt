/*
 * Confirmation dialog that shows a message with OK and cancel buttons. It reports the choice
 * through block: true for OK and false for cancel, each after dismissing. The title shows only
 * when a non-zero resource id is passed. The companion show builds one without a title and shows
 * it at once.
 */
package com.zaltevio.filecompress.dialog

import android.content.Context
import com.zaltevio.commom.dialog.HdBaseDialog
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.commom.ext.setVisible
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.databinding.DialogCommonTipBinding

class CommonTipDialog(
        context: Context,
        messageRes: Int,
        sureTextRes: Int = R.string.app_sure,
        cancelText: Int = R.string.cancel,
        titleTextRes: Int = 0,
        block: (Boolean) -> Unit
) : HdBaseDialog<DialogCommonTipBinding>(context, R.layout.dialog_common_tip, false) {

    init {
        mDataBinding.tvMessage.setText(messageRes)
        mDataBinding.btnOk.setText(sureTextRes)
        mDataBinding.btnCancel.setText(cancelText)
        // 0 means no title, so the view is hidden and setText is skipped, since setText(0) would
        // ask for a resource id that does not exist.
        mDataBinding.tvTitle.setVisible(titleTextRes != 0)
        if (titleTextRes != 0) {
            mDataBinding.tvTitle.setText(titleTextRes)
        }
        mDataBinding.btnCancel.clickWithTrigger {
            dismiss()
            block(false)
        }
        mDataBinding.btnOk.clickWithTrigger {
            dismiss()
            block(true)
        }
    }

    /**
     * Takes plain text and replaces the resource message set in init.
     */
    fun updateMessage(message: String) {
        mDataBinding.tvMessage.text = message
    }

    companion object {

        fun show(
                context: Context,
                messageRes: Int,
                sureTextRes: Int = R.string.app_sure,
                cancelText: Int = R.string.cancel,
                block: (Boolean) -> Unit
        ) {
            CommonTipDialog(context, messageRes, sureTextRes, cancelText, block = block)
                .show()
        }
    }
}
