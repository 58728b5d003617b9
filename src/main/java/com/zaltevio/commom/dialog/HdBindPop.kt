/*
 * Binds a data-binding layout into an HdPup popup. It dims the activity on show and restores it on
 * dismiss. When outSideDismiss is false, a touch interceptor consumes touches that land outside
 * the content, so they cannot close the popup.
 */
package com.zaltevio.commom.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zaltevio.commom.utils.ClickHandler

open class  HdBindPop<T : ViewDataBinding>(activity: Activity, layoutId: Int, outSideDismiss: Boolean = true) :
    HdPup(activity,  LayoutInflater.from(activity).inflate(layoutId, null)), View.OnClickListener {

    /**
     * view is the layout inflated in the superclass constructor call, so the binding wraps the
     * same view the popup shows.
     */
    var mDataBinding: T = DataBindingUtil.bind<T>(view)!!

    init {
        // This replaces the listener that HdPup set, because PopupWindow keeps a single dismiss
        // listener, so the alpha reset is repeated here.
        setOnDismissListener {
            backgroundAlpha(1f)
            onDismiss()
        }
        if (!outSideDismiss) {
            // Returning true from the interceptor consumes the event, so the popup never sees it
            // and does not dismiss.
            setTouchInterceptor(
                View.OnTouchListener { view, motionEvent ->
                    val x = motionEvent.x.toInt()
                    val y = motionEvent.y.toInt()
                    // Size is cached on the first touch, after layout has measured the content.
                    // With a width of 1080, an ACTION_DOWN at x = -5 or x = 1080 counts as
                    // outside.
                    if (mWidth == 0) {
                        mWidth = contentView.measuredWidth
                    }
                    if (mHeight == 0) {
                        mHeight = contentView.measuredHeight
                    }
                    val downOutside =
                        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                            (x < 0 || x >= mWidth || y < 0 || y >= mHeight)
                        } else {
                            false
                        }
                    return@OnTouchListener downOutside || motionEvent.action == MotionEvent.ACTION_OUTSIDE
                })
        }
    }

    private var mWidth = 0

    private var mHeight = 0

    /**
     * 弹popwindow
     */
    override fun showFromBottom() {
        backgroundAlpha(0.6f)
        super.showFromBottom()
    }

    override fun showCenter() {
        backgroundAlpha(0.6f)
        super.showCenter()
    }

    open fun onViewClick(v: View) {

    }

    /**
     * A rejected rapid click is tracked but not passed to onViewClick.
     */
    override fun onClick(v: View) {
        if (!ClickHandler.isValidClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        onViewClick(v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


}
