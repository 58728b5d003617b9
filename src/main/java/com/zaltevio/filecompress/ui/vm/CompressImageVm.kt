/*
 * Binds one row per MediaItem, showing the file name, modification time, size and thumbnail, and
 * treats every item passed to setList as selected. setList replaces the selection set with the
 * whole new list. It then publishes the set's size to the caller's mCheckNum LiveData and only
 * after that hands the list to the base module. getCheckList returns the live set rather than a
 * copy, so holders of it see later setList calls.
 */
package com.zaltevio.filecompress.ui.vm

import androidx.lifecycle.MutableLiveData
import com.fenvalix.adapter.DbViewModule
import com.zaltevio.commom.ext.setVisible
import com.zaltevio.commom.utils.HdSdk
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.data.MediaItem
import com.zaltevio.filecompress.databinding.VmUnZipBinding
import com.zaltevio.filecompress.utils.DateUtils
import com.zaltevio.filecompress.utils.FileUtils
import com.zaltevio.filecompress.utils.LoadImageUtil
import java.io.File

/*
* 压缩 选图ViewModule
* */
class CompressImageVm(
    private val mCheckNum: MutableLiveData<Int>
) : DbViewModule<MediaItem, VmUnZipBinding>(R.layout.vm_un_zip) {

    private val rightSpace = HdSdk.appContext.resources.getDimensionPixelOffset(R.dimen.q60)
    /**
     * Keeps the list's order and drops any item equal to one already added, so its size can be
     * smaller than the list's.
     */
    private val mCheckList = LinkedHashSet<MediaItem>()

    fun getCheckList() = mCheckList

    override fun onBindData(
        dataBinding: VmUnZipBinding,
        data: MediaItem,
        dataPosition: Int,
        layoutPosition: Int
    ) {
        // The right padding gives the row's content space at its end, since the check button is
        // hidden below.
        dataBinding.itemRoot.setPadding(0, 0, rightSpace, 0)
        val file = File(data.path)
        dataBinding.tvName.text = file.name
        dataBinding.tvTime.text = DateUtils.getYmdhd(file.lastModified())
        dataBinding.tvSize.text = FileUtils.sizeFormat(file.length())
        dataBinding.tvSize.setVisible(true)
        dataBinding.tvNum.setVisible(false)
        dataBinding.btnCheck.setVisible(false)

        // Removes any width cap on the name so the full file name can use the row.
        dataBinding.tvName.maxWidth = Int.MAX_VALUE
        LoadImageUtil.loadImage(dataBinding.ivCover, data.path)
    }

    override fun setList(list: MutableList<MediaItem>) {
        // Clearing first means the set holds only the new list, never items left from an earlier
        // call.
        mCheckList.clear()
        mCheckList.addAll(list)
        // setValue on MutableLiveData must run on the main thread.
        mCheckNum.value = mCheckList.size
        super.setList(list)
    }

}
