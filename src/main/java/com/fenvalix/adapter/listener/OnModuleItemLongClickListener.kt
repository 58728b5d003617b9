/*
 * Long-click counterpart, passing the item with its data-list and adapter indices and returning a
 * Boolean.
 */
package com.fenvalix.adapter.listener

interface OnModuleItemLongClickListener<T> {

    /**
     * dataPosition 数据源列表内的index
     * adapterPosition RV列表内的index
     */
    fun onModuleItemLongClick(data: T, dataPosition: Int, adapterPosition: Int): Boolean

}
