/*
 * Shows a date picker preset to a yyyy-MM-dd birthday, or today if that value fails to parse, with
 * dates after now blocked. Confirming dismisses the dialog and returns the picked date in the same
 * format. Cancel only dismisses.
 */
package com.solnero.user.userinfo

import android.content.Context
import com.solnero.commom.dialog.HdBaseDialog
import com.zaltevio.commom.ext.clickWithTrigger
import com.solnero.user.R
import com.solnero.user.databinding.HdDialogUpdateBirthdayBinding
import java.text.SimpleDateFormat
import java.util.Calendar

class UpdateBirthdayDialog(
    context: Context,
    birthday: String? = "",
    onBirthdayChange: (String) -> Unit
) :
    HdBaseDialog<HdDialogUpdateBirthdayBinding>(context, R.layout.hd_dialog_update_birthday) {

    companion object {
        val format = SimpleDateFormat("yyyy-MM-dd")
    }

    /**
     * Pads to two digits, so 3 becomes "03" and 12 stays "12".
     */
    private fun fixString(num: Int) = if (num < 10) "0$num" else num.toString()

    init {
        val calendar = Calendar.getInstance()
        try {
            // A null, empty or malformed birthday throws here, and the catch leaves the calendar
            // at now.
            calendar.time = format.parse(birthday)
        } catch (ex: Exception) {
            // Fall back to the current date when the birthday can't be parsed
        }
        val year = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based, as the picker expects, so it is passed through unchanged.
        // No change listener is set.
        mDataBinding.datePicker.init(year, month, day, null)
        mDataBinding.datePicker.maxDate = System.currentTimeMillis()
        mDataBinding.btnCancel.clickWithTrigger {
            dismiss()
        }
        mDataBinding.btnSure.clickWithTrigger {
            dismiss()
            // The picker month is zero-based, so 5 March 1990 reads month 2 and becomes
            // "1990-03-05".
            val text = "${mDataBinding.datePicker.year}-${fixString(mDataBinding.datePicker.month + 1)}-${
                fixString(mDataBinding.datePicker.dayOfMonth)
            }"
            onBirthdayChange(text)
        }
    }
}
