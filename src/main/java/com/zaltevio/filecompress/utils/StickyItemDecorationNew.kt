package com.zaltevio.filecompress.utils

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvalix.adapter.AdapterHelper

/**
 * Keeps the header of the group at the top of the list visible as a copy laid over the list in
 * stickyParent (the layout holding the RecyclerView); the next header pushes it up.
 */
class StickyItemDecorationNew(
    private val adapterHelper: AdapterHelper,
    private val stickyParent: ViewGroup
) : RecyclerView.ItemDecoration() {

    /**
     * The single header copy kept in stickyParent. It is replaced only when the header's view type
     * changes.
     */
    private var stickyHolder: RecyclerView.ViewHolder? = null

    /**
     * The adapter position bound into stickyHolder. NO_POSITION forces a rebind on the next draw.
     */
    private var stickyPosition = RecyclerView.NO_POSITION

    init {
        // Changed data may put another group at the same position, so the header is bound again.
        adapterHelper.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                stickyPosition = RecyclerView.NO_POSITION
            }

            // A range change may alter the bound header as well, so it resets the same way.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()
        })
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val first = if (parent.childCount > 0) parent.getChildAdapterPosition(parent.getChildAt(0)) else RecyclerView.NO_POSITION
        // Walk back from the first visible row to the nearest sticky item, which is that row's
        // group header.
        var position = first
        while (position >= 0 && !adapterHelper.isStickyItem(position)) position--
        if (position < 0) {
            // With no header at or above the top row, the copy is hidden rather than removed, so
            // it can be reused.
            stickyHolder?.itemView?.visibility = View.GONE
            stickyPosition = RecyclerView.NO_POSITION
            return
        }
        val adapter = adapterHelper.adapter
        val viewType = adapter.getItemViewType(position)
        var holder = stickyHolder
        // A header of another view type needs its own holder, and the old holder's view leaves
        // stickyParent.
        if (holder == null || holder.itemViewType != viewType) {
            holder?.let { stickyParent.removeView(it.itemView) }
            holder = adapter.createViewHolder(stickyParent, viewType)
            stickyParent.addView(holder.itemView)
            stickyHolder = holder
            // A new holder is unbound, so the bind below must run.
            stickyPosition = RecyclerView.NO_POSITION
        }
        if (stickyPosition != position) {
            adapter.bindViewHolder(holder, position)
            stickyPosition = position
        }
        holder.itemView.visibility = View.VISIBLE
        // The next header, once it reaches the bottom of this one, pushes it up.
        var offset = 0
        // Starts at 1 because child 0 is the row whose group header is shown.
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (adapterHelper.isStickyItem(parent.getChildAdapterPosition(child))) {
                // Header 100 tall and next header top at 60 gives offset -40, moving the copy 40
                // up. A header further down leaves 0.
                offset = (child.top - holder.itemView.height).coerceAtMost(0)
                break
            }
        }
        // Adding parent.top lines the copy up with the top edge of the list.
        holder.itemView.translationY = (parent.top + offset).toFloat()
    }
}
