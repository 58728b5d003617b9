/*
 * Runs a caller-supplied suspend request block in one shared coroutine scope on the main
 * dispatcher and hands its value to HttpHandler, which picks between onResult and onFailed. The
 * three launch methods differ only in the block's return type and in which HttpHandler method they
 * call. Each one first makes sure the scope exists. An exception thrown by the block is passed to
 * onFailed through HttpHandler.handleException, and onComplete runs afterwards in every case.
 */
package com.zaltevio.filecompress.network

import com.google.gson.JsonObject
import com.ve.fshttp.HttpHandler
import com.ve.fshttp.bean.IBaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object BaseHttp {

    /**
     * Holds the single scope reused by every launch. It is created by initCoroutineScope on the
     * first call and never replaced after that, so it must exist before launch is used on it.
     */
    private lateinit var mCoroutineScope: CoroutineScope


    /**
     * 发送请求
     */
    fun <T> launchHttp(
        block: suspend CoroutineScope.() -> IBaseResponse<T>,
        onResult: (result: T) -> Unit,
        onFailed: ((code: Int, msg: String?) -> Unit)? = null,
        onComplete: (() -> Unit)? = null
    ) {
        initCoroutineScope()
        mCoroutineScope.launch {
            try {
                // The block is evaluated before handleResult runs. If the block throws, neither
                // onResult nor the handler is reached, and control goes to the catch.
                HttpHandler.handleResult(block(), onResult, onFailed)
            } catch (e: Exception) {
                // When onFailed is null, the exception is dropped silently. CancellationException
                // is also an Exception, so a cancelled request reaches onFailed here too.
                onFailed?.let { HttpHandler.handleException(e, onFailed) }
            } finally {
                // This runs after success, a handled failure or a caught exception, and it runs on
                // the main dispatcher.
                onComplete?.invoke()
            }
        }
    }


    /**
     * 发送请求
     */
    fun launchHttpString(
        block: suspend CoroutineScope.() -> Any,
        onResult: (result: Any) -> Unit,
        onFailed: ((code: Int, msg: String?) -> Unit)? = null,
        onComplete: (() -> Unit)? = null
    ) {
        initCoroutineScope()
        mCoroutineScope.launch {
            try {
                HttpHandler.handleResultString(block(), onResult, onFailed)
            } catch (e: Exception) {
                onFailed?.let { HttpHandler.handleException(e, onFailed) }
            } finally {
                onComplete?.invoke()
            }
        }
    }

    /**
     * 发送请求，返回JSONObject
     */
    fun launchHttpJSONObject(
        block: suspend CoroutineScope.() -> JsonObject,
        onResult: (result: JsonObject) -> Unit,
        onFailed: ((code: Int, msg: String?) -> Unit)? = null,
        onComplete: (() -> Unit)? = null
    ) {
        initCoroutineScope()
        mCoroutineScope.launch {
            try {
                // A JsonObject result goes through the same handleResultString path as the untyped
                // variant.
                HttpHandler.handleResultString(block(), onResult, onFailed)
            } catch (e: Exception) {
                onFailed?.let { HttpHandler.handleException(e, onFailed) }
            } finally {
                onComplete?.invoke()
            }
        }
    }


    private fun initCoroutineScope() {
        if (BaseHttp::mCoroutineScope.isInitialized.not()) {
            // Dispatchers.Main puts the block and onComplete on the main thread.
            mCoroutineScope = CoroutineScope(Job() + Dispatchers.Main)
        }
    }
}
