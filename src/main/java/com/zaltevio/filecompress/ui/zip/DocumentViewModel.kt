/*
 * Loads the device's document list into allData and publishes it through documentLiveList.
 * filterData then publishes either that whole list or only the entries whose path ends with one of
 * the given suffixes. Both methods share allData, so filtering works only on what the last
 * loadData stored, and before any load it publishes an empty result.
 */
package com.zaltevio.filecompress.ui.zip

import androidx.lifecycle.MutableLiveData
import com.zaltevio.commom.base.HdBaseViewModel
import com.zaltevio.commom.ext.ioExecute
import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.model.local.LocalFileScan
import kotlinx.coroutines.Job

class DocumentViewModel : HdBaseViewModel() {

    val allData = ArrayList<FileInfo>()
    val documentLiveList = MutableLiveData<List<FileInfo>>()

    /** The running filter; a newer choice cancels it, so a stale result never lands. */
    private var filterJob: Job? = null

    fun loadData() {
        launch {
            call(true) {
                allData.clear()
                allData.addAll(LocalFileScan.getDocumentList())
                documentLiveList.value = allData
            }
        }
    }

    fun filterData(listSuffix: List<String> = ArrayList()) {
        filterJob?.cancel()
        // An empty suffix list, which is the default, means no filter: the full list is published
        // at once without a coroutine, and the cancel above keeps a pending filter from
        // overwriting it.
        if (listSuffix.isEmpty()) {
            documentLiveList.value = allData
        } else {
            filterJob = launch {
                call {
                    val list = ioExecute {
                        allData.filter { d ->
                            var isFilter = false
                            for (s in listSuffix) {
                                // For example, suffixes [".pdf", ".doc"] keep "a/report.pdf" but
                                // drop "a/report.docx", because endsWith compares the literal end
                                // of the path and is case-sensitive.
                                isFilter = isFilter || d.path.endsWith(s)
                            }
                            return@filter isFilter
                        }
                    }
                    documentLiveList.value = list
                }
            }
        }
    }


}
