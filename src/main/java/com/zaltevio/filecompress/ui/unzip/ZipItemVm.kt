/*
 * Binds groups of files (GroupFileInfo headers with FileInfo children) into a list with sticky
 * headers, highlights the search keyword in file names and lets the user check files on and off.
 * The selectNum LiveData is passed in by the caller and holds the running count of checked files,
 * changed only by the check button clicks here. setDataList stores the keyword before handing the
 * list to setList, so every row bound afterwards uses that keyword. An empty list shows
 * CommonEmptyVh.
 */
package com.zaltevio.filecompress.ui.unzip

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.fenvalix.adapter.BaseViewHolder
import com.fenvalix.adapter.GroupViewModule
import com.fenvalix.adapter.data.ModuleState
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.data.GroupFileInfo
import com.zaltevio.filecompress.databinding.VmZipItemBinding
import com.zaltevio.filecompress.databinding.VmZipItemGroupBinding
import com.zaltevio.filecompress.utils.CommonEmptyVh

class ZipItemVm(val selectNum: MutableLiveData<Int>) :
    GroupViewModule<FileInfo, GroupFileInfo>() {

    /**
     * An empty keyword turns highlighting off.
     */
    private var keySearch: String = ""

    init {
        openEnableState()
    }


    override fun onCreateChildViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChildHolder<out ViewDataBinding> {
        return object : ChildHolder<VmZipItemBinding>(R.layout.vm_zip_item, parent) {

            override fun onBindData(
                dataBing: VmZipItemBinding,
                group: GroupFileInfo,
                child: FileInfo,
                groupIndex: Int,
                childIndex: Int,
                dataPosition: Int,
                adapterPosition: Int
            ) {
                // The keyword match is case-sensitive, so "Rep" does not highlight inside
                // "report.zip".
                val name = child.name ?: ""
                // Highlight the first occurrence of the search keyword in the name
                if (!TextUtils.isEmpty(keySearch) && name.contains(keySearch)) {
                    val spannableStringBuilder = SpannableStringBuilder()
                    // Only the first match is colored: for name "report.zip" and keyword "rep",
                    // indexOf is 0 and the span covers characters 0 to 3.
                    val indexOf = name.indexOf(keySearch)
                    spannableStringBuilder.append(name)
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#23C4A4")),
                        indexOf,
                        indexOf + keySearch.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )

                    dataBing.tvName.text = spannableStringBuilder

                } else {
                    dataBing.tvName.text = name
                }

                dataBing.tvTime.text = child.createTime
                dataBing.tvSize.text = child.sizeStr

                val check = child.isCheck
                // Set on every bind because row views are recycled and must reflect this child's
                // own isCheck.
                dataBing.itemRoot.setSelected(check)
                dataBing.btnCheck.clickWithTrigger {
                    // A missing count is treated as 0. The branch reads the state before the
                    // toggle: a count of 2 becomes 3 when an unchecked file is tapped, and then
                    // isCheck becomes true.
                    val value = selectNum.value ?: 0
                    if (child.isCheck) {
                        selectNum.value = value - 1
                    } else {
                        selectNum.value = value + 1
                    }
                    // Toggled only after the count is updated, so the branch above sees the old
                    // state.
                    child.isCheck = !child.isCheck
                    // Rebinds the row so its selected look follows the new isCheck.
                    notifyItemChanged(dataPosition)
                }
            }
        }
    }

    override fun onCreateGroupTopViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GroupHolder<out ViewDataBinding> {
        return object : GroupHolder<VmZipItemGroupBinding>(R.layout.vm_zip_item_group, parent) {
            override fun onBindData(
                dataBing: VmZipItemGroupBinding,
                group: GroupFileInfo,
                groupIndex: Int,
                dataPosition: Int,
                adapterPosition: Int,
                expend: Boolean
            ) {
                dataBing.tvName.text = group.name
            }
        }
    }


    override fun onCreateEmptyViewHolder(parent: ViewGroup): BaseViewHolder<ModuleState> {
        return CommonEmptyVh(parent)
    }


    override fun isStickyItem(dataPosition: Int): Boolean {
        // Only group headers stay pinned at the top while scrolling.
        return getDataType(dataPosition) == TYPE_GROUP
    }

    fun setDataList(list: List<GroupFileInfo>, keySearch: String) {
        // Assigned before setList so the rows bound for the new list use this keyword.
        this.keySearch = keySearch
        setList(list)
    }

}
