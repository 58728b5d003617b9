/*
 * Binds each FileInfo to a row of the vm_un_zip layout and supplies the holders shown while the
 * list is loading or empty. Files show their size and an unlimited name width. Folders show a
 * formatted child count and a capped name width. The check button is hidden on every row.
 */
package com.zaltevio.filecompress.ui.vm

import android.view.ViewGroup
import com.fenvalix.adapter.BaseViewHolder
import com.fenvalix.adapter.DbViewModule
import com.fenvalix.adapter.data.ModuleState
import com.zaltevio.commom.ext.setVisible
import com.zaltevio.commom.utils.HdSdk
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.databinding.VmUnZipBinding
import com.zaltevio.filecompress.utils.CommonEmptyVh
import com.zaltevio.filecompress.utils.FileIconLoadUtil
import com.zaltevio.filecompress.utils.LoadingVh

open class FileVm : DbViewModule<FileInfo, VmUnZipBinding>(R.layout.vm_un_zip) {
    init {
        openEnableState()
    }

    /**
     * Read once per instance from the application context, so every row bound by this module gets
     * the same right padding.
     */
    private val rightSpace = HdSdk.appContext.resources.getDimensionPixelOffset(R.dimen.q60)
    override fun onBindData(
        dataBinding: VmUnZipBinding,
        data: FileInfo,
        dataPosition: Int,
        layoutPosition: Int
    ) {
        dataBinding.tvName.text = data.name
        dataBinding.tvTime.text = data.createTime
        dataBinding.tvSize.text = data.sizeStr
        dataBinding.tvSize.setVisible(data.isFile)
        dataBinding.tvNum.setVisible(!data.isFile)
        dataBinding.btnCheck.setVisible(false)
        dataBinding.itemRoot.setPadding(0, 0, rightSpace, 0)
        if (!data.isFile) {
            dataBinding.tvNum.text = String.format(dataBinding.tvNum.context.resources.getString(R.string.folder_child_size), data.childSize)
            // Folders cap the name width so it leaves room for the child count. Files set it back
            // to Integer.MAX_VALUE because a reused row may still hold the folder cap.
            dataBinding.tvName.maxWidth = HdSdk.appContext.resources.getDimensionPixelOffset(R.dimen.q420)
        } else {
            dataBinding.tvName.maxWidth = Integer.MAX_VALUE
        }
        FileIconLoadUtil.loadFile(data, dataBinding.ivCover)
    }

    override fun onCreateEmptyViewHolder(parent: ViewGroup): BaseViewHolder<ModuleState> {
        return CommonEmptyVh(parent)
    }

    override fun onCreateLoadingHolder(parent: ViewGroup): BaseViewHolder<ModuleState> {
        return LoadingVh(parent)
    }

}
