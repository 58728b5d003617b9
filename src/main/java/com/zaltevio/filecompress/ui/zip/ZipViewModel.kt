/*
 * Loads the files found in the compress output directory as FileInfo entries, sorted newest
 * createTime first, and publishes them to fileInfoLiveData. When storage permission is missing, it
 * returns before launching any work.
 */
package com.zaltevio.filecompress.ui.zip

import androidx.lifecycle.MutableLiveData
import com.zaltevio.commom.utils.HdSdk
import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.model.local.LocalFileScan
import com.zaltevio.filecompress.ui.viewmodel.BaseFileActionViewModel
import com.zaltevio.filecompress.utils.FileUtils
import com.zaltevio.permission.PermissionHelper

class ZipViewModel : BaseFileActionViewModel() {

    val progress = MutableLiveData<Int>()

    val fileInfoLiveData = MutableLiveData<List<FileInfo>>()

    /**
     * 加载所有的文件
     */
    fun loadData() {
        //没有存储权限
        if(!PermissionHelper.haveStoragePermission(HdSdk.getAppContext())) {
            // Returns silently, leaving fileInfoLiveData as it was.
            return
        }
        launch {
            call {
                // listFiles returns null when the directory is missing or unreadable, and that
                // case falls through to publishing an empty list.
                val list = FileUtils.getCompressOutPut().listFiles()?.map {
                    LocalFileScan.parseFile(it)
                }?.sortedByDescending { it.createTime }
                //Success
                fileInfoLiveData.value = list ?: arrayListOf<FileInfo>()
            }
        }
    }

}
