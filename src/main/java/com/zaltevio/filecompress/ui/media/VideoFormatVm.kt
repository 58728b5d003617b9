/*
 * Shows video formats as a four-column grid with a single selection, held as an item index that
 * format reads back. With noSupportFormat, the first item is drawn disabled and refuses selection
 * with a warning, and the selection starts at index 6.
 */
package com.zaltevio.filecompress.ui.media

import com.fenvalix.adapter.DbViewModule
import com.zaltevio.commom.utils.ToastUtils
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.databinding.VmVideoFormatBinding
import com.zaltevio.filecompress.utils.VideoFormat

class VideoFormatVm(private val noSupportFormat: Boolean = false) : DbViewModule<VideoFormat, VmVideoFormatBinding>(R.layout.vm_video_format) {

    /**
     * format throws when getItem yields null for this index, so with noSupportFormat the list
     * needs at least seven entries.
     */
    private var mCheckPosition: Int = 0

    init {
       if (noSupportFormat) {
           mCheckPosition = 6
       }
        setOnModuleItemClickListener { _, position, _ ->
            if (noSupportFormat && position == 0) {
                ToastUtils.showWarning("暂不支持输出该格式")
                return@setOnModuleItemClickListener
            }
            val oldPosition = mCheckPosition
            mCheckPosition = position
            // Both cells are redrawn so that onBindData clears the old selected state and sets the
            // new one.
            notifyItemChanged(oldPosition)
            notifyItemChanged(mCheckPosition)
        }
    }

    override fun onBindData(
        dataBinding: VmVideoFormatBinding,
        data: VideoFormat,
        dataPosition: Int,
        layoutPosition: Int
    ) {
        dataBinding.tvFormat.text = data.title
        dataBinding.tvFormat.isSelected = mCheckPosition == dataPosition
        dataBinding.tvFormat.isEnabled = !noSupportFormat || dataPosition != 0
    }

    override fun getSpanCount(): Int = 4

    val format: VideoFormat
        get() = getItem(mCheckPosition)!!
}
