/*
 * Turns a parsed response or a caught request exception into one call of a success callback or a
 * failure callback that takes a code and a message. Locally detected failures use the negative
 * codes -1, -2 and -100, while HTTP errors pass their own status code through.
 */
package com.ve.fshttp

import android.util.Log
import com.google.gson.JsonObject
import com.ve.fshttp.bean.IBaseResponse
import retrofit2.HttpException

object HttpHandler {

    /**
     * 处理普通数据请求类型
     */
    fun <T> handleResult(
        entity: IBaseResponse<T>?,
        onResult: (data: T) -> Unit,
        onFailed: ((code: Int, msg: String?) -> Unit)? = null
    ) {
        if (entity == null) {// 数据对象为空
            onFailed?.invoke(-1, "实体为 null")
            return
        }

        val code = entity.code()
        val msg = entity.msg()

        if (code == null) {//状态码为空
            onFailed?.invoke(-2, "实体状态码为 null")
            return // 终止函数执行，避免下面的代码去执行 entity.isSuccess 方法
        }

        if (entity.isSuccess()) {// 数据对象成功
            val data = entity.data()
            // On success with null data, neither callback runs.
            if (data != null) {
                onResult.invoke(data)
            }
        } else {// 数据对象错误
            onFailed?.invoke(code, msg)
        }
    }

    /**
     * 异常的时候统一处理
     */
    fun handleException(e: Exception, onFailed: (code: Int, msg: String?) -> Unit) {
        if (e is HttpException) {// HTTP 请求发生错误会抛出此异常
            val code = e.code() // http code
            val msg = e.message()

            onFailed.invoke(code, msg)
        } else {// 其它异常，交给调用方处理
            val stackTraceS = Log.getStackTraceString(e)
            // If the stack trace text is empty, the exception message is used instead.
            onFailed.invoke(-100, "网络请求发生错误，但错误不是 HttpException！, 具体错误是\n${stackTraceS.ifEmpty { e.message }}")
        }
    }


    fun handleResultString(
        entity: JsonObject?,
        onResult: (data: JsonObject) -> Unit,
        onFailed: ((code: Int, msg: String?) -> Unit)? = null
    ) {
        if (entity == null) {// 数据对象为空
            onFailed?.invoke(-1, "实体为 null")
            return
        }
        onResult.invoke(entity)
    }

    /**
     * A static JsonObject argument resolves to the more specific overload above; both behave the
     * same.
     */
    fun handleResultString(
        entity: Any?,
        onResult: (data: Any) -> Unit,
        onFailed: ((code: Int, msg: String?) -> Unit)? = null
    ) {
        if (entity == null) {// 数据对象为空
            onFailed?.invoke(-1, "实体为 null")
            return
        }
        onResult.invoke(entity)
    }

}
