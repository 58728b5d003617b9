/*
 * Scans a folder for the file browser and publishes its children as FileInfo items in fileList.
 */
package com.zaltevio.filecompress.ui.unzip

import androidx.lifecycle.MutableLiveData
import com.zaltevio.commom.base.HdBaseViewModel
import com.zaltevio.commom.ext.ioExecute
import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.model.local.LocalFileScan
import java.io.File

class LocalFileViewModel : HdBaseViewModel() {


     val fileList = MutableLiveData<List<FileInfo>>()

    fun loadData(file: File) {
        launch {
            call(true){
                val fileWithSubFile = LocalFileScan.parseFile(file)
                // 子文件列表在 IO 线程读取
                val infos = ioExecute { fileWithSubFile.getChildList() }
                fileList.value = infos
            }
        }
    }
}
