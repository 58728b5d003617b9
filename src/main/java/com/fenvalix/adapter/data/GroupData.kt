package com.fenvalix.adapter.data

/**
 * A group row of a GroupViewModule with its child rows.
 */
interface GroupData<C> {

    /**
     * The module counts getChildSize() + 1 rows for this group.
     */
    fun getChildSize(): Int

    fun getChildList(): List<C>

    fun getChild(childPosition: Int): C
}
