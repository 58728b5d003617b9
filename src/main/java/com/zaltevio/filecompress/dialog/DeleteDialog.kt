/*
 * Delete confirmation dialog. Cancel only dismisses, while OK dismisses and then runs block, so
 * block runs only when the user confirms.
 */
package com.zaltevio.filecompress.dialog

import android.content.Context
import com.zaltevio.commom.dialog.HdBaseDialog
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.databinding.DialogDeleteBinding

class DeleteDialog(context: Context, block: () -> Unit) : HdBaseDialog<DialogDeleteBinding>(context, R.layout.dialog_delete) {

    init {
        mDataBinding.btnCancel.clickWithTrigger {
            dismiss()
        }
        mDataBinding.btnOk.clickWithTrigger {
            dismiss()
            block()
        }
    }

}
