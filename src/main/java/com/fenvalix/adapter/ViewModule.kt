/*
 * Holds a module's items in dataList, one row per item, and implements BaseViewModule's data hooks
 * by delegating to onCreateViewHolder and the holder's onBindData. Replacing the list copies it
 * and refreshes the whole adapter, addAll inserts only the new rows when no state row was showing,
 * and set rebinds one row. A click listener, if set, is attached to each row as it is bound.
 */
package com.fenvalix.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvalix.adapter.listener.OnModuleItemClickListener

/**
 * A module over a flat list of items, one row per item.
 */
abstract class ViewModule<T> : BaseViewModule() {

    @JvmField
    val dataList: MutableList<T> = ArrayList()

    private var mClick: ((T, Int, Int) -> Unit)? = null

    /**
     * The setter goes through setList, so assigning list copies it and refreshes.
     */
    var list: List<T>
        get() = dataList
        @JvmName("assignList") set(value) = setList(value)

    val size: Int
        get() = dataList.size

    fun size() = dataList.size

    fun getDataList(): MutableList<T> = dataList

    fun getItem(position: Int): T? = dataList.getOrNull(position)

    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T>

    open fun getItemViewType(dataPosition: Int): Int = 0

    open fun setList(list: MutableList<T>) {
        // Copied first so that passing dataList itself, or a list that aliases it, is not emptied
        // by clear().
        val items = ArrayList(list)
        dataList.clear()
        dataList.addAll(items)
        onDataSet()
        notifyDataSetChanged()
    }

    @JvmName("setReadOnlyList")
    fun setList(list: List<T>) = setList(list.toMutableList())

    /**
     * 单条数据的模块
     */
    fun setData(data: T) = setList(mutableListOf(data))

    fun addAll(list: List<T>) {
        // A state row would be swapped for data rows, so a range insert at that place would not
        // match the change; in that case the whole adapter is refreshed.
        val wasState = isShowState()
        // Taken before the add: startPosition 2 and 3 items make the new rows start at adapter
        // position 5.
        val start = startPosition + dataList.size
        dataList.addAll(list)
        onDataSet()
        if (wasState) notifyDataSetChanged() else adapter?.notifyItemRangeInserted(start, list.size)
    }

    fun set(index: Int, data: T) {
        dataList[index] = data
        notifyItemChanged(index)
    }

    fun setOnModuleItemClickListener(listener: OnModuleItemClickListener<T>) {
        // Both listener forms are stored as the same function type that the bind code calls.
        mClick = listener::onModuleItemClick
    }

    fun setOnModuleItemClickListener(listener: (data: T, dataPosition: Int, adapterPosition: Int) -> Unit) {
        mClick = listener
    }

    protected open fun onBindViewHolder(
        holder: BaseViewHolder<T>, data: T, dataPosition: Int, adapterPosition: Int, payloads: MutableList<Any?>
    ) = holder.onBindData(data, dataPosition, adapterPosition)

    override fun getDataCount() = dataList.size

    override fun getDataViewType(dataPosition: Int) = getItemViewType(dataPosition)

    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateViewHolder(parent, viewType)

    @Suppress("UNCHECKED_CAST")
    override fun onBindDataViewHolder(
        holder: RecyclerView.ViewHolder, dataPosition: Int, adapterPosition: Int, payloads: MutableList<Any?>
    ) {
        mClick?.let { click ->
            // Positions are read at click time, since rows may have moved since binding.
            holder.itemView.setOnClickListener {
                val clickAdapterPosition = holder.bindingAdapterPosition
                val clickDataPosition = clickAdapterPosition - startPosition
                if (clickAdapterPosition != RecyclerView.NO_POSITION && clickDataPosition in dataList.indices) {
                    click(dataList[clickDataPosition], clickDataPosition, clickAdapterPosition)
                }
            }
        }
        onBindViewHolder(holder as BaseViewHolder<T>, dataList[dataPosition], dataPosition, adapterPosition, payloads)
    }
}
