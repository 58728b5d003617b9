/*
 * Adds and paints gaps around the data rows of one DbViewModule, treating its rows as a grid with
 * module.getSpanCount() columns. dataPosition filters out rows of other modules and state rows,
 * getItemOffsets splits horizontalSpace among the columns, and onDraw fills the left, right and
 * bottom gaps of each visible data row.
 */
package com.fenvalix.adapter.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenvalix.adapter.DbViewModule

/**
 * Gaps between the rows of one module, laid out as a grid of module.getSpanCount() columns:
 * horizontalSpace between columns, verticalSpace under each row, painted in dividerColor.
 */
open class ViewModuleItemDecoration(
    private val module: DbViewModule<*, *>,
    private val horizontalSpace: Int,
    protected var verticalSpace: Int
) : RecyclerView.ItemDecoration() {

    @JvmField
    var dividerColor = 0xFFEEEEEE.toInt()

    /**
     * 最后一行下方不留间隔
     */
    @JvmField
    var noneBottomDivider = false

    private val paint = Paint()

    private val bounds = Rect()

    fun setDividerColor(color: Int) {
        dividerColor = color
    }

    fun setNoneBottomDivider(none: Boolean) {
        noneBottomDivider = none
    }

    /**
     * -1 unless the view is a data row of module.
     */
    private fun dataPosition(view: View, parent: RecyclerView): Int {
        val position = parent.getChildAdapterPosition(view)
        val dataPosition = position - module.startPosition
        val isData = position != RecyclerView.NO_POSITION && !module.isShowState() && dataPosition in 0 until module.size
        return if (isData) dataPosition else -1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val dataPosition = dataPosition(view, parent)
        if (dataPosition < 0) return
        // coerceAtLeast keeps a span count of 0 or less from dividing by zero.
        val span = module.getSpanCount().coerceAtLeast(1)
        val column = dataPosition % span
        // Example with span 3 and horizontalSpace 30: the columns get left/right 0/20, 10/10 and
        // 20/0, so each gap between neighbours adds up to 30 and the outer edges stay flush.
        outRect.left = column * horizontalSpace / span
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / span
        // Example: 7 items in 3 columns leave item 6 alone in the last row, since 6/3 equals
        // (7-1)/3 = 2.
        val lastRow = dataPosition / span == (module.size - 1) / span
        outRect.bottom = if (lastRow && noneBottomDivider) 0 else verticalSpace
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (Color.alpha(dividerColor) == 0) return
        paint.color = dividerColor
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (dataPosition(child, parent) < 0) continue
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // The side rectangles cover only the child's own height, while the bottom one covers
            // the full decorated width.
            c.drawRect(bounds.left.toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), bounds.right.toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(bounds.left.toFloat(), child.bottom.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
        }
    }
}
