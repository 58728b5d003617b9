package com.fenvalix.adapter.listener

/**
 * Click on a child row of a GroupViewModule.
 */
interface OnChildItemClickListener<C, G> {

    /**
     * dataPosition 模块内的行index（分组行也计入）
     */
    fun onChildItemClick(child: C, group: G, groupIndex: Int, childIndex: Int, dataPosition: Int)
}
