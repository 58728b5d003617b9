/*
 * Provides screen metrics that read a Context stored by init, and status bar styling that acts on
 * the given Activity's window.
 */
package com.zaltevio.commom.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object ScreenUtil {

    /**
     * Reading this before init throws UninitializedPropertyAccessException. init keeps the
     * application context, so no Activity is held.
     */
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    val screenWidth: Int
        get() = context.resources.displayMetrics.widthPixels

    val statusBarHeight: Int
        get() {
            val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            // Returns 0 when the platform defines no status_bar_height dimension.
            return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
     * plus 0.5 gives 28.
     */
    fun dp2px(dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Lets the content draw under a transparent status bar.
     */
    fun setTransparentStatusBar(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Replaces all system UI flags, clearing any light status bar set earlier, so
        // setAndroidNativeLightStatusBar takes effect only if called after this.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * dark = true draws the status bar icons dark, for light pages.
     */
    fun setAndroidNativeLightStatusBar(activity: Activity?, dark: Boolean) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = if (dark) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Clears only the light-status-bar bit and leaves the other flags as they were.
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
