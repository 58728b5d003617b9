/*
 * Scans the decompression output directory into a FileInfo tree and publishes it through LiveData
 * so the screen can move into and out of folders. rootFileTree keeps the top of the last scan,
 * while fileTree carries whichever node is currently shown. isRootFile can only match after
 * loadData has set rootFileTree.
 */
package com.zaltevio.filecompress.ui.unzip

import androidx.lifecycle.MutableLiveData
import com.zaltevio.commom.base.HdBaseViewModel
import com.zaltevio.commom.utils.HdSdk
import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.model.local.LocalFileScan
import com.zaltevio.filecompress.ui.viewmodel.BaseFileActionViewModel
import com.zaltevio.filecompress.utils.FileUtils
import com.zaltevio.permission.PermissionHelper

class UnZipViewModel : BaseFileActionViewModel() {

    var rootFileTree: FileInfo? = null
    val fileTree = MutableLiveData<FileInfo>()


    fun loadData() {
        // Without storage permission nothing is scanned and fileTree keeps whatever it held
        // before.
        if (!PermissionHelper.haveStoragePermission(HdSdk.appContext)) {
            return
        }
        launch {
            call {
                rootFileTree = LocalFileScan.parseFile(FileUtils.getUnCompressOutPut())
                fileTree.value = rootFileTree
            }
        }
    }

    fun isRootFile(file: FileInfo): Boolean {
        // Matches by path rather than by object identity, so a different FileInfo instance for the
        // same folder still counts as the root.
        return rootFileTree?.path == file.path
    }

    fun updateFileTree(currentTree: FileInfo) {
        fileTree.value = currentTree
    }

    fun reload() {
        // Assigning the current value again makes LiveData notify observers, so the shown node is
        // redrawn without a rescan.
        fileTree.value = fileTree.value
    }


}
