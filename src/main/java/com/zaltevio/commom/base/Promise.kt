/*
 * Chains steps on a value while carrying an AppException. Each then call runs func only when there
 * is no earlier error and data is not null. catch passes any error to the handler.
 */
package com.zaltevio.commom.base

import com.zaltevio.commom.exception.AppException

class Promise<T>(var data: T?, private val error: AppException? = null) {
    fun <K> then(func: (T) -> K): Promise<K> {
        if (error != null) {
            // An earlier error skips func and is passed on unchanged.
            return Promise(null, error)
        }
        return try {
            if(data != null){
                Promise(func(data!!), null)
            }else{
                // Null data with no earlier error becomes AppException(10002).
                Promise(null, AppException(10002))
            }
        } catch (e: Throwable) {
            // Anything func throws is wrapped, so the chain never throws.
            Promise(null, AppException(e))
        }
    }

    fun catch(handlerError:((error: AppException) -> Unit)? = null){
        error?.let { handlerError?.invoke(it) }
    }

    fun catch_(handlerError: ((error: AppException) -> Unit)? = null) = catch(handlerError)
}
