/*
 * Loads the device's audio files through LocalFileScan into liveList for observers, and sets an
 * empty list instead when the scan's call block fails.
 */
package com.zaltevio.filecompress.ui.zip

import androidx.lifecycle.MediatorLiveData
import com.zaltevio.commom.base.HdBaseViewModel
import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.model.local.LocalFileScan

class AudioViewModel : HdBaseViewModel() {
    val liveList = MediatorLiveData<List<FileInfo>>()

    fun loadData() {
        launch {
            call(true) {
                liveList.value = LocalFileScan.getAudioList()
            }.catch_ {
                liveList.value = arrayListOf()
            }
        }
    }
}
