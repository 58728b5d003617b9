package com.solnero.commom.dialog

import android.content.Context
import com.solnero.commom.R
import com.zaltevio.commom.databinding.HdDialogLoadingBinding

/**
 *   @desc 封装Loading的Loading Dialog
 */
class HdLoadingDialog(context: Context) : HdBaseDialog<HdDialogLoadingBinding>(
    mContext = context,
    mLayoutId = R.layout.hd_dialog_loading,
    cancelAble = false
)
