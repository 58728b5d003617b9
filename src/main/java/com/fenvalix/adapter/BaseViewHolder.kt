/*
 * Base holder for rows bound to one item; inflate builds a row view with layout params from this
 * parent but leaves attaching it to RecyclerView.
 */
package com.fenvalix.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * dataPosition 数据源列表内的index
     * adapterPosition RV列表内的index
     */
    abstract fun onBindData(data: T, dataPosition: Int, adapterPosition: Int)
}

internal fun ViewGroup.inflate(layoutId: Int): View =
    LayoutInflater.from(context).inflate(layoutId, this, false)
