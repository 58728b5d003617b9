/*
 * Shows a wrap-content popup listing every ZipFormat value through FormatItemVm. A tap passes that
 * format's position to updateCheckIndex, passes the format to block and then closes the popup.
 */
package com.zaltevio.filecompress.dialog

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvalix.adapter.RecyclerViewAdapter
import com.zaltevio.commom.dialog.HdBindPop
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.databinding.PopZipFormatBinding
import com.zaltevio.filecompress.utils.ZipFormat

class ZipFormatPop(context: Activity, block: (ZipFormat) -> Unit) :
    HdBindPop<PopZipFormatBinding>(context, R.layout.pop_zip_format) {
    init {
        // Both sizes wrap the list, so the popup is only as large as its rows.
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        val vm = FormatItemVm()
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mDataBinding.recyclerView.adapter = RecyclerViewAdapter(vm)
        vm.setList(ZipFormat.values().toList())
        // The item listener replaces per-row click handling. The order is updateCheckIndex, then
        // block, then dismiss.
        vm.setOnModuleItemClickListener { data, dataPosition, layoutPosition ->
            vm.updateCheckIndex(dataPosition)
            block(data)
            dismiss()
        }
    }
}
