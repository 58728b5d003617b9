/*
 * Lists every SortEnum value in a RecyclerView through SortVm. Picking a row passes its value to
 * sortChange and then closes the dialog.
 */
package com.zaltevio.filecompress.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvalix.adapter.RecyclerViewAdapter
import com.zaltevio.commom.dialog.HdBaseDialog
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.data.SortEnum
import com.zaltevio.filecompress.databinding.DialogSortBinding

class SortDialog(context: Context, private val sortChange: (SortEnum) -> Unit) :
    HdBaseDialog<DialogSortBinding>(context, R.layout.dialog_sort) {
    init {
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The callback runs sortChange first and then dismisses, so each pick produces one sort
        // change.
        val vm = SortVm {
            sortChange(it)
            dismiss()
        }
        // Rows follow SortEnum declaration order, which is the position that SortVm compares
        // against checkPosition.
        vm.setList(SortEnum.values().toList())
        mDataBinding.recyclerView.adapter = RecyclerViewAdapter(vm)
    }
}
