/*
 * Flattens a list of groups into rows: group i takes one group row followed by getChildSize()
 * child rows, and locate maps a row index back to a group index and child index. View types are
 * TYPE_GROUP and TYPE_CHILD, which pick between the two abstract holder factories, and binding
 * finds the group and child again with locate. setList copies the groups and refreshes; a child
 * click listener is attached at bind time and locates its row again when clicked.
 */
package com.fenvalix.adapter

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fenvalix.adapter.data.GroupData
import com.fenvalix.adapter.listener.OnChildItemClickListener

/**
 * Rows of groups: each group is one group row followed by one row per child.
 */
abstract class GroupViewModule<C, G : GroupData<C>> : BaseViewModule() {

    /**
     * Owned copy of the list passed to setList, so later changes to the caller's list do not show
     * up until setList is called again.
     */
    private val groups = ArrayList<G>()

    private var mChildClick: OnChildItemClickListener<C, G>? = null

    abstract fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ChildHolder<out ViewDataBinding>

    abstract fun onCreateGroupTopViewHolder(parent: ViewGroup, viewType: Int): GroupHolder<out ViewDataBinding>

    fun setList(list: List<G>) {
        val items = ArrayList(list)
        groups.clear()
        groups.addAll(items)
        onDataSet()
        notifyDataSetChanged()
    }

    fun setOnChildItemClickListener(listener: OnChildItemClickListener<C, G>) {
        mChildClick = listener
    }

    /**
     * TYPE_GROUP(1) for a group row, TYPE_CHILD for a child row
     */
    fun getDataType(dataPosition: Int): Int =
        locate(dataPosition) { _, childIndex -> if (childIndex < 0) TYPE_GROUP else TYPE_CHILD }

    /**
     * Finds the group of a row; childIndex is -1 for the group row itself.
     */
    private inline fun <R> locate(dataPosition: Int, block: (groupIndex: Int, childIndex: Int) -> R): R {
        // Example with groups of 2 and 0 children: row 0 gives (0,-1), rows 1 and 2 give (0,0) and
        // (0,1), row 3 gives (1,-1); row 4 passes every group and throws.
        var rest = dataPosition
        groups.forEachIndexed { index, group ->
            if (rest <= group.getChildSize()) return block(index, rest - 1)
            rest -= group.getChildSize() + 1
        }
        throw IndexOutOfBoundsException("dataPosition $dataPosition, size ${getDataCount()}")
    }

    override fun getDataCount() = groups.sumOf { it.getChildSize() + 1 }

    override fun getDataViewType(dataPosition: Int) = getDataType(dataPosition)

    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_GROUP) onCreateGroupTopViewHolder(parent, viewType) else onCreateChildViewHolder(parent, viewType)

    override fun onBindDataViewHolder(
        holder: RecyclerView.ViewHolder, dataPosition: Int, adapterPosition: Int, payloads: MutableList<Any?>
    ) = locate(dataPosition) { groupIndex, childIndex ->
        val group = groups[groupIndex]
        if (childIndex < 0) {
            (holder as GroupHolder<*>).bind(group, groupIndex, dataPosition, adapterPosition)
        } else {
            mChildClick?.let { click ->
                holder.itemView.setOnClickListener {
                    // The row is found again at click time from bindingAdapterPosition minus
                    // startPosition, so a click after the list changed reports the child now at
                    // that row, and a position that is now a group row calls nothing.
                    val clickPosition = holder.bindingAdapterPosition - startPosition
                    if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION && clickPosition in 0 until getDataCount()) {
                        locate(clickPosition) { gi, ci ->
                            if (ci >= 0) click.onChildItemClick(groups[gi].getChild(ci), groups[gi], gi, ci, clickPosition)
                        }
                    }
                }
            }
            (holder as ChildHolder<*>).bind(group, group.getChild(childIndex), groupIndex, childIndex, dataPosition, adapterPosition)
        }
    }

    abstract inner class ChildHolder<DB : ViewDataBinding>(layoutId: Int, parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.inflate(layoutId)) {

        /**
         * The !! makes holder creation fail when the inflated layout yields no binding.
         */
        private val dataBinding: DB = DataBindingUtil.bind(itemView)!!

        internal fun bind(group: G, child: C, groupIndex: Int, childIndex: Int, dataPosition: Int, adapterPosition: Int) =
            onBindData(dataBinding, group, child, groupIndex, childIndex, dataPosition, adapterPosition)

        abstract fun onBindData(
            dataBing: DB, group: G, child: C, groupIndex: Int, childIndex: Int, dataPosition: Int, adapterPosition: Int
        )
    }

    abstract inner class GroupHolder<DB : ViewDataBinding>(layoutId: Int, parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.inflate(layoutId)) {

        private val dataBinding: DB = DataBindingUtil.bind(itemView)!!

        internal fun bind(group: G, groupIndex: Int, dataPosition: Int, adapterPosition: Int) =
            onBindData(dataBinding, group, groupIndex, dataPosition, adapterPosition, true)

        abstract fun onBindData(
            dataBing: DB, group: G, groupIndex: Int, dataPosition: Int, adapterPosition: Int, expend: Boolean
        )
    }

    companion object {
        const val TYPE_GROUP = 1
        const val TYPE_CHILD = 2
    }
}
