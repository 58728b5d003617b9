/*
 * Provides a popup whose content comes from a data binding inflated from layoutId. While it is
 * shown, the host activity's window is dimmed to 0.6 alpha; on dismiss, full alpha is restored
 * before the optional callback runs. showCenter and showFromBottom choose an animation style and
 * show the popup over the activity's content view. When outTouchDismiss is false, a touch
 * interceptor consumes touches outside the content, so they do not close the popup.
 */
package com.zaltevio.commom.base

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zaltevio.commom.R

open class HdBasePopupWindow<T :ViewDataBinding>(private val mContext:Activity,layoutId:Int, outTouchDismiss:Boolean = true, onDismiss:(()->Unit)? = null):PopupWindow() {
    /**
     * Zero means the content size has not been read yet; the first intercepted touch fills these
     * in.
     */
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    /**
     * Looked up at construction, so the activity must already have its content view set.
     */
    private val parent=mContext.findViewById<View>(android.R.id.content)
    var mDataBinding:T=DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId,null,false)

    init {
        contentView = mDataBinding.root
        //设置可以触摸弹出框以外的区域
        this.isOutsideTouchable = true;
        //设置可以获取焦点
        this.isFocusable = true;
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        width=ViewGroup.LayoutParams.WRAP_CONTENT
        height=ViewGroup.LayoutParams.WRAP_CONTENT

        setOnDismissListener {
            backgroundAlpha(1f)
            onDismiss?.invoke()
        }
        if (!outTouchDismiss) {
            setTouchInterceptor { v, event ->
                var x = event.x.toInt()
                var y = event.y.toInt()
                // The size is read on the first touch because the content is not measured at
                // construction time.
                if (mWidth == 0) {
                    mWidth = contentView.measuredWidth
                }
                if (mHeight == 0) {
                    mHeight = contentView.measuredHeight
                }
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Returning true consumes the event; with 300x200 content, a down at x=310
                    // returns true and the popup stays open.
                    x < 0 || x >= mWidth || y < 0 || y >= mHeight
                } else {
                    event.action == MotionEvent.ACTION_OUTSIDE
                }
            }
        }
    }
    /**
     * Alpha is applied to the whole activity window, which dims everything behind the popup; 1f
     * restores it.
     */
    open fun backgroundAlpha(bgAlpha: Float) {
        val lp: WindowManager.LayoutParams? = mContext.window.attributes
        lp!!.alpha = bgAlpha
        mContext.window.attributes = lp
    }
    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        backgroundAlpha(0.6f)
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }
    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        backgroundAlpha(0.6f)
        super.showAtLocation(parent, gravity, x, y)
    }
    fun showCenter(){
        animationStyle=R.style.HdCenterAnimStyle
        showAtLocation(parent, Gravity.CENTER,0,0)
    }
    fun showFromBottom(){
        animationStyle=R.style.HdBottomAnimStyle
        showAtLocation(parent, Gravity.BOTTOM,0,0)
    }
}
