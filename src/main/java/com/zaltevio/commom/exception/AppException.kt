/*
 * Defines a runtime exception carrying an integer errorCode. The code is derived from a cause's
 * type or passed in directly. message turns each known code into user-facing text.
 */
package com.zaltevio.commom.exception

import com.zaltevio.commom.utils.HdSdk
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

open class AppException : RuntimeException, IErrorCode {

    val errorCode: Int

    constructor(throwable: Throwable?) : super(throwable) {

        // Connect failures map to 10001, timeouts to 10005, cancellation to 10006 and
        // out-of-memory to 10007. A wrapped AppException keeps its own code, and anything else
        // becomes -1.
        errorCode = throwable.run {
            when {
                throwable is ConnectException -> 10001
                throwable is SocketTimeoutException -> 10005
                throwable is CancellationException -> 10006
                throwable is OutOfMemoryError -> 10007
                throwable is AppException -> throwable.errorCode
                else -> -1
            }
        }
    }

    constructor(message: String?, errorCode: Int) : super(message) {
        this.errorCode = errorCode
    }

    constructor(errorCode: Int) : super() {
        this.errorCode = errorCode
    }

    constructor(message: String?) : super(message) {
        // 10004 makes message return this text unchanged.
        this.errorCode = 10004;
    }


    override val message: String?
        get() {
            return when (errorCode) {
                10001 -> "请检查网络连接"
                10002 -> "没有数据"
                10004 -> super.message
                10005 -> "网络连接超时"
                // Cancellation yields an empty message rather than an error text.
                10006 -> ""
                10007 -> "手机内存不足"
                else -> if (HdSdk.isDebug) super.message else "未知错误"
            }
        }
}
