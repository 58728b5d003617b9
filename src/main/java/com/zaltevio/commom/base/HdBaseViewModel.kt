/*
 * Base ViewModel that exposes loading and toast state as LiveData for the screen to observe, and
 * runs coroutines in viewModelScope. With launch, an uncaught error becomes a toast of its
 * AppException message; launchWithError hands the error to the caller's block instead. call turns
 * a suspend function into a Promise holding either the value or an AppException. It also toggles
 * the loading flag and toasts errors according to ToastType, while cancellation is rethrown to the
 * caller.
 */
package com.zaltevio.commom.base

import android.util.Log
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaltevio.commom.exception.AppException
import com.zaltevio.commom.utils.HdSdk
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

abstract class HdBaseViewModel() : ViewModel(), DefaultLifecycleObserver {

    /**
     * 加载对话框显示
     */
    val dialogLoading = MutableLiveData<Boolean>();
    val toastMessage = MutableLiveData<String>();
    val toastMessageRes = MutableLiveData<Int>();

    /**
     * Setting value directly needs the main thread; hideLoading posts instead, so it works from
     * any thread but lands later.
     */
    fun showLoading(){
        dialogLoading.value = true;
    }

    fun hideLoading(){
        dialogLoading.postValue(false);
    }

    /**
     * A null message posts nothing, while the empty default still posts an empty string.
     */
    fun toast(message : String? = ""){
        message?.also {
            toastMessage.postValue(it);
        }
    }

    fun toastRes(messageRes:Int){
        postToastRes(messageRes);
    }

    fun postToastRes(messageRes:Int){
        toastMessageRes.postValue(messageRes);
    }

    private val handler : CoroutineExceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        toast(AppException(throwable).message)
        Log.e("TAG", ": ", throwable);
    }

    /**
     * 用于创建协程
     */
    fun launch(
        context: CoroutineContext = handler,
        block: suspend CoroutineScope.() -> Unit
    ) : Job {
        return viewModelScope.launch(context,block = block)
    }

    /**
     * 用于创建协程
     */
    fun launchWithError(
        handlerError: ((e: AppException) -> Unit),
        block: suspend CoroutineScope.() -> Unit
    ) : Job {
        return viewModelScope.launch(getHandlerError(handlerError),block = block)
    }

    fun getString(@StringRes resId: Int, vararg formatArgs: String):String{
        // formatArgs is a vararg and so never null; an empty one takes the plain getString.
        return if(formatArgs.isNullOrEmpty()){
            HdSdk.appContext.getString(resId);
        }else{
            HdSdk.appContext.getString(resId,*formatArgs);
        }
    }

    /**
     * @param toastType 出错时使用什么方式提示，[ToastType.ALL] [ToastType.ERROR] 时弹出错误提示
     */
    suspend fun <T> call(loading:Boolean = false,toastType : ToastType = ToastType.ERROR , func : suspend ()->T):Promise<T>{
        if(loading){
            showLoading();
        }
        try {
            val data = func();
            if(loading){
                hideLoading();
            }
            return Promise(data,null);
        }catch (e : Throwable){
            e.printStackTrace();
            // Runs even when loading was false, so dialogLoading still gets false posted.
            hideLoading();
            // Cancellation is not an error: it goes on to the caller's coroutine.
            if (e is CancellationException) throw e

            // An AppException is kept as it is and any other throwable is wrapped, so the Promise
            // error is always an AppException.
            val error = e as? AppException ?: AppException(e)
            when(toastType){
                ToastType.ALL,
                ToastType.ERROR-> toast(error.message)
                else -> {}
            }

            return Promise(null,error);
        }
    }

    private fun getHandlerError(block: (e: AppException) -> Unit): CoroutineExceptionHandler {
        return CoroutineExceptionHandler { _, throwable ->
            block(AppException(throwable))
        }
    }

}
