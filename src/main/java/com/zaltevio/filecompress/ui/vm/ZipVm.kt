/*
 * Binds FileInfo rows for a zip file list and lets each row toggle its own check flag. The count
 * of checked rows is published through the currentCheckFileSize LiveData passed in by the owner.
 * Selection state lives only on the FileInfo objects in dataList, so getCurrentCheckList,
 * getCheckIndex and toggleCheckAll all read or rewrite those flags.
 */
package com.zaltevio.filecompress.ui.vm

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.fenvalix.adapter.BaseViewHolder
import com.fenvalix.adapter.DbViewModule
import com.fenvalix.adapter.data.ModuleState
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.databinding.VmZipItemBinding
import java.io.File

class ZipVm(
    private val activity: AppCompatActivity,
    private val currentCheckFileSize: MutableLiveData<Int>
) : DbViewModule<FileInfo, VmZipItemBinding>(R.layout.vm_zip_item) {

    init {
        openEnableState()
    }

    override fun onBindData(
        dataBinding: VmZipItemBinding,
        data: FileInfo,
        dataPosition: Int,
        layoutPosition: Int
    ) {
        dataBinding.tvTime.text = data.createTime
        dataBinding.tvSize.text = data.sizeStr
        dataBinding.tvName.text = data.name

        val isCheck = data.isCheck
        // The row's selected look mirrors isCheck at bind time; a click flips the flag and rebinds
        // this position so the look follows.
        dataBinding.itemRoot.isSelected = isCheck
        dataBinding.btnCheck.clickWithTrigger {
            data.isCheck = data.isCheck.not()
            notifyItemChanged(dataPosition)
            // The count is recounted from the whole list on each click rather than adjusted by
            // one.
            currentCheckFileSize.value = dataList.filter { it.isCheck }.size
        }
    }

    override fun onCreateEmptyViewHolder(parent: ViewGroup): BaseViewHolder<ModuleState> {
        return ZipEmptyVh(parent, activity)
    }

    /**
     * 获取当前选中的路径
     */
    fun getCurrentCheckList(): List<File> {
        return dataList.filter { it.isCheck }.map { File(it.path) }
    }

    /**
     * 获取选中的index
     */
    fun getCheckIndex(): Int {
        val checkList = dataList.filter { it.isCheck }
        // A position is returned only when exactly one item is checked, e.g. a single check at
        // index 3 gives 3; zero, two or more checks give -1.
        return if (checkList.size == 1) {
            dataList.indexOf(checkList[0])
        } else {
            -1
        }
    }

    /**
     * 全选、取消全选
     */
    fun toggleCheckAll(check: Boolean) {
        dataList.forEach {
            it.isCheck = check
        }
        // With 5 items, check=true posts 5 and false posts 0, without a recount.
        currentCheckFileSize.value = if (check) dataList.size else 0
        notifyDataSetChanged()
    }
}
