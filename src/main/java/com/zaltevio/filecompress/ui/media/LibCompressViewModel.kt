/*
 * Scans an output folder into a FileInfo tree after deleting zero-length files from it. It then
 * publishes the folder being viewed through mLiveFileTree and that folder's children, newest
 * first, through mLiveList. loadData must run first, because it stores mOutPut and the root that
 * isRootFile compares against. updateFileTree switches the viewed folder without rescanning, and
 * reloadData rescans only when no folder has been published yet.
 */
package com.zaltevio.filecompress.ui.media

import androidx.lifecycle.MutableLiveData
import com.zaltevio.commom.ext.ioExecute
import com.zaltevio.commom.utils.HdSdk
import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.model.local.LocalFileScan
import com.zaltevio.filecompress.ui.viewmodel.BaseFileActionViewModel
import com.zaltevio.permission.PermissionHelper
import java.io.File

class LibCompressViewModel() : BaseFileActionViewModel() {

    var mOutPut: File? = null

    //跟目录
    private var mRootFileTree: FileInfo? = null

    val mLiveFileTree = MutableLiveData<FileInfo>()

    val mLiveList = MutableLiveData<List<FileInfo>>()

    /**
     * 首次加载
     */
    fun loadData(outPut: File) {
        mOutPut = outPut
        // Without storage permission nothing is scanned, but mOutPut is already stored, so
        // reloadData can retry later.
        if (PermissionHelper.haveStoragePermission(HdSdk.appContext).not()) {
            return
        }
        launch {
            call {
                updateFolderForSystemDelete(outPut)
                mRootFileTree = LocalFileScan.parseFile(outPut)
                // A null parse result ends the block before either LiveData is posted.
                val info = mRootFileTree ?: return@call null
                mLiveFileTree.postValue(info)
                loadList(info)
            }
        }
    }

    fun isRootFile(file: FileInfo): Boolean {
        return mRootFileTree?.path.equals(file.path)
    }

    /**
     * 更新当前目录
     */
    fun updateFileTree(currentTree: FileInfo, needDelayForHuaWei: Boolean = false) {
        launch {
            call {
                mLiveFileTree.postValue(currentTree)
                loadList(currentTree)
            }
        }
    }

    fun reloadData() {
        // value lags behind postValue until the main thread applies it, so a load that has just
        // started can still read null here.
        if (mLiveFileTree.value == null) {
            mOutPut?.apply {
                loadData(this)
            }
        } else {
            mLiveFileTree.value?.apply {
                updateFileTree(this, true)
            }
        }
    }

    private suspend fun loadList(currentTree: FileInfo) {
        val result = ioExecute {
            // Example: children created at 300, 100 and 200 are listed as 300, 200, 100.
            currentTree.getChildList(false).sortedByDescending {
                it.createTime
            }
        }
        mLiveList.postValue(result)
    }

    /**
     * 删除目录下长度为0的文件
     */
    private suspend fun updateFolderForSystemDelete(outPut: File) {
        ioExecute {
            outPut.listFiles()?.forEach { file ->
                deleteZeroFile(file)
            }
        }
    }

    private fun deleteZeroFile(file: File) {
        // Zero length is tested before isDirectory, so recursion only enters directories whose
        // length() is non-zero.
        if (file.length() == 0L) {
            file.delete()
        } else if (file.isDirectory) {
            file.listFiles()?.forEach { subFile ->
                deleteZeroFile(subFile)
            }
        }
    }

}
