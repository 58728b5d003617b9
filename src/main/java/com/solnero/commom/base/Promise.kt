/*
 * Chains steps on a value that may be missing or failed, and carries an AppException along instead
 * of throwing. then runs func only when there is no error and data is non-null, and wraps the
 * result, a thrown exception or the missing value as the next Promise. catch hands any stored
 * error to the handler.
 */
package com.solnero.commom.base

import com.solnero.commom.exception.AppException

/**
 * 使用promise方式链式处理结果和错误
 */
class Promise<T>(var data: T?, private val error: AppException? = null) {

    /**
     * Example: Promise(5).then { it * 2 } holds 10. Promise(null).then { … } never calls func and
     * holds AppException(10002), and any later then passes that error on. If func returns null,
     * the next then gives 10002 as well.
     */
    fun <K> then(func: (T) -> K): Promise<K> {
        //是否有错误，如果错误则中断链
        error?.let {
            return Promise(
                null,
                it,
            )
        }

        try {
            //调用次级业务
            data?.let {
                val ret = func.invoke(it)
                return Promise(
                    ret,
                    null
                )
            }
            //如果没结果则返回错误
            return Promise(
                null,
                AppException(10002)
            )
        } catch (e: Throwable) {
            return Promise(
                null,
                AppException(e)
            )
        }
    }

    fun catch_(handlerError: ((error: AppException) -> Unit)? = null) {
        error?.let {
            handlerError?.invoke(it)
        }
    }

    fun catch(handlerError: ((error: AppException) -> Unit)? = null) = catch_(handlerError)
}
