/*
 * Gathers archive files from three local scans into one list and publishes them, grouped and
 * ordered, through resultList. load builds mZipList inside call(true) and caches it, then
 * re-applies the remembered sort key. filter and sort build a key selector, and changeSort does
 * the grouping and ordering inside ioExecute. Check flags live on the FileInfo objects in
 * mZipList, where toggleCheck writes them and unzip reads them.
 */
package com.zaltevio.filecompress.ui.unzip

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.zaltevio.commom.base.HdBaseViewModel
import com.zaltevio.commom.ext.ioExecute
import com.zaltevio.commom.utils.StringUtil
import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.data.GroupFileInfo
import com.zaltevio.filecompress.data.SortEnum
import com.zaltevio.filecompress.model.local.LocalFileScan
import com.zaltevio.filecompress.ui.viewmodel.BaseUnZipViewModel
import com.zaltevio.filecompress.utils.CacheData
import java.util.Locale

class SystemZipFileViewModel : BaseUnZipViewModel() {

    /**
     * Master list. load replaces it, so filtering, checking and unzipping always refer to the
     * latest scan.
     */
    private var mZipList = arrayListOf<FileInfo>()


    /**
     * Last chosen key, reused by load and filter. Defaults to time.
     */
    private var sortEnum = SortEnum.SortTime

    val resultList: MutableLiveData<List<GroupFileInfo>> = MutableLiveData()


    /**
     * Flags every scanned item, including items hidden by a filter. The callback gets the full
     * list size or 0.
     */
    fun toggleCheck(check: Boolean, block: (selectSize: Int) -> Unit) {
        mZipList.forEach {
            it.isCheck = check
        }
        block(if (check) {
            mZipList.size
        } else {
            0
        })
    }


    fun load() {
        launch {
            call(true) {
                val fileList = LocalFileScan.getFileInfo()
                val weChatList = LocalFileScan.getWxInfo()
                val qqList = LocalFileScan.getQQInfo()
                // A fresh list replaces the old one, so repeated loads don't accumulate
                // duplicates.
                mZipList = arrayListOf<FileInfo>()
                mZipList.addAll(fileList)
                mZipList.addAll(weChatList)
                mZipList.addAll(qqList)
                CacheData.putLocalZipFileList(mZipList)
            }.then {
                // Grouped and ordered by the chosen key, as a pick in the sort dialog does.
                sort(sortEnum)
            }.catch {
                Log.e(
                    "TAG",
                    "load: ", it,
                )
            }
        }
    }

    fun filter(key: String) {
        // Case-sensitive substring match, and an empty key matches every name. The filtered list
        // isn't stored; only resultList reflects it.
        val list = mZipList.filter { it.name.contains(key) }
        sort(sortEnum, list)
    }


    data class SortBean(val key: String, val sort: String)

    /**
     * The default list is read at call time, so it is the current mZipList.
     */
    fun sort(sortEnum: SortEnum, list: List<FileInfo> = mZipList) {
        this.sortEnum = sortEnum
        val keySelector: (FileInfo) -> SortBean = when (sortEnum) {
            SortEnum.SortTime -> {
                { SortBean(it.createTimeDay, it.createTimeDay) }
            }
            SortEnum.SortName -> {
                {
                    val fName = it.name
                    // Empty names and names starting with a non-letter share the "#" group.
                    val firstChar = if (fName.isNotEmpty()) fName[0] else '#'
                    val sortName =
                        if (StringUtil.isLetter(firstChar)) firstChar.toString()
                            .uppercase(Locale.getDefault()) else "#"
                    SortBean(sortName, sortName)
                }
            }
            SortEnum.SortSize -> {
                {
                    val size = it.size
                    // The sort field holds the digits 1 to 5, so groups order by ascending size
                    // band. For example, a 60 MB file (62914560 bytes) fails the 1 MB and 50 MB
                    // (52428800) tests and lands in "50M到100M" with sort "3".
                    if (size < 1024 * 1024) {
                        SortBean("1M以下", "1")
                    } else if (size < 50 * 1024 * 1024) {
                        SortBean("1M到50M", "2")
                    } else if (size < 100 * 1024 * 1024) {
                        SortBean("50M到100M", "3")
                    } else if (size < 1024 * 1024 * 1024) {
                        SortBean("100M到1G", "4")
                    } else {
                        SortBean("1G以上", "5")
                    }
                }
            }
            // changeSort has no ordering for this mode, so files in each suffix group keep their
            // scan order.
            SortEnum.SortType -> {
                { SortBean(it.fileSuffix, it.fileSuffix) }
            }
        }
        launch {
            call {
                changeSort(list, keySelector, sortEnum)
            }.then {
                resultList.value = it
            }
        }
    }

    private suspend fun changeSort(
        zipList: List<FileInfo>,
        keySelector: (FileInfo) -> SortBean = { SortBean(it.createTimeDay, it.createTimeDay) },
        sortEnum: SortEnum
    ): List<GroupFileInfo> {
        return ioExecute {
            val groupFileInfoList = zipList.groupBy(keySelector).map { entry ->
                val cList = when (sortEnum) {
                    SortEnum.SortTime -> {
                        // Newest first within a day group.
                        entry.value.sortedByDescending { it.createTime }
                    }
                    SortEnum.SortName -> {
                        entry.value.sortedBy { it.name }
                    }
                    SortEnum.SortSize -> {
                        entry.value.sortedBy { it.size }
                    }
                    else -> {
                        entry.value
                    }
                }
                GroupFileInfo(cList, entry.key.key, entry.key.sort)
            }.toMutableList()
            // Day groups are ordered by their key text, descending. Other modes order by the sort
            // string, ascending, so "#" (0x23) comes before "A" (0x41) in name mode.
            if (sortEnum == SortEnum.SortTime) {
                if (groupFileInfoList.size > 1) {
                    groupFileInfoList.sortByDescending { it.sort }
                }
            } else {
                if (groupFileInfoList.size > 1) {
                    groupFileInfoList.sortBy { it.sort }
                }
            }
            groupFileInfoList
        }
    }


    fun unzip(block: (((String) -> Unit), String, Boolean) -> Unit) {
        // Reads flags on the whole list, so checked items hidden by a filter are unzipped too.
        val selectList = mZipList.filter { it.isCheck }
        val paths = selectList.map { it.path }
        batchUnZip(paths, block = block)
    }
}
