/*
 * Popup that lets the user edit a name, with the field prefilled with the current name. It hands
 * the entered text to the caller's callback only when confirm is tapped with a non-empty field;
 * cancel just closes it.
 */
package com.solnero.user.userinfo

import android.app.Activity
import android.view.ViewGroup
import com.solnero.commom.base.HdBasePopupWindow
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.commom.utils.ToastUtils
import com.solnero.user.R
import com.solnero.user.databinding.HdDialogUpdateUsernameBinding

/**
 * 更新用户名弹窗
 */
class UpdateUserNameDialog(
    val activity: Activity,
    val name: String,
    private val callBack: (String) -> Unit
) :
    HdBasePopupWindow<HdDialogUpdateUsernameBinding>(
        activity,
        R.layout.hd_dialog_update_username,
        false
    ) {

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        mDataBinding.etName.setText(name)
        mDataBinding.tvCancel.clickWithTrigger {
            dismiss()
        }
        mDataBinding.tvSure.clickWithTrigger {
            // An empty field shows a prompt toast and returns early, so the popup stays open and
            // the callback is not called.
            if (mDataBinding.etName.text?.length == 0) {
                ToastUtils.show("请输入用户名")
                return@clickWithTrigger
            }
            dismiss()
            // The popup is dismissed before the callback runs, and a null text falls back to an
            // empty string.
            callBack.invoke(mDataBinding.etName.text?.toString() ?: "")
        }
    }

}
