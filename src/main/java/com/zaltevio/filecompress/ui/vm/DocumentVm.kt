/*
 * Lists FileInfo documents and lets the user pick them, keeping the count of picked items in the
 * shared selectNum LiveData. Tapping an item's check button flips its isCheck and moves the count
 * up or down by one. toggleCheckAll sets every item at once and sets the count to the list size or
 * zero. Tapping the row itself opens the file. The count is adjusted step by step rather than
 * recounted, so it matches the list only while isCheck changes go through these two paths.
 */
package com.zaltevio.filecompress.ui.vm

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.fenvalix.adapter.BaseViewHolder
import com.fenvalix.adapter.DbViewModule
import com.fenvalix.adapter.data.ModuleState
import com.fenvalix.adapter.listener.OnModuleItemClickListener
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.databinding.VmZipItemBinding
import com.zaltevio.filecompress.utils.CommonEmptyVh
import com.zaltevio.filecompress.utils.FileIconLoadUtil
import com.zaltevio.filecompress.utils.LoadingVh
import com.zaltevio.filecompress.utils.OpenFileUtil

class DocumentVm(
    private val selectNum: MutableLiveData<Int>,
    val activity: Context
) : DbViewModule<FileInfo, VmZipItemBinding>(
    R.layout.vm_zip_item
), OnModuleItemClickListener<FileInfo> {

    init {
        openEnableState()
        // Routes row taps to onModuleItemClick below.
        setOnModuleItemClickListener(this)
    }


    override fun onBindData(
        dataBinding: VmZipItemBinding,
        data: FileInfo,
        dataPosition: Int,
        layoutPosition: Int
    ) {
        dataBinding.tvName.text = data.name
        dataBinding.tvTime.text = data.createTime
        dataBinding.tvSize.text = data.sizeStr
        // Selection is drawn through the row's selected state.
        dataBinding.itemRoot.isSelected = data.isCheck
        FileIconLoadUtil.loadFile(data, dataBinding.ivCover)

        dataBinding.btnCheck.clickWithTrigger {
            // A LiveData with no value yet counts as zero.
            var value = selectNum.value ?: 0

            // The branch reads the state before the flip: with a count of 3, unchecking a checked
            // item sets 2, then isCheck becomes false.
            if (data.isCheck) {
                selectNum.value = (--value)
            } else {
                selectNum.value = (++value)
            }
            data.isCheck = !data.isCheck
            // Only this row is rebound, to redraw its selected state.
            notifyItemChanged(dataPosition)
        }
    }

    fun toggleCheckAll(check: Boolean) {
        dataList.forEach {
            it.isCheck = check
        }
        // With 5 items, checking all sets the count to 5, whatever it was before.
        selectNum.value = if (check) dataList.size else 0
        notifyDataSetChanged()
    }

    override fun onModuleItemClick(data: FileInfo, dataPosition: Int, adapterPosition: Int) {
        // The row tap only opens the file and leaves the selection unchanged.
        OpenFileUtil.openFile(activity, data.path)
    }

    override fun onCreateEmptyViewHolder(parent: ViewGroup): BaseViewHolder<ModuleState> {
        return CommonEmptyVh(parent)
    }

    override fun onCreateLoadingHolder(parent: ViewGroup): BaseViewHolder<ModuleState> {
        return LoadingVh(parent)
    }

}
