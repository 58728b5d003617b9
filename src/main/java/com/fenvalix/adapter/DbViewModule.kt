/*
 * Specializes ViewModule so each row is a DbHolder that inflates layoutId, binds it, and forwards
 * binding to the module's abstract onBindData with the row's binding object. Binds without
 * payloads take the full path through ViewModule; binds with payloads go to the payload overload,
 * which by default falls back to the full bind.
 */
package com.fenvalix.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.fenvalix.adapter.vh.BaseDbViewHolder

/**
 * A ViewModule whose rows all use one data-binding layout.
 */
abstract class DbViewModule<T, DB : ViewDataBinding>(private val layoutId: Int) : ViewModule<T>() {

    abstract fun onBindData(dataBinding: DB, data: T, dataPosition: Int, layoutPosition: Int)

    /**
     * Called instead of the full bind when the change carries payloads.
     */
    open fun onBindData(dataBinding: DB, data: T, dataPosition: Int, layoutPosition: Int, payloads: MutableList<Any?>) =
        onBindData(dataBinding, data, dataPosition, layoutPosition)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> = DbHolder(parent)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(
        holder: BaseViewHolder<T>, data: T, dataPosition: Int, adapterPosition: Int, payloads: MutableList<Any?>
    ) {
        // An empty payload list, which RecyclerViewAdapter passes for plain binds, means a full
        // rebind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, data, dataPosition, adapterPosition, payloads)
        } else {
            (holder as DbViewModule<T, DB>.DbHolder).bindPayloads(data, dataPosition, adapterPosition, payloads)
        }
    }

    /**
     * Being an inner class, each holder reaches the module's onBindData overloads through
     * this@DbViewModule.
     */
    private inner class DbHolder(parent: ViewGroup) : BaseDbViewHolder<T, DB>(layoutId, parent) {

        override fun onBindData(data: T, dataPosition: Int, adapterPosition: Int) =
            this@DbViewModule.onBindData(mDataBinding, data, dataPosition, adapterPosition)

        fun bindPayloads(data: T, dataPosition: Int, adapterPosition: Int, payloads: MutableList<Any?>) =
            this@DbViewModule.onBindData(mDataBinding, data, dataPosition, adapterPosition, payloads)
    }
}
