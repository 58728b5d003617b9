/*
 * Adds a selection to FileVm rows, kept as a list of paths apart from the FileInfo objects, so it
 * outlasts lists for other folders set into the same module. `checkNum` gets the selection size
 * after each change. A row click toggles the selection when no `block` is given. Otherwise a
 * checked folder is toggled, an unchecked folder goes to `block`, and a file is opened.
 */
package com.zaltevio.filecompress.ui.vm

import androidx.lifecycle.MutableLiveData
import com.fenvalix.adapter.listener.OnModuleItemClickListener
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.commom.ext.setVisible
import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.databinding.VmUnZipBinding
import com.zaltevio.filecompress.utils.OpenFileUtil
import java.io.File

class ZipFileVm(private val checkNum: MutableLiveData<Int>, val block: ((FileInfo) -> Unit)? = null) : FileVm(),
    OnModuleItemClickListener<FileInfo> {
    private val mCheckFileList = arrayListOf<String>()

    fun getCheckList(): List<String> {
        return mCheckFileList
    }

    init {
        setOnModuleItemClickListener(this)
    }

    override fun onBindData(
        dataBinding: VmUnZipBinding,
        data: FileInfo,
        dataPosition: Int,
        layoutPosition: Int
    ) {
        super.onBindData(dataBinding, data, dataPosition, layoutPosition)
        dataBinding.btnCheck.setVisible(true)
        dataBinding.itemRoot.setPadding(0, 0, 0, 0)
        // The check mark is drawn from the path list, which replaces whatever the parent bind set.
        dataBinding.btnCheck.isSelected = mCheckFileList.contains(data.path)
        dataBinding.btnCheck.clickWithTrigger {
            toggleItemCheck(data, dataPosition)
        }

    }

    /**
     * Unchecking clears paths from every folder. With A from another folder and B, C here, select
     * all gives A, B, C, and deselect all gives an empty list.
     */
    fun toggleCheckAll(check: Boolean) {
        // Select all adds this folder's entries to what other folders already hold.
        if (!check) mCheckFileList.clear()
        if (check) {
            mCheckFileList.addAll(getDataList().map { it.path }.filterNot { it in mCheckFileList })
        }
        checkNum.value = mCheckFileList.size
        notifyDataSetChanged()
    }

    private fun toggleItemCheck(data: FileInfo, dataPosition: Int) {
        val path = data.path
        // For a folder, checked entries inside it are dropped from the selection
        val childs = if (!data.isFile) {
            mCheckFileList.filter {
                it != path && it.startsWith(path + File.separator)
            }
        } else {
            null
        }
        // Adds are guarded by `contains`, so a path is never stored twice.
        if (mCheckFileList.contains(path)) {
            mCheckFileList.remove(path)
        } else {
            mCheckFileList.add(path)
        }
        childs?.let {
            mCheckFileList.removeAll(it)
        }
        checkNum.value = mCheckFileList.size
        notifyItemChanged(dataPosition)
    }

    override fun onModuleItemClick(data: FileInfo, dataPosition: Int, adapterPosition: Int) {
        if (block == null) {
            toggleItemCheck(data, dataPosition)
            return
        }
        val path = data.path
        // A checked folder is unchecked instead of opened, so a folder can't be entered while it
        // is selected.
        if (mCheckFileList.contains(path) && !data.isFile) {
            toggleItemCheck(data, dataPosition)
        } else if (!data.isFile) {
            block.invoke(data)
        } else {
            // When the module has no context, the click does nothing.
            context?.let {
                OpenFileUtil.openFile(it, path)
            }
        }
    }

}
