/*
 * Lets the user browse local folders starting from the SD card root. updateFolder treats the last
 * entry of folderLiveList as the folder now shown, and skips the work if asked to open that same
 * folder again. Otherwise it scans the requested folder's children through ioExecute and publishes
 * them to fileList. It then rebuilds the breadcrumb path with addFile and publishes it to
 * folderLiveList, so the path is updated only after the file list.
 */
package com.zaltevio.filecompress.ui.zip

import androidx.lifecycle.MutableLiveData
import com.zaltevio.commom.base.HdBaseViewModel
import com.zaltevio.commom.ext.ioExecute
import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.model.local.LocalFileScan
import com.zaltevio.filecompress.utils.FileUtils
import java.io.File

/**
 * 1、默认进去就需要读文件
 * 2、更新后退展示的信息
 * 3、获取 list这个数值
 */
class ZipLocalViewModel : HdBaseViewModel() {

    /**
     * Root used as the default folder for updateFolder and as the point where addFile stops
     * climbing.
     */
    private val mRootFile: File = FileUtils.getSdcardRootFile()

    val folderLiveList: MutableLiveData<List<File>> = MutableLiveData()

    val fileList: MutableLiveData<List<FileInfo>> = MutableLiveData()


    /**
     * 进入一个文件夹
     */
    fun updateFolder(currentFile: File = mRootFile) {
        launch {
            call(true) {

                var file:File? = null
                folderLiveList.value?.let {
                    if(it.isNotEmpty()) {
                        file = it[it.size -1]
                    }
                }
                //已经在当前文件夹，不再刷新
                if(file?.absolutePath == currentFile.absolutePath) {
                    // Leaves both fileList and folderLiveList unchanged.
                    return@call
                }

                //读取最新的数据
                val fileInfo = LocalFileScan.parseFile(currentFile)
                val childFileList = ioExecute {
                    fileInfo.getChildList()
                }
                //Success
                fileList.value = childFileList


                //执行文字栏
                val fileListPath = arrayListOf<File>()
                // Example: opening root/a/b yields [root, a, b].
                addFile(fileListPath, currentFile)
                folderLiveList.value = fileListPath
            }
        }
    }

    /**
     * 从 folder 向上到根目录，逐层插入到列表头部
     */
    fun addFile(list: ArrayList<File>, folder: File) {
        // Each call prepends one folder. Example: for R/a/b it builds [b], then [a, b], then stops
        // at R with [R, a, b].
        list.add(0, folder)
        if (folder.absolutePath == mRootFile.absolutePath) {
            return
        }
        // For a folder outside the root, this climbs until parentFile is null, so the path starts
        // at the filesystem top.
        folder.parentFile?.let {
            if (it.absolutePath == mRootFile.absolutePath) {
                list.add(0, it)
                return
            }
            addFile(list, it)
        }
    }

}
