package com.fenvalix.adapter.listener

/**
 * A utility interface to deliver the current data state.
 */
interface DataStateChangeListener {
    /**
     * 数据加载中，包括首页加载提示和上拉加载更多
     */
  fun onLoading()

    /**
     * 数据加载成功，包括首页加载提示和上拉加载更多
     */
  fun onSuccess() {}

    /**
     * 数据加载失败，包括首页加载提示和上拉加载更多
     */
  fun onFail(errorCode: Int, message: String)

    /**
     * 数据更新后的数量
     */
  fun onSizeChange(size: Int)
}
