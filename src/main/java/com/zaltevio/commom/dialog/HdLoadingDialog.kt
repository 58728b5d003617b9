/*
 * Shows the hd_dialog_loading layout as a dialog that back presses and outside taps cannot cancel,
 * since cancelAble is false.
 */
package com.zaltevio.commom.dialog

import android.content.Context
import com.zaltevio.commom.R
import com.zaltevio.commom.databinding.HdDialogLoadingBinding

class HdLoadingDialog(context: Context, isDim : Boolean = true) : HdBaseDialog<HdDialogLoadingBinding>(context, R.layout.hd_dialog_loading, false,isDim){

}
