/*
 * Popup base that inflates a data-bound layout, shows it wrap-sized and focusable, and dims the
 * host window to 0.6 alpha while it is shown, restoring full alpha on dismiss before the caller's
 * callback runs. showCenter and showFromBottom position it against the activity content view with
 * matching animations. When outTouchDismiss is false, a touch interceptor consumes outside touches
 * and presses beyond the measured content bounds, so those events are not dispatched to the
 * popup's own touch handling.
 */
package com.solnero.commom.base

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.solnero.commom.R

/**
 * <pre>
 *     desc   : PopupWindow基础封装
 * </pre>
 */
open class HdBasePopupWindow<T : ViewDataBinding> @JvmOverloads constructor(
    private val mContext: Activity, @LayoutRes layoutId: Int,
    outTouchDismiss: Boolean = true,
    onDismiss: (() -> Unit)? = null
) : PopupWindow() {

    /**
     * 数据绑定view
     */
    var mDataBinding: T

    /**
     * Activity的content根布局，作为showAtLocation的定位父view
     */
    private val parent: View
    private var mHeight: Int = 0
    private var mWidth: Int = 0

    init {
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, null, false)
        //2.设置contentView
        parent = mContext.findViewById(android.R.id.content)
        contentView = mDataBinding.root
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置 宽高
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        //设置消失监听，并恢复背景透明度
        setOnDismissListener {
            backgroundAlpha(1.0f)
            onDismiss?.invoke()
        }

        if (!outTouchDismiss) {
            setTouchInterceptor { v, event ->
                val x = event.x.toInt()
                val y = event.y.toInt()
                //缓存contentView的测量宽高，用于判断点击是否在PopupWindow外
                if (mWidth == 0) {
                    // The measured size is cached on the first intercepted touch; a dimension
                    // still zero is read again on later touches.
                    mWidth = contentView.measuredWidth
                }
                if (mHeight == 0) {
                    mHeight = contentView.measuredHeight
                }
                // Example: with content 300 wide and 200 high, a press at x = 320 or y = -5 is
                // consumed, while one at (150, 100) is passed on.
                event.action == MotionEvent.ACTION_OUTSIDE
                        || (event.action == MotionEvent.ACTION_DOWN) && (x < 0 || x >= mWidth || y < 0 || y >= mHeight)

            }
        }
    }

    /**
     * 更改背景的透明度
     * 0-1.0之间
     */
    open fun backgroundAlpha(bgAlpha: Float) {
        // The alpha applies to the whole activity window, so everything behind the popup is
        // dimmed.
        val lp = mContext.window.attributes
        lp.alpha = bgAlpha
        mContext.window.attributes = lp
    }

    open override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        backgroundAlpha(0.6f)
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }

    open override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        backgroundAlpha(0.6f)
        super.showAtLocation(parent, gravity, x, y)
    }

    fun showCenter() {
        setAnimationStyle(R.style.HdCenterAnimStyle)
        // Goes through the overridden showAtLocation, so the dimming applies here too.
        showAtLocation(parent, Gravity.CENTER, 0, 0)
    }

    fun showFromBottom() {
        setAnimationStyle(R.style.HdBottomAnimStyle)
        // Gravity.BOTTOM with zero offsets places the popup at the bottom edge of the content
        // view.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }

}
