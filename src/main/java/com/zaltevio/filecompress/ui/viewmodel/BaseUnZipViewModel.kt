/*
 * Unzips a list of archives one after another on the IO dispatcher, posting overall progress (1 to
 * 100, or -1 when nothing succeeded or the batch was cancelled) and the current archive's name
 * through LiveData. A one-slot blocking queue feeds archive paths to a loop. Each archive is first
 * tried without a password. On a password error the caller's block receives a callback that
 * retries in a new coroutine and moves the queue on when it finishes. A shared cancel flag is read
 * by the loop, by progress posting and by the unzip call itself.
 */
package com.zaltevio.filecompress.ui.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.solnero.user.login.HdLiveUser
import com.zaltevio.commom.base.HdBaseViewModel
import com.zaltevio.commom.base.ToastType
import com.zaltevio.commom.exception.AppException
import com.zaltevio.commom.ext.ioExecute
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.model.local.ZipService
import com.zaltevio.filecompress.utils.AdUtils
import com.zaltevio.filecompress.utils.FileUtils
import com.zaltevio.filecompress.zip.Utils
import java.io.File
import java.util.concurrent.ArrayBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseUnZipViewModel : HdBaseViewModel() {
    companion object {
        const val TAG = "BaseUnZipViewModel"
    }

    /**
     * Reset at the start of each batch and set by cancel(). It is read by the loop, by
     * postProgress and, through cancelBlock, by ZipService.syncUnzip.
     */
    private var cancel = false
    val unzipProgress = MutableLiveData<Int>()
    val handlerUnZipName = MutableLiveData<String>()
    private val cancelBlock: () -> Boolean = { cancel }

    fun cancel() {
        cancel = true
    }

    /**
     * While cancelled, intermediate values are dropped and terminal values (negative or at least
     * 100) are reported as -1, so a final 100 after cancel still shows as failure.
     */
    private fun postProgress(value: Int) {
        if (!cancel) {
            unzipProgress.postValue(value)
        } else if (value < 0 || value >= 100) {
            unzipProgress.postValue(-1)
        }
    }

    fun batchUnZip(
        zipList: List<String>,
        preview: Boolean = false,
        block: (passwordBlock: (String) -> Unit, errorName: String, isEmptyPassword: Boolean) -> Unit
    ) {
        cancel = false
        var successSize = 0
        // If at least one archive had already succeeded when the batch fails, the batch is
        // reported as complete (100) rather than failed.
        val handlerException: (AppException) -> Unit = {
            Log.e(TAG, "batchUnZip: ", it)
            if (successSize > 0) {
                postProgress(100)
            } else {
                postProgress(-1)
            }
        }
        launchWithError(handlerException) {
            call {
                postProgress(1)
                val blockingQueue = ArrayBlockingQueue<String>(1)
                var index = 0
                // zipList must not be empty, because index 0 is read unconditionally.
                blockingQueue.put(zipList[index])

                // Moves to the next archive, e.g. index 2 of 4 posts 50, or queues "END" after the
                // last one. It is the only thing that refills the queue, so the loop stays blocked
                // until it runs.
                val handler: () -> Unit = {
                    index++
                    if (index >= zipList.size) {
                        blockingQueue.put("END")
                    } else {
                        postProgress(handlerProgress(index, zipList.size))
                        blockingQueue.put(zipList[index])
                    }
                }

                var passwordBlock: (String) -> Unit = {}

                withContext(Dispatchers.IO) {
                    while (true) {
                        val item = blockingQueue.take()
                        // Cancel is checked only after take() returns, so a cancelled batch ends
                        // the next time the loop is woken.
                        if (TextUtils.equals(item, "END") || cancel) {
                            break
                        }

                        handlerUnZipName.postValue(File(item).name)
                        // Rebuilt for each archive and captured with that item. It passes itself
                        // on, so a wrong password prompts the caller again for the same archive.
                        passwordBlock = { password ->
                            val handlerError: (AppException) -> Unit = {
                                toast(it.message)
                                handler()
                            }
                            launchWithError(handlerError) {
                                call(toastType = ToastType.NONE) {
                                    // An empty password means the prompt was dismissed, so this
                                    // archive is skipped.
                                    if (TextUtils.isEmpty(password)) {
                                        toastRes(R.string.cancel_input_password)
                                        handler()
                                    } else {
                                        val result = handlerErrorPw(
                                            item,
                                            index,
                                            zipList.size,
                                            password,
                                            block,
                                            passwordBlock,
                                            preview
                                        )
                                        // Counted before handler() wakes the loop, which reads the count once it ends.
                                        if (result == 0) {
                                            successSize++
                                        }
                                        // On -1 the caller has already been prompted again, so the
                                        // queue stays put until the next password arrives.
                                        if (result >= 0) {
                                            handler()
                                        }
                                    }
                                }.catch(handlerError)
                            }
                        }

                        // First attempt uses the default empty password. On -1 the loop does not
                        // advance and blocks on take() while the password flow runs.
                        val result = handlerErrorPw(
                            item,
                            index,
                            zipList.size,
                            block = block,
                            passwordBlock = passwordBlock,
                            preview = preview
                        )
                        // handler() runs on the loop's own thread, and put() does not block
                        // because take() emptied the slot, so counting after it is still seen
                        // before the loop ends.
                        if (result >= 0) {
                            handler()
                        }
                        if (result == 0) {
                            successSize++
                        }
                    }

                    if (!cancel && successSize > 0) {
                        // Non-VIP users use one daily uncompress allowance per successful batch,
                        // not per archive.
                        if (!HdLiveUser.instance.value.isVip) {
                            AdUtils.consumeTodayUnCompressNumber()
                        }
                        postProgress(100)
                    } else {
                        postProgress(-1)
                    }
                }
            }.catch(handlerException)
        }
    }

    private suspend fun handlerErrorPw(
        item: String,
        startIndex: Int = 0,
        total: Int = 1,
        password: String = "",
        block: (passwordBlock: (String) -> Unit, errorName: String, isEmptyPassword: Boolean) -> Unit,
        passwordBlock: (String) -> Unit,
        preview: Boolean = false
    ): Int {
        //0，成功
        //-1，密码错误
        return ioExecute {
            try {
                singleUnZipForBatch(item, startIndex, total, password, preview)
                0
            } catch (e: Exception) {
                Log.e(TAG, "batchUnZip: ", e)
                val name = File(item).name
                // Errors other than a wrong password are wrapped and rethrown, reaching
                // handlerException on the first attempt or handlerError in the password flow.
                if (!Utils.isHavePasswordError(e)) {
                    throw AppException(e)
                }
                // The caller's block is run on the main dispatcher while this IO call waits for
                // it.
                withContext(Dispatchers.Main) {
                    block(passwordBlock, name, TextUtils.isEmpty(password))
                }
                -1
            }
        }
    }

    private fun handlerProgress(index: Int = 0, total: Int = 1): Int {
        // Start of the given archive's share of the batch, e.g. index 1 of 3 gives 33.
        return (100f / total * index).toInt()
    }

    private fun singleUnZipForBatch(
        path: String,
        index: Int = 0,
        total: Int = 1,
        password: String = "",
        preview: Boolean = false
    ) {
        Log.d(
            TAG,
            "singleUnZipForBatch() called with: path = $path, index = $index, total = ${Thread.currentThread().name}"
        )
        val f = 100f / total
        ZipService.syncUnzip(
            path,
            password,
            if (preview) "" else FileUtils.getUnCompressOutPut().absolutePath,
            cancelBlock,
            {
                // Maps per-archive progress into its slice, e.g. total 4, index 1, inner 50 gives
                // 25 + 12.5 = 37. It is capped at 99 so that only the batch end posts 100.
                val i = (index * f + f * it / 100).toInt()
                postProgress(if (i > 99) 99 else i)
            })
    }
}
