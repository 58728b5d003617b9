package com.fenvalix.adapter.vh

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvalix.adapter.inflate

/**
 * Holder of a row that carries no data item, only its position.
 */
abstract class NoneTViewHolder(layoutId: Int, container: ViewGroup) :
    RecyclerView.ViewHolder(container.inflate(layoutId)) {

    /**
     * Not a BaseViewHolder, so ViewModule's holder cast would fail on it.
     */
    abstract fun onBindData(dataPosition: Int, layoutPosition: Int)
}
