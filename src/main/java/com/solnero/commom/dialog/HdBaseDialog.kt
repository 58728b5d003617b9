/*
 * Puts an android.app.Dialog around a data-binding layout, so subclasses get a typed binding and
 * several ways to show it. The constructor inflates the layout and builds the dialog with the
 * HdDialog style. It applies the cancel flag to both the back button and outside touches, and
 * passes dismissal on to the optional callback. show, showFull and showFromBottom each set the
 * window's size or position just before showing, and do nothing if the dialog is already visible;
 * dismiss likewise acts only while it is visible. As a click listener, it sends accepted clicks to
 * onViewClick, which subclasses override.
 */
package com.solnero.commom.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.solnero.commom.R
import com.zaltevio.commom.utils.ClickHandler
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 *   @desc 基于VB的dialog基类
 *
 */
open class HdBaseDialog<T : ViewDataBinding>(
    mContext: Context,
    @LayoutRes mLayoutId: Int,
    cancelAble : Boolean = true,
    onDismiss: (() -> Unit)? = null
) : View.OnClickListener {

    /**
     * Inflated with no parent and attached only by setContentView. Subclasses reach their views
     * through it.
     */
    val mDataBinding: T
    /**
     * 系统Dialog对象
     */
    private val dialog: Dialog

    init {
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), mLayoutId, null, false)
        dialog = createDialog(mContext)
        dialog.setCancelable(cancelAble)
        dialog.setCanceledOnTouchOutside(cancelAble)
        dialog.setContentView(mDataBinding.root)
        // Runs on every dismissal: from dismiss(), and from the back button or an outside touch
        // when cancelAble is true.
        dialog.setOnDismissListener {
            onDismiss?.invoke()
        }
    }

    private fun createDialog(context: Context): Dialog {
        return Dialog(context, R.style.HdDialog)
    }

    /**
     * 显示普通Dialog
     */
    fun show() {
        if (!this.dialog.isShowing) {
            val window = dialog.window!!
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            this.dialog.show()
        }
    }

    /**
     * 全屏显示
     */
    fun showFull() {
        if (!this.dialog.isShowing) {
            val window = dialog.window!!
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            this.dialog.show()
        }
    }

    /**
     * 关闭
     */
    fun dismiss() {
        if (this.dialog.isShowing) {
            this.dialog.dismiss()
        }
    }

    /**
     * 从底部推出dialog
     */
    fun showFromBottom() {
        if (!this.dialog.isShowing) {
            val dialogWindow = this.dialog.window
            // A ColorDrawable of 0 is fully transparent. Together with bottom gravity, this lets
            // the content sit flush against the bottom edge.
            dialogWindow!!.setBackgroundDrawable(ColorDrawable(0))
            dialogWindow.setGravity(Gravity.BOTTOM)
            val p = dialogWindow.attributes
            p.width = ViewGroup.LayoutParams.MATCH_PARENT
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialogWindow.attributes = p
            dialogWindow.setWindowAnimations(R.style.HdBottomAnimStyle)
            this.dialog.show()
        }
    }

    /**
     * 是否展示
     */
    fun isShowing(): Boolean {
        return if (dialog.isShowing) {
            true
        } else {
            false
        }

    }

    override fun onClick(v: View) {
        // Clicks that ClickHandler rejects are still sent to the analytics tracker, but they never
        // reach onViewClick.
        if (!ClickHandler.isValidClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return
        }
        onViewClick(v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    open fun onViewClick(v: View) {}
}
