/*
 * Runs one compression job and loads file details for a list of paths, publishing both through
 * LiveData. zip builds the target path, resets the shared cancel flag, then launches a job that
 * calls Utils.zip and posts progress: 1 at start, capped percentages during the run, 100 at the
 * end, or -1 on error. Both cancelBlock and postProgress read the cancel flag, so after cancel()
 * the zip is told to stop and observers see only final values.
 */
package com.zaltevio.filecompress.ui.zip

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.zaltevio.commom.base.HdBaseViewModel
import com.zaltevio.commom.base.ToastType
import com.zaltevio.commom.exception.AppException
import com.zaltevio.commom.ext.ioExecute
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.model.local.LocalFileScan
import com.zaltevio.filecompress.utils.FileUtils
import com.zaltevio.filecompress.utils.ZipFormat
import com.zaltevio.filecompress.utils.ZipLevel
import com.zaltevio.filecompress.zip.Utils
import java.io.File
import kotlinx.coroutines.Job

class CompressViewModel : HdBaseViewModel() {

    val fileInfoList = MutableLiveData<List<FileInfo>>()
    val zipProgress = MutableLiveData<Int>()

    fun cancel() {
        cancel = true
    }

    private var compressJob: Job? = null

    private val cancelBlock = {
        cancel
    }

    /**
     * While cancelled, only -1 and values of 100 or more get through. For example, 50 is dropped
     * but 100 is still posted.
     */
    private fun postProgress(value: Int) {
        if (cancel) {
            if (value < 0 || value >= 100) {
                zipProgress.postValue(value)
            }
        } else {
            zipProgress.postValue(value)
        }
    }


    var cancel = false

    fun zip(
            list: List<String>,
            zipName: String,
            format: ZipFormat,
            level: ZipLevel = ZipLevel.Speed,
            password: String = ""
    ) {

        val targetPath = FileUtils.getCompressOutPut().absolutePath + File.separator + zipName + format.suffix

        // Any error posts -1. A toast is shown only if the run was not cancelled.
        val handlerException: (AppException) -> Unit = {
            Log.e("TAG", "zip() called${Thread.currentThread().name}", it)
            postProgress(-1)
            if (!cancel) {
                toast(it.message)
            }
        }
        // Cleared before launch so an earlier cancel does not silence this run.
        cancel = false
        compressJob = launchWithError(handlerException) {
            call(toastType = ToastType.NONE) {
                postProgress(1)
                // A same-named output file aborts the run through handlerException.
                if (File(targetPath).exists()) {
                    throw AppException(getString(R.string.repeat_file_name))
                }
                Utils.zip(list, zipName, format, level, password, cancelBlock) {
                    // Capped at 99 so that 100 is posted only after the cancel cleanup below.
                    postProgress(if (it >= 100) 99 else it)
                }
                //如果已经取消了，那么直接删除文件
                if (cancel) {
                    FileUtils.deleteDir(File(targetPath))
                }
                postProgress(100)
            }.catch(handlerException)
        }
    }

    fun loadData(list: List<String>) {
        launch {
            call {
                val result = ioExecute {
                    // Each path maps to one FileInfo, in input order.
                    val files = list.map {
                        File(it)
                    }
                    files.map {
                        LocalFileScan.parseFile(it)
                    }
                }
                fileInfoList.value = result
            }
        }
    }
}
