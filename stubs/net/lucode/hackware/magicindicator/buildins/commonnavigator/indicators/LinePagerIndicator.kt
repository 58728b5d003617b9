// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
// (MagicIndicator library, not served): a rounded line at the bottom, under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {

    companion object {
        const val MODE_MATCH_EDGE = 0
        /** The line is lineWidth wide, centred under the title. */
        const val MODE_EXACTLY = 2
    }

    var mode = MODE_MATCH_EDGE
    var lineHeight = 0f
    var lineWidth = 0f
    var roundRadius = 0f
    /** Eases the line's left edge while the pager scrolls; endInterpolator eases the right edge. */
    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val line = RectF()

    /**
     * Only the first colour is used; the library shifts between colours as pages change.
     */
    fun setColors(vararg colors: Int) {
        paint.color = colors.first()
        invalidate()
    }

    override fun onScrolled(from: RectF, to: RectF, offset: Float) {
        val start = startInterpolator.getInterpolation(offset)
        val end = endInterpolator.getInterpolation(offset)
        line.left = left(from) + (left(to) - left(from)) * start
        line.right = right(from) + (right(to) - right(from)) * end
        invalidate()
    }

    private fun left(span: RectF) = if (mode == MODE_EXACTLY) span.centerX() - lineWidth / 2 else span.left

    private fun right(span: RectF) = if (mode == MODE_EXACTLY) span.centerX() + lineWidth / 2 else span.right

    override fun onDraw(canvas: Canvas) {
        line.top = height - lineHeight
        line.bottom = height.toFloat()
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint)
    }
}
