package com.ve.fshttp.bean

/**
 * Envelope of a server reply: status code, message and payload.
 */
interface IBaseResponse<T> {
    /**
     * Every accessor except isSuccess may return null.
     */
    fun code(): Int?
    fun msg(): String?
    fun data(): T?
    fun isSuccess(): Boolean
}
