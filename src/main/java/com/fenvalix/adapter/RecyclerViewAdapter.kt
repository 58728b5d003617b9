/*
 * Concatenates several modules into one RecyclerView adapter: every adapter call is forwarded to
 * AdapterHelper, which walks the modules in order and turns an adapter position into a module and
 * a position inside it. Each module gets this adapter in init, which it uses to send change
 * notifications and to reach the attached RecyclerView. When the layout manager is a
 * GridLayoutManager, span sizes also come from the modules.
 */
package com.fenvalix.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows several modules one after another in a single RecyclerView.
 */
class RecyclerViewAdapter(modules: Array<out BaseViewModule>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    constructor(module: BaseViewModule) : this(arrayOf(module))

    /**
     * Declared before init, so a module that reads adapterHelper finds it set once its adapter is
     * assigned.
     */
    val adapterHelper = AdapterHelper(this, modules)

    internal var recyclerView: RecyclerView? = null

    init {
        modules.forEach { it.adapter = this }
    }

    override fun getItemCount() = adapterHelper.itemCount

    override fun getItemViewType(position: Int) = adapterHelper.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = adapterHelper.createViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) =
        adapterHelper.bindViewHolder(holder, position, payloads)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        (recyclerView.layoutManager as? GridLayoutManager)?.let { manager ->
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = adapterHelper.getSpanSize(position, manager.spanCount)
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (this.recyclerView === recyclerView) this.recyclerView = null
    }
}

/**
 * Maps adapter positions to modules and back.
 */
class AdapterHelper internal constructor(
    val adapter: RecyclerViewAdapter,
    private val modules: Array<out BaseViewModule>
) {

    /**
     * Adapter view type = index in this list of (module, module view type).
     */
    private val viewTypes = ArrayList<Pair<BaseViewModule, Int>>()

    val itemCount: Int
        get() = modules.sumOf { it.rowCount() }

    fun startPosition(module: BaseViewModule): Int {
        var start = 0
        for (m in modules) {
            if (m === module) break
            start += m.rowCount()
        }
        return start
    }

    private inline fun <R> locate(position: Int, block: (module: BaseViewModule, modulePosition: Int) -> R): R {
        var rest = position
        for (module in modules) {
            val count = module.rowCount()
            // Example with row counts 3, 1 and 4: position 3 gives the second module at 0,
            // position 5 the third at 1, and position 8 throws.
            if (rest < count) return block(module, rest)
            rest -= count
        }
        throw IndexOutOfBoundsException("position $position, size $itemCount")
    }

    fun getItemViewType(position: Int): Int = locate(position) { module, modulePosition ->
        val key = module to module.rowType(modulePosition)
        // Example: the first row seen of module A with its type 0 gets adapter type 0, a loading
        // row of module B then gets 1, and later rows of A with type 0 reuse 0; the list only
        // grows.
        viewTypes.indexOf(key).takeIf { it >= 0 } ?: viewTypes.run { add(key); size - 1 }
    }

    fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        viewTypes[viewType].let { (module, moduleType) -> module.createHolder(parent, moduleType) }

    fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) =
        locate(position) { module, modulePosition -> module.bindHolder(holder, modulePosition, position, payloads) }

    /**
     * Whether the row at this adapter position is a header that sticks to the top.
     */
    fun isStickyItem(position: Int): Boolean = position in 0 until itemCount &&
        locate(position) { module, modulePosition -> !module.isShowState() && module.isStickyItem(modulePosition) }

    fun getSpanSize(position: Int, spanCount: Int): Int = locate(position) { module, _ ->
        if (module.isShowState()) spanCount else (spanCount / module.getSpanCount()).coerceAtLeast(1)
    }
}
