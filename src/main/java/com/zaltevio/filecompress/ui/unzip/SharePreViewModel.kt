/*
 * Extracts an archive given by a Uri into a folder, shows its contents as a browsable tree, then
 * moves the result to the output folder. unzipPreview posts progress through postProgress, keeps
 * the extracted root in unzipFolder and fills fileList and folderList through updateFolderList.
 * moveFile works on unzipFolder, so it does nothing until an extraction has succeeded. The cancel
 * flag both stops the extraction, through cancelBlock, and silences progress.
 */
package com.zaltevio.filecompress.ui.unzip

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.zaltevio.commom.base.HdBaseViewModel
import com.zaltevio.commom.base.ToastType
import com.zaltevio.commom.exception.AppException
import com.zaltevio.commom.ext.ioExecute
import com.zaltevio.filecompress.data.FileTree
import com.zaltevio.filecompress.model.local.ZipService
import com.zaltevio.filecompress.utils.FileUtils
import com.zaltevio.filecompress.zip.Utils
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SharePreViewModel : HdBaseViewModel() {
    val folderList = MutableLiveData<List<FileTree>>()
    val unzipProgress = MutableLiveData<Int>()
    val fileList = MutableLiveData<List<FileTree>>()
    private var cancel = false
    /**
     * The lambda reads the flag on each call, so ZipService sees a cancel() made after extraction
     * has started.
     */
    private val cancelBlock: () -> Boolean = { cancel }
    private var unzipFolder: FileTree? = null
    fun cancel() {
        cancel = true
    }
    val havePassword = MutableLiveData<Boolean>()

    // Once cancelled, only a failed or finished state is reported, and then as -1.
    private fun postProgress(v: Int) {
        if (!cancel) {
            unzipProgress.postValue(v)
        } else {
            if (v < 0 || v >= 100) {
                unzipProgress.postValue(-1)
            }
        }
    }

    fun unzipPreview(context: Context, path: Uri?, password: String = "", failBlock: () -> Unit) {
        // Reset so that a new extraction after an earlier cancel reports progress again.
        cancel = false
        var unZipFile: File? = null
        val handlerError : (e : AppException) -> Unit = { e->
            postProgress(-1)
            if (Utils.isHavePasswordError(e)) {
                havePassword.value = true
            } else {
                unZipFile?.let { file ->
                    FileUtils.deleteDir(file)
                }
                toast(e.message)
                failBlock()
            }
        }
        postProgress(1)
        launchWithError(handlerError = {
            handlerError.invoke(it)
        }, block = {
            call(toastType = ToastType.NONE, func = {
                ZipService.unzipByUri(context, path, password, cancelBlock) { lastCount ->
                    if (lastCount >= 100) {
                        postProgress(99)
                    } else {
                        postProgress(lastCount)
                    }
                }.let {
                    unZipFile = it
                    ZipService.getFileTreeByFile(it).apply {
                        unzipFolder = this
                        updateFolderList(this)
                    }
                }
                postProgress(100)
            }).catch_(handlerError)
        })
    }


    fun updateFolderList(currentFile: FileTree) {
        // fileList holds the children of the current folder, and folderList holds the path from
        // the root down to it.
        fileList.value = currentFile.childList
        val list = arrayListOf<FileTree>()
        addFile(list, currentFile)
        folderList.value = list
    }

    private fun addFile(list: ArrayList<FileTree>, fileTree: FileTree) {
        // Inserting at index 0 while walking up through the parents puts the root first: for root
        // > a > b the list ends as [root, a, b].
        list.add(0, fileTree)
        fileTree.parent?.let {
            addFile(list, it)
        }
    }

    fun moveFile(block: () -> Unit) {
        launch {
            call(true, func = {
                ioExecute {
                    unzipFolder?.run {
                        val file = File(path)
                        val list = arrayListOf<String>()
                        // Collects the paths of every entry whose isCheck is false, at any depth,
                        // and passes them to FileUtils.moveFile before the extracted folder is
                        // deleted.
                        getUnCheckList(this, list)
                        FileUtils.moveFile(file, FileUtils.getUnCompressOutPut().absolutePath, list)
                        FileUtils.deleteDir(file)
                    }
                }
                block()
            })
        }
    }

    private fun getUnCheckList(fileFolder: FileTree, list: ArrayList<String>) {
        if (!fileFolder.isCheck) {
            list.add(fileFolder.path)
        }
        // The children of an unchecked folder are still visited, so unchecked entries inside it
        // are listed as well.
        fileFolder.childList.forEach {
            getUnCheckList(it, list)
        }
    }

    fun deleteCache() {
        GlobalScope.launch {
            call(func = {
                ioExecute {
                    FileUtils.deleteDir(FileUtils.getCacheRoot())
                }
            })
        }
    }


}
