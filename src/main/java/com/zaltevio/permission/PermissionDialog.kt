/*
 * Shows a permission prompt. Refuse reports fail(false) and closes the dialog; agree closes it and
 * then runs block, and fail is not called on that path.
 */
package com.zaltevio.permission

import android.content.Context
import com.zaltevio.commom.dialog.HdBaseDialog
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.permission.databinding.DialogPermissionBinding

class PermissionDialog(context: Context, fail: (Boolean) -> Unit, private val block: () -> Unit) :
    HdBaseDialog<DialogPermissionBinding>(
        context,
        R.layout.dialog_permission
    ) {

    init {
        with(mDataBinding) {
            btnRefuse.clickWithTrigger {
                fail(false)
                dismiss()
            }
            btnAgree.clickWithTrigger {
                // The dialog is closed before block runs, so block starts with the prompt already
                // gone.
                dismiss()
                block()
            }
        }
    }
}
