/*
 * Wraps a given view in a focusable PopupWindow that spans the full width and wraps its height. It
 * appears at the bottom or centre of the activity's content view, each with its own animation.
 * While shown, the activity window's alpha drops to 0.6. The default dismiss listener restores it
 * to 1. A subclass that replaces the listener must restore the alpha itself.
 */
package com.zaltevio.commom.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.zaltevio.commom.R

/**
 *
 * 底部弹框的封装
 *
 */
open class HdPup(val mActivity: Activity, val view: View) : PopupWindow() {

    /**
     * 内容View
     */
    val parent: ViewGroup by lazy {
        // The lookup is lazy, so it runs on first show, once the activity's content view exists.
        mActivity.findViewById(android.R.id.content) as ViewGroup
    }

    init {
        contentView = view
        isOutsideTouchable = true
        isFocusable = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // ADJUST_RESIZE lets the window resize when the keyboard opens, so bottom-anchored content
        // stays above it.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED or
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        setOnDismissListener {
            onDismiss()
            backgroundAlpha(1f)
        }
    }

    override fun setOnDismissListener(onDismissListener: OnDismissListener) {
        super.setOnDismissListener(onDismissListener)
    }

    open fun showFromBottom() {
        backgroundAlpha(0.6f)
        animationStyle = R.style.HdBottomAnimStyle
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }

    protected fun onDismiss() {

    }

    fun showFromTop() {

    }

    /**
     * 设置背景颜色透明度
     */
    protected fun backgroundAlpha(bgAlpha: Float) {
        // The alpha applies to the whole activity window: 1f is opaque and 0.6f looks dimmed
        // behind the popup.
        val lp = mActivity.window.attributes
        lp.alpha = bgAlpha
        mActivity.window.attributes = lp
    }

    open fun showCenter() {
        backgroundAlpha(0.6f)
        animationStyle = R.style.HdCenterAnimStyle
        showAtLocation(parent, Gravity.CENTER, 0, 0)
    }


}
