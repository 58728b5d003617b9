/*
 * Deletes or renames files for view models built on the unzip base, running the file work in
 * ioExecute inside call(true) and then invoking the caller's block. Rename passes the old and new
 * file to Utils.updateFile only if renameTo succeeded, and errors are logged under one tag.
 */
package com.zaltevio.filecompress.ui.viewmodel

import android.util.Log
import com.zaltevio.commom.exception.AppException
import com.zaltevio.commom.ext.ioExecute
import com.zaltevio.filecompress.utils.FileUtils
import com.zaltevio.filecompress.zip.Utils
import java.io.File
import kotlinx.coroutines.delay

open class BaseFileActionViewModel : BaseUnZipViewModel() {


    fun deleteFile(list: List<File>, block: () -> Unit) {

        launch {
            call(true) {
                ioExecute {

                    // An empty list deletes nothing, and block still runs afterward.
                    list.forEach {
                        FileUtils.deleteDir(it)
                    }

                }
                block()
            }
        }
    }


    fun rename(
        file: File,
        targetFile: File,
        noticeSystem: Boolean = true,
        block: () -> Unit
    ) {

        fun handlerException(it: AppException) {
            Log.e("BaseUnZipViewModel", "rename: ", it)
        }
        launchWithError({ handlerException(it) }) {

            call(true) {

                val result = ioExecute {
                    // short pause before renaming a regular file
                    if (file.isFile) {
                        delay(300)
                    }
                    file.renameTo(targetFile)
                }

                block()
                // Block runs even when renameTo returned false; only the notification is skipped.
                if (noticeSystem && result) {
                    Utils.updateFile(file, targetFile)
                }
            }.catch_ {
                // Same logging as the launchWithError handler, so both error paths report alike.
                handlerException(it)
            }


        }
    }
}
