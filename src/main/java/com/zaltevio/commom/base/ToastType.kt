/*
 * Three plain constants, NONE, ERROR and ALL, with no fields or behaviour.
 */
package com.zaltevio.commom.base

/**
 * 错误弹窗展示的时机
 */
enum class ToastType{
    NONE,
    ERROR,
    ALL
}
