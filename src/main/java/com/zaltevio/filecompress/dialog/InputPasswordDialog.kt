/*
 * Shows a password prompt for a named item and reports the result through the callback: the typed
 * text on confirm, or an empty string on cancel. When isFirst is false, the field starts in an
 * error style with a red hint, and a watcher keeps it selected only while it is empty. Showing the
 * dialog also asks for the soft keyboard after a short delay.
 */
package com.zaltevio.filecompress.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.zaltevio.commom.dialog.HdBaseDialog
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.commom.utils.ToastUtils
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.databinding.DialogRenameFileBinding
import com.zaltevio.filecompress.utils.InputUtils

class InputPasswordDialog(
    context: Context,
    val name: String,
    isFirst: Boolean,
    val block: (String) -> Unit
) : HdBaseDialog<DialogRenameFileBinding>(context, R.layout.dialog_rename_file, false) {
    init {
        mDataBinding.apply {
            tvName.text = name
            etName.hint = context.getString(R.string.hint_input_pw)
            if (!isFirst) {
                etName.hint = context.getString(R.string.hint_input_pw2)
                etName.setHintTextColor(Color.RED)
                etName.setBackgroundResource(R.drawable.bg_edit_name_error)
                etName.isSelected = true
                etName.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // The field is selected exactly while it is empty: typing one character
                        // clears the state, and deleting that character sets it again.
                        etName.isSelected = (s?.length ?: 0) == 0
                    }

                })
            }
            btnCancel.clickWithTrigger {
                block("")
                dismiss()
            }
            btnOk.clickWithTrigger {
                // Empty input is rejected here, so an empty string reaching the callback only ever
                // comes from cancel.
                if (TextUtils.isEmpty(etName.text.toString())) {
                    ToastUtils.showWarning(R.string.hint_input_pw)
                    return@clickWithTrigger
                }
                dismiss()
                block(etName.text.toString())
            }
        }
    }

    override fun show() {
        super.show()
        // Delayed 120 ms so the keyboard request runs after the dialog has been shown.
        mDataBinding.etName.postDelayed({
            InputUtils.showKeyBoard(mDataBinding.etName)
        }, 120)
    }
}
