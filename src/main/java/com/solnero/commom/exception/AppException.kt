/*
 * Wraps failures in a RuntimeException that carries a numeric error code, either mapped from a
 * caught throwable's type or given directly, and derives the message from that code; codes without
 * a fixed text fall back to the plain exception message.
 */
package com.solnero.commom.exception

import com.zaltevio.commom.exception.IErrorCode
import com.zaltevio.commom.utils.HdSdk
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

open class AppException : RuntimeException, IErrorCode
{
    val errorCode: Int

    // Null throwables, or throwables of any other type, keep code -1, which the message getter
    // sends to its default branch.
    constructor(throwable: Throwable?) : super(throwable)
    {
        var code = -1
        if (throwable != null)
        {
            if (throwable is ConnectException)
            {
                code = 10001
            }

            if (throwable is SocketTimeoutException)
            {
                code = 10005
            }


            if (throwable is CancellationException)
            {
                code = 10006
            }

            if (throwable is OutOfMemoryError){
                code=10007
            }
        }

        errorCode = code
    }

    constructor(errorCode: Int) : super()
    {
        this.errorCode = errorCode

    }

    constructor(message: String?, errorCode: Int) : super(message)
    {
        this.errorCode = errorCode

    }

    // A message-only exception gets code 10004, so the getter returns that message unchanged.
    constructor(message: String?) : super(message)
    {
        this.errorCode = 10004

    }


    override val message: String?
        get()
        {

            // Each known code returns a fixed text and ignores any message that was passed in;
            // 10006 (cancellation) yields an empty string, and 10002 can only come from the
            // code-taking constructors.
            when (errorCode)
            {
                10001 ->
                {
                    return "请检查网络连接"
                }

                10002 ->
                {
                    return "没有数据"
                }

                10005 ->
                {
                    return "网络连接超时"
                }

                10007->{

                    return "手机内存不足"
                }

                10006 ->
                {
                    return ""
                }

                10004 ->
                {
                    return super.message
                }

                else -> {
                    if(HdSdk.isDebug){
                        return super.message
                    }else{
                        return super.message
                    }

                }
            }
        }
}
