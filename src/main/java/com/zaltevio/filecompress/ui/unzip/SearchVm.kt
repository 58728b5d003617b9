/*
 * Binds each FileInfo in a search result to a zip item row, colouring the first match of the
 * current search key in the file name and letting the user check rows. setDataList stores the key
 * and the list together, so the highlight uses the key given with the list shown. Check state
 * lives on each FileInfo, while the shared selectNum LiveData holds a running count that the row
 * button and toggleCheckAll keep in step; getCheckList reads the checked paths back.
 */
package com.zaltevio.filecompress.ui.unzip

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.fenvalix.adapter.BaseViewHolder
import com.fenvalix.adapter.DbViewModule
import com.fenvalix.adapter.data.ModuleState
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.databinding.VmZipItemBinding
import com.zaltevio.filecompress.utils.CommonEmptyVh
import com.zaltevio.filecompress.utils.LoadingVh

class SearchVm(private val selectNum: MutableLiveData<Int>) :
    DbViewModule<FileInfo, VmZipItemBinding>(R.layout.vm_zip_item) {

    init {
        openEnableState()
    }

    /**
     * Empty until setDataList runs; while empty, names show without any highlight.
     */
    private var keySearch = ""

    fun setDataList(list: List<FileInfo>, keySearch: String) {
        this.keySearch = keySearch
        setList(list)
    }

    override fun onBindData(
        dataBinding: VmZipItemBinding,
        data: FileInfo,
        dataPosition: Int,
        layoutPosition: Int
    ) {
        //文件名
        val name = data.name

        // Only the first match is coloured, because indexOf returns the first position: name
        // "abab.zip" with key "ab" colours characters 0 to 2. The match is case sensitive.
        if (!TextUtils.isEmpty(keySearch) && name.contains(keySearch)) {
            val builder = SpannableStringBuilder()
            val indexOf = name.indexOf(keySearch)
            builder.append(name)
            builder.apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#23C4A4")),
                    indexOf,
                    indexOf + keySearch.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            dataBinding.tvName.text = builder
        } else {
            dataBinding.tvName.text = name

        }

        dataBinding.tvTime.text = data.createTime
        dataBinding.tvSize.text = data.sizeStr

        val check = data.isCheck
        dataBinding.itemRoot.isSelected = check

        dataBinding.btnCheck.clickWithTrigger {

            // The count changes according to the state before the flip, so a checked row
            // decrements and an unchecked row increments; a null count counts as 0.
            var intValue = selectNum.value ?: 0
            if (data.isCheck) {
                intValue--
                selectNum.value = intValue
            } else {
                intValue++
                selectNum.value = intValue
            }
            data.isCheck = !data.isCheck
            // Rebinding the row lets itemRoot.isSelected pick up the new isCheck value.
            notifyItemChanged(dataPosition)
        }


    }


    fun toggleCheckAll(check: Boolean) {

        dataList.forEach {
            it.isCheck = check
        }

        notifyDataSetChanged()

        // Every item now has the same state, so the count is the full list size or zero; for
        // example, checking 12 items gives 12.
        selectNum.value = if (check) dataList.size else 0
    }

    fun getCheckList(): List<String> {
        return dataList.filter { it.isCheck }.map {
            it.path
        }
    }


    override fun onCreateEmptyViewHolder(parent: ViewGroup): BaseViewHolder<ModuleState> {
        return CommonEmptyVh(parent)
    }


    override fun onCreateLoadingHolder(parent: ViewGroup): BaseViewHolder<ModuleState> {
        return LoadingVh(parent)
    }


}
