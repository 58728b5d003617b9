/*
 * Base ViewModel that exposes loading and toast state as LiveData for the screen to observe, and
 * runs coroutines in viewModelScope. launch installs a default handler that turns an uncaught
 * error into an AppException message toast. launchWithError hands that exception to a caller
 * callback instead. call wraps one suspend function, toggles loading around it, and returns a
 * Promise holding either the data or the AppException, so its errors never reach those handlers.
 */
package com.solnero.commom.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solnero.commom.exception.AppException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

abstract class HdBaseViewModel : ViewModel(), DefaultLifecycleObserver {

    /**
     * Used only as launch's default context, so a caller passing its own context loses this toast.
     */
    private val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            toast(AppException(exception).message)
        }
    }

    /**
     * 是否显示dialog
     */
    val dialogLoading = MutableLiveData<Boolean>()

    /**
     * 显示toast消息
     */
    val toastMessage = MutableLiveData<String>()

    /**
     * 显示toast消息
     */
    val toastMessageRes = MutableLiveData<Int>()

    /**
     * 显示loading
     */
    fun showLoading() {
        // setValue must run on the main thread.
        dialogLoading.value = true
    }

    /**
     * 隐藏loading
     */
    fun hideLoading() {
        dialogLoading.value = false
    }


    /**
     * 显示toast
     */
    fun toast(message: String? = "") {
        // A null message is ignored, while the default empty string is still posted.
        message?.let { toastMessage.value = it }
    }

    fun toastRes(messageRes: Int) {
        toastMessageRes.value = messageRes
    }

    /**
     * postValue can be called from any thread and reaches observers later on the main thread,
     * unlike toastRes which sets the value at once.
     */
    fun postToastRes(messageRes: Int) {
        toastMessageRes.postValue(messageRes)
    }


    fun launch(
        context: CoroutineContext = handler,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(context, block = block)


    private fun getHandlerError(block: (AppException) -> Unit): CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                block.invoke(AppException(exception))
            }
        }


    /**
     * @param handlerError 处理异常
     */
    fun launchWithError(
        handlerError: (AppException) -> Unit,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(getHandlerError(handlerError), block = block)


    /**
     * 统一处理异常
     * @param loading 是否显示loading
     * @param toastType 出现异常时的toast提示方式
     */
    suspend fun <T> call(
        loading: Boolean = false,
        toastType: ToastType = ToastType.ERROR,
        func: suspend () -> T
    ): Promise<T> {
        if (loading) showLoading()
        try {
            val data = func.invoke()
            if (loading) hideLoading()
            return Promise(data, null)
        } catch (e: Throwable) {
            e.printStackTrace()
            // This runs even when loading was false, so any failure clears the dialog flag.
            hideLoading()
            // Cancellation is not an error: it goes on to the caller's coroutine.
            if (e is CancellationException) throw e
            val appException = if (e is AppException) e else AppException(e)
            // Only ALL and ERROR show the message. Other types stay silent, and the caller must
            // read the error from the Promise.
            when (toastType){
                ToastType.ALL, ToastType.ERROR ->{
                    toast(appException.message)
                }
                else -> null
            }
            return Promise(null, appException)
        }
    }
}
