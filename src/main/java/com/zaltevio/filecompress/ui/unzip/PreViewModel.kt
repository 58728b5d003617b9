/*
 * Unzips an archive for preview on a coroutine, reports progress through LiveData, builds a
 * FileTree of the result and later moves the checked entries out. unzipPreview must run before
 * moveFile, because moveFile works on the unzipFolder it stores. One cancel flag is cleared when
 * each unzip starts, read by the unzip through cancelBlock, and makes postProgress drop
 * intermediate values.
 */
package com.zaltevio.filecompress.ui.unzip

import android.util.Log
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

class PreViewModel : HdBaseViewModel() {
    var unzipFolder: FileTree? = null

    private var cancel = false
    val havePassword = MutableLiveData<Boolean>()
    val folderList = MutableLiveData<List<FileTree>>()
    val unzipProgress = MutableLiveData<Int>()
    val fileList = MutableLiveData<List<FileTree>>()
    /**
     * The lambda reads the flag each time it is called, so the running unzip sees a later
     * cancel().
     */
    val cancelBlock = { cancel }
    fun cancel() {
        cancel = true
    }

    /**
     * After cancel, only end values (below 0, or 100 and above) get through, and each is posted as
     * -1. For example, cancel then 57 posts nothing, while cancel then 100 posts -1.
     */
    internal fun postProgress(value: Int) {
        if (!cancel) {
            unzipProgress.postValue(value)
        } else {
            if (value < 0 || value >= 100) {
                unzipProgress.postValue(-1)
            }
        }
    }

    fun unzipPreview(path: String, password: String = "", failBlock: (() -> Unit)) {
        cancel = false
        var unZipFile: File? = null
        // Used by both the launch and call failure paths. A password error only sets havePassword,
        // so the caller can ask for a password. Any other error deletes whatever was extracted,
        // shows a toast and calls failBlock.
        val handlerError: (AppException) -> Unit = {
            Log.e("TAG", "unzipPreview: ", it)
            postProgress(-1)
            if (Utils.isHavePasswordError(it)) {
                havePassword.value = true
            } else {
                unZipFile?.apply { FileUtils.deleteDir(this) }
                toast(it.message)
                failBlock()
            }
        }
        launchWithError(handlerError) {
            call(toastType = ToastType.NONE) {
                val file = ZipService.unzip(path, password, cancelBlock = cancelBlock, block = {
                    run {
                        // 100 is held back as 99, so the real 100 is posted only after the tree is
                        // built and updateFolderList has run.
                        if (it >= 100) {
                            postProgress(99)
                        } else {
                            postProgress(it)
                        }
                    }
                })
                unZipFile = file
                val tree = ZipService.getFileTreeByFile(file)
                unzipFolder = tree
                updateFolderList(tree)
                postProgress(100)
            }.catch_(handlerError)
        }
    }

    /**
     * addFile puts each ancestor at the front, so folderList runs from the root down to
     * currentFile: root>a>b gives [root, a, b].
     */
    fun updateFolderList(currentFile: FileTree) {
        fileList.value = currentFile.childList
        val list = ArrayList<FileTree>()
        addFile(list, currentFile)
        folderList.value = list
    }

    private fun addFile(list: ArrayList<FileTree>, folder: FileTree) {
        list.add(0, folder)
        folder.parent?.let { addFile(list, it) }
    }

    fun moveFile(block: () -> Unit) {
        launch {
            call(true) {
                ioExecute {
                    unzipFolder?.apply {
                        val filePath = File(path)
                        val unCheckList = arrayListOf<String>()
                        getUnCheckList(this@apply, unCheckList)
                        // Unchecked paths are left out of the move, and the whole extracted folder
                        // is then deleted.
                        FileUtils.moveFile(filePath, FileUtils.getUnCompressOutPut().absolutePath, unCheckList)
                        FileUtils.deleteDir(filePath)
                    }
                }
                block.invoke()
            }
        }
    }

    internal fun getUnCheckList(
        fileFolder: FileTree, list: ArrayList<String>
    ) {
        // Collects the path of every unchecked node at any depth, even under a checked folder, so
        // moveFile can skip them.
        if (!fileFolder.isCheck) list.add(fileFolder.path)
        fileFolder.childList.forEach {
            getUnCheckList(it, list)
        }
    }

    fun deleteCache() {
        // GlobalScope lets the cache deletion carry on after this ViewModel is cleared.
        GlobalScope.launch {
            call {
                ioExecute {
                    FileUtils.deleteDir(FileUtils.getCacheRoot())
                }
            }
        }
    }
}
