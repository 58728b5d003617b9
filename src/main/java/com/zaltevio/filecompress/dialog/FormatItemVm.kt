/*
 * Binds one ZipFormat row, marking its text as selected only at the position held in checkIndex,
 * which starts at 0.
 */
package com.zaltevio.filecompress.dialog

import com.fenvalix.adapter.DbViewModule
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.databinding.VmItemZipFormatBinding
import com.zaltevio.filecompress.utils.ZipFormat

class FormatItemVm : DbViewModule<ZipFormat, VmItemZipFormatBinding>(R.layout.vm_item_zip_format) {

    private var checkIndex = 0

    override fun onBindData(dataBinding: VmItemZipFormatBinding, data: ZipFormat, dataPosition: Int, layoutPosition: Int) {
        dataBinding.tvText.text = data.title
        dataBinding.tvText.isSelected = checkIndex == dataPosition
    }

    /**
     * Rebinds every row so that both the old and the new selected rows update. The index is not
     * checked against the list size.
     */
    fun updateCheckIndex(index: Int) {
        checkIndex = index
        notifyDataSetChanged()
    }
}
