/*
 * Callback receiving a clicked item plus its data-list and adapter indices.
 */
package com.fenvalix.adapter.listener

interface OnModuleItemClickListener<T> {

    /**
     * dataPosition 数据源列表内的index
     * adapterPosition RV列表内的index
     */
    fun onModuleItemClick(data: T, dataPosition: Int, adapterPosition: Int)

}
