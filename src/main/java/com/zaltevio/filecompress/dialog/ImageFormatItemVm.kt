/*
 * Binds each image format's title into a list row, and marks as selected only the row whose data
 * position equals the stored check index.
 */
package com.zaltevio.filecompress.dialog

import com.fenvalix.adapter.DbViewModule
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.databinding.VmItemZipFormatBinding
import com.zaltevio.filecompress.utils.ImageFormat

class ImageFormatItemVm :
    DbViewModule<ImageFormat, VmItemZipFormatBinding>(R.layout.vm_item_zip_format) {

    private var checkIndex = 0

    override fun onBindData(
        dataBinding: VmItemZipFormatBinding,
        data: ImageFormat,
        dataPosition: Int,
        layoutPosition: Int,
    ) {
        dataBinding.apply {
            tvText.text = data.title
            tvText.isSelected = checkIndex == dataPosition
        }
    }

    /**
     * Rebinds every row, so the old selection clears and the new one shows.
     */
    fun updateCheckIndex(index: Int) {
        checkIndex = index
        notifyDataSetChanged()
    }
}
