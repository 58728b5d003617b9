/*
 * Shows a rename dialog prefilled with the name taken from filePath and, on confirm, checks the
 * typed name and builds the target File in the same parent folder. The old and new File go to
 * block, and the dialog closes. The dialog never renames anything on disk itself; the caller's
 * block must do that.
 */
package com.zaltevio.filecompress.dialog

import android.content.Context
import android.text.TextUtils
import com.zaltevio.commom.dialog.HdBaseDialog
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.commom.utils.ToastUtils
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.databinding.DialogRenameFileBinding
import com.zaltevio.filecompress.utils.FileUtils
import com.zaltevio.filecompress.utils.InputUtils
import java.io.File

class ReNameFileDialog(
    context: Context,
    private val filePath: String,
    val block: (oldFile: File, newFile: File) -> Unit
) : HdBaseDialog<DialogRenameFileBinding>(context, R.layout.dialog_rename_file, false) {
    init {
        val nameByPath = FileUtils.getNameByPath(filePath)
        mDataBinding.etName.setText(nameByPath)
        // Puts the cursor after the name, capped at index 24 to match the 24-character input
        // limit. A 30-character name puts the cursor at 24.
        mDataBinding.etName.setSelection(if (nameByPath.length > 24) 24 else nameByPath.length)
        InputUtils.setEditTextInhibitInputSpeChat(
            mDataBinding.etName,
            24,
            context.getString(R.string.input_max_length, "24")
        )
        mDataBinding.btnCancel.clickWithTrigger {
            dismiss()
        }
        mDataBinding.btnOk.clickWithTrigger {
            val file = File(filePath)
            val fileSuffix = FileUtils.getFileSuffix(filePath)
            val s = mDataBinding.etName.text.toString()
            // An unchanged name closes the dialog without calling block.
            if (TextUtils.equals(nameByPath, s)) {
                dismiss()
                return@clickWithTrigger
            }
            // Reject names made only of ASCII or ideographic spaces
            if (s.trim().toString().replace(" ", "").replace("\u3000", "").isEmpty()) {
                ToastUtils.showWarning(R.string.empty_file_name)
                return@clickWithTrigger
            }
            // The suffix is added back only for a regular file with a non-empty suffix. With
            // suffix "zip" and typed "b", the target is "b.zip". Directories, and files without a
            // suffix, use the typed text as is.
            val newFile =
                if (file.isFile && !TextUtils.isEmpty(fileSuffix)) {
                    File(file.parent, "${s}.$fileSuffix")
                } else {
                    File(file.parent, s)
                }
            // An existing target is rejected before block runs, so block is never asked to
            // overwrite.
            if (newFile.exists()) {
                ToastUtils.showWarning(R.string.repeat_file_name)
                return@clickWithTrigger
            }
            block(file, newFile)
            dismiss()
        }
    }

    override fun show() {
        super.show()
        // The keyboard is requested 120 ms after the dialog is shown, not in the same call.
        mDataBinding.etName.postDelayed({
            InputUtils.showKeyBoard(mDataBinding.etName)
        }, 120)
    }

}
