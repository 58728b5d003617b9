/*
 * Popup that lists every ImageFormat value. The tapped format is marked checked, passed to block,
 * and the popup is dismissed. showAsUp places the popup above an anchor view rather than below it,
 * using an estimated content height.
 */
package com.zaltevio.filecompress.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvalix.adapter.RecyclerViewAdapter
import com.zaltevio.commom.dialog.HdBindPop
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.databinding.PopZipFormatBinding
import com.zaltevio.filecompress.utils.ImageFormat

class CompressOutputFormatPop(context: Activity, block: (ImageFormat) -> Unit) :
        HdBindPop<PopZipFormatBinding>(context, R.layout.pop_zip_format) {

    /**
     * Estimates the list height as one q130 dimension per format. For example, three formats give
     * three times that offset, assuming each row is exactly that tall.
     */
    private val mContentHeight: Int by lazy {
        context.resources.getDimensionPixelOffset(R.dimen.q130) * mList.size
    }

    private val mList: List<ImageFormat> by lazy {
        ImageFormat.values().toList()
    }

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        val vm = ImageFormatItemVm()
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mDataBinding.recyclerView.adapter = RecyclerViewAdapter(vm)
        vm.setList(mList)
        vm.setOnModuleItemClickListener { data, pos, _ ->
            vm.updateCheckIndex(pos)
            block(data)
            dismiss()
        }
    }

    /**
     * The negative y offset from the drop-down position moves the popup up by the anchor height,
     * plus the list height, plus 10 px, so it sits above the anchor. measuredHeight is 0 if the
     * anchor has not been measured yet.
     */
    fun showAsUp(view: View) {
        PopupWindowCompat.showAsDropDown(
                this,
                view,
                0,
                0 - view.measuredHeight - mContentHeight - 10,
                Gravity.TOP
        )
    }
}
