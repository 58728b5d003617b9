package com.zaltevio.filecompress.ui.setting

import android.app.Activity
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * With a transparent status bar the window no longer resizes for the soft keyboard, so inputs in
 * a web page end up under it. This shrinks the activity's content to the visible frame while the
 * keyboard is up and restores it when it goes.
 */
object AndroidBug5497Workaround {

    fun assistActivity(activity: Activity) {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        // With no content child there is nothing to resize, and no listener is added.
        val child = content.getChildAt(0) ?: return
        val frame = Rect()
        val location = IntArray(2)
        // Starts from the layout's own height, so the first pass writes only when the state
        // differs.
        var lastHeight = child.layoutParams.height
        child.viewTreeObserver.addOnGlobalLayoutListener {
            child.getWindowVisibleDisplayFrame(frame)
            content.getLocationOnScreen(location)
            val windowHeight = content.rootView.height
            // A visible frame more than a quarter shorter than the window means the keyboard is up.
            val height = if (windowHeight - frame.bottom > windowHeight / 4) {
                // This is the height from the top of content down to the visible bottom. For
                // example, a bottom of 1200 with content at 72 gives 1128.
                frame.bottom - location[1]
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
            // Setting the height causes another global layout; comparing with lastHeight keeps
            // that from repeating.
            if (height != lastHeight) {
                lastHeight = height
                child.layoutParams.height = height
                child.requestLayout()
            }
        }
    }
}
