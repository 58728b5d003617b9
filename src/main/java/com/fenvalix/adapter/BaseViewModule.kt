/*
 * Describes one block of rows that RecyclerViewAdapter lays out after the modules before it, while
 * subclasses supply the count, view types, holders and binding of the data rows. The adapter
 * reaches the rows through rowCount, rowType, createHolder and bindHolder, which put one loading
 * or empty row in place of the data rows while isShowState() is true. changeState refreshes the
 * whole adapter, since the row count can jump between one and the data count.
 */
package com.fenvalix.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvalix.adapter.data.ModuleState

/**
 * One block of rows inside a RecyclerViewAdapter. With openEnableState() a module can show a
 * single loading or empty row instead of its data rows.
 */
abstract class BaseViewModule {

    /**
     * Set by RecyclerViewAdapter when the module is passed to it; while null, context is null,
     * startPosition is 0 and every notify call does nothing.
     */
    internal var adapter: RecyclerViewAdapter? = null

    /**
     * Until openEnableState() is called, state is still updated but isShowState() stays false, so
     * the module keeps showing its data rows, even zero of them.
     */
    private var enableState = false

    private var state = ModuleState.NORMAL

    val context: Context?
        get() = adapter?.recyclerView?.context

    /**
     * 模块第一行在RV列表内的index
     */
    val startPosition: Int
        get() = adapter?.adapterHelper?.startPosition(this) ?: 0

    protected abstract fun getDataCount(): Int

    protected abstract fun getDataViewType(dataPosition: Int): Int

    protected abstract fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    protected abstract fun onBindDataViewHolder(
        holder: RecyclerView.ViewHolder, dataPosition: Int, adapterPosition: Int, payloads: MutableList<Any?>
    )

    open fun onCreateLoadingHolder(parent: ViewGroup): BaseViewHolder<ModuleState> = BlankStateHolder(parent)

    open fun onCreateEmptyViewHolder(parent: ViewGroup): BaseViewHolder<ModuleState> = BlankStateHolder(parent)

    /**
     * 一行内的列数，GridLayoutManager下按此分配span
     */
    open fun getSpanCount(): Int = 1

    open fun isStickyItem(dataPosition: Int): Boolean = false

    fun openEnableState() {
        enableState = true
    }

    /**
     * Loading row only while there is nothing to show yet.
     */
    fun notifyLoading() {
        if (getDataCount() == 0) changeState(ModuleState.LOADING)
    }

    fun notifyForceLoading() = changeState(ModuleState.LOADING)

    fun notifyEmpty() = changeState(ModuleState.EMPTY)

    /**
     * Loading finished: an empty list shows the empty row.
     */
    fun notifyDataSizeChange() =
        changeState(if (getDataCount() == 0) ModuleState.EMPTY else ModuleState.NORMAL)

    fun notifyDataSetChanged() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Rebinds every row of this module; the row count must be unchanged.
     */
    fun notifyDataChanged() {
        // In state mode this rebinds just the single state row.
        adapter?.notifyItemRangeChanged(startPosition, rowCount())
    }

    fun notifyItemChanged(dataPosition: Int) {
        if (!isShowState()) adapter?.notifyItemChanged(startPosition + dataPosition)
    }

    /**
     * New data ends a loading or empty display.
     */
    protected fun onDataSet() {
        // It sends no notification; setList and addAll notify afterwards.
        if (getDataCount() > 0) state = ModuleState.NORMAL
    }

    private fun changeState(newState: ModuleState) {
        state = newState
        notifyDataSetChanged()
    }

    internal fun isShowState() = enableState && state != ModuleState.NORMAL

    /**
     * For example, a module with enableState, no data and state LOADING gives one row; with five
     * items and state NORMAL it gives five.
     */
    internal fun rowCount() = if (isShowState()) 1 else getDataCount()

    internal fun rowType(position: Int) = when {
        !isShowState() -> getDataViewType(position)
        state == ModuleState.LOADING -> TYPE_LOADING
        else -> TYPE_EMPTY
    }

    /**
     * A data view type equal to TYPE_LOADING or TYPE_EMPTY would be built as a state holder, so
     * getDataViewType must avoid those two values.
     */
    internal fun createHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_LOADING -> onCreateLoadingHolder(parent)
        TYPE_EMPTY -> onCreateEmptyViewHolder(parent)
        else -> onCreateDataViewHolder(parent, viewType)
    }

    @Suppress("UNCHECKED_CAST")
    internal fun bindHolder(holder: RecyclerView.ViewHolder, position: Int, adapterPosition: Int, payloads: MutableList<Any?>) {
        if (isShowState()) {
            (holder as BaseViewHolder<ModuleState>).onBindData(state, position, adapterPosition)
        } else {
            onBindDataViewHolder(holder, position, adapterPosition, payloads)
        }
    }

    private class BlankStateHolder(parent: ViewGroup) : BaseViewHolder<ModuleState>(View(parent.context)) {
        override fun onBindData(data: ModuleState, dataPosition: Int, adapterPosition: Int) {}
    }

    private companion object {
        const val TYPE_LOADING = Int.MIN_VALUE
        const val TYPE_EMPTY = Int.MIN_VALUE + 1
    }
}
