/*
 * Binds one SortEnum row, showing the check mark and selected text only on the row whose position
 * equals checkPosition. A tap moves checkPosition, rebinds the list and reports the value.
 */
package com.zaltevio.filecompress.dialog

import com.fenvalix.adapter.DbViewModule
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.commom.ext.setVisible
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.data.SortEnum
import com.zaltevio.filecompress.databinding.VmSortBinding

class SortVm(private val sortChange: (SortEnum) -> Unit) :
    DbViewModule<SortEnum, VmSortBinding>(R.layout.vm_sort) {
    /**
     * Starting at 1 marks the second row as checked until a tap changes it.
     */
    private var checkPosition = 1

    override fun onBindData(
        dataBinding: VmSortBinding,
        data: SortEnum,
        dataPosition: Int,
        layoutPosition: Int
    ) {
        dataBinding.tvName.setText(data.desRes)
        dataBinding.ivCheck.setVisible(checkPosition == dataPosition)
        dataBinding.tvName.isSelected = checkPosition == dataPosition
        // Each tap stores the tapped position and then redraws every row through
        // notifyDataChanged, so only one row stays checked. Only after that is the value reported.
        dataBinding.root.clickWithTrigger {
            checkPosition = dataPosition
            notifyDataChanged()
            sortChange(data)
        }
    }
}
