/*
 * Scans two folders into one cached list and publishes it, then narrows that cache by file suffix
 * on request, so filterData only has data to filter after loadData has filled allData.
 */
package com.zaltevio.filecompress.ui.zip

import androidx.lifecycle.MutableLiveData
import com.zaltevio.commom.base.HdBaseViewModel
import com.zaltevio.commom.ext.ioExecute
import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.model.local.LocalFileScan
import com.zaltevio.filecompress.utils.CategoryFormat

class ThirdAppFileViewModel: HdBaseViewModel() {
    val allData = arrayListOf<FileInfo>()
    val fileLiveList = MutableLiveData<List<FileInfo>>()

    /**
     * Clearing first keeps repeated loads from duplicating entries; files from scanPath (all
     * formats) are placed before those from mediaScanPath (media formats only).
     */
    fun loadData(scanPath: String,mediaScanPath:String) {
        launch {
            call(loading = true) {
                with(allData){
                    clear()
                    addAll(LocalFileScan.scanThirdFile(scanPath,CategoryFormat.ALL.format.toList()))
                    addAll(LocalFileScan.scanThirdFile(mediaScanPath,CategoryFormat.Media.format.toList()))
                }
                fileLiveList.value = allData
            }
        }
    }

    fun filterData(listSuffix: List<String> = arrayListOf()) {
        // The default empty suffix list restores the full cached list without filtering or
        // rescanning.
        if (listSuffix.isEmpty()) {
            fileLiveList.value = allData
        } else {
            launch {
                call {
                    // The filtered copy, not allData itself, becomes the published value, so later
                    // filters still start from the full cache.
                    fileLiveList.value = ioExecute {
                        allData.filter { LocalFileScan.isRightSuffix(it.name, listSuffix) }
                    }
                }
            }
        }
    }
}
