/*
 * Turns each IBaseResponse from an RxJava stream into simpler callbacks: onStart on subscribe,
 * then onSuccess and onResult for a successful entity, or onFailed with the entity's code and
 * message. A null code is reported as onFailed with -2. A stream error is reported as onFailed
 * with the HTTP status or -100, and is followed by one call to onComplete.
 */
package com.ve.fshttp

import android.util.Log

import com.ve.fshttp.bean.IBaseResponse

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import retrofit2.HttpException

abstract class CommonObserver<R> : Observer<IBaseResponse<R?>?> {

    /**
     * Holds the last entity passed to onNext; as it is lateinit, reading it before any onNext
     * throws.
     */
    lateinit var mBaseResult: IBaseResponse<R?>

    override fun onSubscribe(d: Disposable) {
        onStart()
    }

    override fun onNext(entity: IBaseResponse<R?>) {
        mBaseResult = entity
        when (val stateCode = entity.code()) {
            null -> onFailed(-2, "实体状态码为 null")
            else -> {
                if (entity.isSuccess()) {
                    // A successful entity with null data still calls onSuccess but skips onResult.
                    onSuccess()
                    val data: R? = entity.data()
                    if (data != null) {
                        onResult(data)
                    }
                } else {
                    onFailed(stateCode, entity.msg())
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        when (e) {
            is HttpException -> onFailed(e.code(), e.message())
            else -> {
                val stackTraceString = Log.getStackTraceString(e)
                onFailed(
                    -100,
                    "网络请求发生错误，但错误不是 HttpException！, " +
                            "具体错误是\n${stackTraceString.ifEmpty { e.message }}"
                )
            }
        }
        // An error ends the stream without onComplete, so it is called here once.
        onComplete()
    }

    open fun onFailed(code: Int, msg: String?) {
    }

    abstract fun onResult(result: R)
    open fun onStart() {}
    open fun onSuccess() {}
    override fun onComplete() {}
}
