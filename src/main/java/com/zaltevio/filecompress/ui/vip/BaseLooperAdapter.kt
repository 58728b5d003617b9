/*
 * Base RecyclerView adapter for an endless carousel: it reports a huge item count so scrolling
 * never reaches an end, and subclasses map each position back onto dataList. onCreateViewHolder
 * inflates the subclass layout through data binding into BaseLooperVH, and onBindViewHolder makes
 * the root view report its adapter position to onItemClick.
 */
package com.zaltevio.filecompress.ui.vip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zaltevio.commom.ext.clickWithTrigger

abstract class BaseLooperAdapter<T, DB : ViewDataBinding>(
    data: List<T>
) : RecyclerView.Adapter<BaseLooperAdapter.BaseLooperVH<DB>>() {

    /**
     * 条目点击监听
     */
    var onItemClick: ((position: Int) -> Unit)? = null

    /**
     * 条目数据列表
     */
    val dataList: MutableList<T> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLooperVH<DB> {
        val viewBinding = DataBindingUtil.inflate<DB>(
            LayoutInflater.from(parent.context),
            getLayoutId(),
            parent,
            false
        )
        return BaseLooperVH(viewBinding)
    }

    override fun onBindViewHolder(holder: BaseLooperVH<DB>, position: Int) {
        holder.viewBinding.root.clickWithTrigger {
            onItemClick?.invoke(position)
        }
    }

    // 无限循环展示
    override fun getItemCount(): Int {
        // Since positions run far past dataList, subclasses must reduce them before indexing, e.g.
        // position % dataList.size.
        return Int.MAX_VALUE
    }

    abstract fun getLayoutId(): Int

    /**
     * ViewHolder
     */
    class BaseLooperVH<DB : ViewDataBinding>(
        val viewBinding: DB
    ) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Copies the constructor list into dataList, so later changes to the caller's list are not
     * seen here.
     */
    init {
        dataList.run {
            clear()
            addAll(data)
        }
    }

}
