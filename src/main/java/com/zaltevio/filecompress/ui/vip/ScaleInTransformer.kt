/*
 * ViewPager2 page transformer that shrinks pages as they move off-centre, down to mMinScale (0.85
 * by default) once a page is more than one page width away. Every page scales about its vertical
 * middle, and the horizontal pivot slides toward the edge facing the current page.
 */
package com.zaltevio.filecompress.ui.vip

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ScaleInTransformer(private var mMinScale: Float = MIN_SCALE) : ViewPager2.PageTransformer {

    companion object {
        private const val DEFAULT_CENTER = 0.5f
        private const val MIN_SCALE = 0.85f
    }
 
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height
        view.pivotY = (pageHeight shr 1).toFloat()
        view.pivotX = (pageWidth shr 1).toFloat()
        when {
            position < -1 -> {
                view.scaleX = mMinScale
                view.scaleY = mMinScale
                view.pivotX = pageWidth.toFloat()
            }
            position <= 1 -> {
                if (position < 0) {
                    // Left page, e.g. position -0.5 with 0.85: scale = 0.5*0.15+0.85 = 0.925,
                    // pivotX = 0.75*width.
                    val scaleFactor = -position * DEFAULT_CENTER + DEFAULT_CENTER
                    val scaleX = (1 + position) * (1 - mMinScale) + mMinScale
                    view.scaleX = scaleX
                    view.scaleY = scaleX
                    view.pivotX = pageWidth * scaleFactor
                } else {
                    // Right page, e.g. position 0.5: scale = 0.15*0.5+0.85 = 0.925, pivotX =
                    // 0.25*width; position 0 gives full size.
                    val scaleFactor = 1 - position
                    val scaleX = (1 - mMinScale) * scaleFactor + mMinScale
                    view.scaleX = scaleX
                    view.scaleY = scaleX
                    view.pivotX = pageWidth * (scaleFactor * DEFAULT_CENTER)

                }
            }
            else -> {
                view.pivotX = 0f
                view.scaleX = mMinScale
                view.scaleY = mMinScale
            }
        }
    }
}
