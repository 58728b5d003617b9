/*
 * Smooth scroller that finishes with the target item lined up at the end edge of the list, bottom
 * or right.
 */
package com.zaltevio.filecompress.utils

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class BottomSmoothScroller(context:Context):LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
          return LinearSmoothScroller.SNAP_TO_END
    }

    override fun getHorizontalSnapPreference(): Int {
        return LinearSmoothScroller.SNAP_TO_END
    }
}
