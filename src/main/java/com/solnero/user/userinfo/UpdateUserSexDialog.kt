/*
 * Dialog for picking the user's sex. show() preselects a radio button from the current value and
 * opens the dialog from the bottom, and tapping either option closes it and reports a code string
 * to the callback.
 */
package com.solnero.user.userinfo

import android.content.Context
import com.solnero.commom.dialog.HdBaseDialog
import com.zaltevio.commom.ext.clickWithTrigger
import com.solnero.user.R
import com.solnero.user.databinding.HdDialogUpdateSexBinding

/**
 * 更新用户性别
 */
class UpdateUserSexDialog(context: Context, sexCallBack: (String) -> Unit) :
    HdBaseDialog<HdDialogUpdateSexBinding>(context, R.layout.hd_dialog_update_sex, false) {

    init {
        mDataBinding.rbMen.clickWithTrigger {
            dismiss()
            // The men button reports "1" and the women button "2"; cancel closes without calling
            // back.
            sexCallBack.invoke("1")
        }
        mDataBinding.rbWomen.clickWithTrigger {
            dismiss()
            sexCallBack.invoke("2")
        }
        mDataBinding.btnCancel.clickWithTrigger {
            dismiss()
        }
    }

    fun show(sex: String?) {
        // Only an exact "女" checks the women button; null or any other value selects men.
        mDataBinding.rgSex.check(if (sex == "女") R.id.rb_women else R.id.rb_men)
        showFromBottom()
    }
}
