package com.solnero.commom.base

/**
 * 发起请求时 是否 显示 toast
 */
enum class ToastType{
    /**
     * 错误、成功 都不显示
     */
    NONE,

    /**
     * 只显示错误
     */
    ERROR,

    /**
     * 都显示
     */
    ALL
}
