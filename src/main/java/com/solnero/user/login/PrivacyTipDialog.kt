/*
 * Popup for the privacy check tip. It takes no focus and ignores outside touches.
 */
package com.solnero.user.login

import android.app.Activity

import com.solnero.commom.base.HdBasePopupWindow
import com.solnero.user.R
import com.solnero.user.databinding.PopPrivactyCheckTipBinding

class PrivacyTipDialog(var context: Activity) : HdBasePopupWindow<PopPrivactyCheckTipBinding>(
    context,
    R.layout.pop_privacty_check_tip
) {
    init {
        isFocusable = false
        isOutsideTouchable = false
    }

    /**
     * Left empty, so background-alpha calls from the base class change nothing here.
     */
    override fun backgroundAlpha(bgAlpha: Float) {

    }
}
