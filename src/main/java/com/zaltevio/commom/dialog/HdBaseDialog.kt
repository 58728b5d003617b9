/*
 * Wraps an Android Dialog around a data-binding layout. The binding is inflated first. The Dialog
 * is then built with a dimmed or undimmed style. The init block wires up cancel behaviour, the
 * content view and dismiss callbacks. Each show variant sizes the window only while the dialog is
 * hidden. Clicks pass through onClick, which filters rapid repeats with ClickHandler before
 * calling the onViewClick hook.
 */
package com.zaltevio.commom.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zaltevio.commom.R
import com.zaltevio.commom.utils.ClickHandler

/**
 *  自定义的对话框
 */
open class HdBaseDialog<T : ViewDataBinding>(mContext: Context, mLayoutId: Int, cancelAble: Boolean = true, val isDim: Boolean = true, onDismiss : (() -> Unit)? = null) :
    View.OnClickListener {
    val mDataBinding: T =
        DataBindingUtil.inflate(LayoutInflater.from(mContext), mLayoutId, null, false)
    /**
     * createDialog reads isDim, a constructor property, so the value is already set when this
     * initializer runs.
     */
    private val dialog: Dialog = createDialog(mContext)


    /**
     * Kotlin runs initializers in declaration order, so this block must stay below both fields, or
     * dialog and mDataBinding would still be unset here.
     */
    init {
        dialog.setCancelable(cancelAble)
        dialog.setCanceledOnTouchOutside(cancelAble)
        dialog.setContentView(mDataBinding.root)
        // The caller's lambda runs before the subclass hook on every dismiss, whether it comes
        // from dismiss(), back press or an outside tap.
        dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialogInterface: DialogInterface?) {
                onDismiss?.invoke()
                onDialogDismiss()
            }
        })
    }

    open fun onDialogDismiss(){

    }

    /**
     * 创建dialog
     */
    private fun createDialog(context: Context): Dialog {
        // isDim true picks HdDialog, and false picks HdDialogNoDim.
        val dialogStyleId = if (isDim) R.style.HdDialog else R.style.HdDialogNoDim
        return Dialog(context, dialogStyleId)
    }

    /**
     * 显示dialog
     */
    open fun show() {
        // Skipping an already visible dialog keeps its window layout from being reset.
        if (!dialog.isShowing) {
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog.show()
        }
    }

    fun showFull() {
        if (!dialog.isShowing) {
            // Both dimensions fill the screen, unlike show(), which wraps the height.
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.show()
        }
    }

    /**
     * 关闭dialog
     */
    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    open fun showFromBottom() {
        if (!dialog.isShowing) {
            val window = dialog.window!!
            // Colour 0 is fully transparent, so only the layout's own background is drawn at the
            // bottom.
            window.setBackgroundDrawable(ColorDrawable(0))
            //设置弹出位置
            window.setGravity(Gravity.BOTTOM)
            // 设置宽度充满屏幕
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            window.setWindowAnimations(R.style.HdBottomAnimStyle)
            dialog.show()
        }
    }
    open fun onViewClick(v: View) {

    }


    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    /**
     * 点击事件的处理
     */
    override fun onClick(v: View) {
        // A rejected click is still reported to analytics but never reaches onViewClick.
        if (!ClickHandler.isValidClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        onViewClick(v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


}
