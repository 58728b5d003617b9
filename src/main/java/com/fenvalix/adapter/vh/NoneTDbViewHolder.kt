/*
 * Binds each item view with data binding when the holder is built, failing there if the layout has
 * no binding, and forwards every position-based bind call to a subclass hook that also receives
 * that binding.
 */
package com.fenvalix.adapter.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class NoneTDbViewHolder<DB : ViewDataBinding>(layoutId: Int, container: ViewGroup) :
  NoneTViewHolder(layoutId, container) {

  // View数据绑定
  protected var mDataBinding: DB = DataBindingUtil.bind(itemView)!!

  /**
   * 绑定数据
   */
  open override fun onBindData(dataPosition: Int, layoutPosition: Int) {
    onBindData(mDataBinding, dataPosition, layoutPosition)
  }

  /**
   * 绑定数据
   */
  protected abstract fun onBindData(dataBind: DB, dataPosition: Int, layoutPosition: Int)
}
