/*
 * Shows a list of FileInfo rows whose checked state is stored on each FileInfo, and passes the
 * whole data list to `block` after every check change so the host can react. Folder rows show a
 * child count and a capped name width, while file rows show a size. `setList` records whether the
 * list is at root level, and the empty-state holder reads that flag when it is bound to show or
 * hide its unzip entry. That entry asks for storage permission and hands the page navigation to
 * the permission request as its callback.
 */
package com.zaltevio.filecompress.ui.vm

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.fenvalix.adapter.BaseViewHolder
import com.fenvalix.adapter.DbViewModule
import com.fenvalix.adapter.data.ModuleState
import com.fenvalix.adapter.vh.BaseDbViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.commom.ext.setVisible
import com.zaltevio.commom.utils.HdSdk
import com.zaltevio.commom.utils.RouterUtils
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.databinding.VhUnzipEmptyBinding
import com.zaltevio.filecompress.databinding.VmUnZipBinding
import com.zaltevio.filecompress.ui.unzip.SystemZipFileFragment
import com.zaltevio.filecompress.utils.FileIconLoadUtil
import com.zaltevio.filecompress.utils.LoadingVh
import com.zaltevio.filecompress.utils.ScUtils
import com.zaltevio.permission.PermissionHelper
import java.io.File

open class UnZipVm(private val activity: AppCompatActivity, private val block: (List<FileInfo>) -> Unit) :
    DbViewModule<FileInfo, VmUnZipBinding>(R.layout.vm_un_zip) {
    init {
        openEnableState()
    }

    /**
     * Starts true, so the empty view offers the unzip entry before any list is set; `setList`
     * resets it to false unless the caller passes true.
     */
    var isRoot: Boolean = true

    override fun onBindData(
        dataBinding: VmUnZipBinding,
        data: FileInfo,
        dataPosition: Int,
        layoutPosition: Int
    ) {
        // Holders are reused, so the file branch must clear any name width cap left by an earlier
        // folder row.
        if (!data.isFile) {
            dataBinding.tvNum.text =
                String.format(dataBinding.tvNum.context.resources.getString(R.string.folder_child_size), data.childSize)
            dataBinding.tvName.maxWidth =
                HdSdk.appContext.resources.getDimensionPixelOffset(R.dimen.q420)
        } else {
            dataBinding.tvName.maxWidth = Int.MAX_VALUE
        }
        dataBinding.tvName.text = data.name
        dataBinding.tvTime.text = data.createTime
        dataBinding.tvSize.text = data.sizeStr
        dataBinding.tvSize.setVisible(data.isFile)
        dataBinding.tvNum.setVisible(!data.isFile)
        dataBinding.btnCheck.isSelected = data.isCheck
        // The listener captures this bind's `dataPosition`, so a later rebind replaces it with the
        // current position.
        dataBinding.btnCheck.setOnClickListener { view ->
            updateItemCheck(data, dataPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        FileIconLoadUtil.loadFile(data.path, dataBinding.ivCover)
    }

    /**
     * Flips the flag on the shared FileInfo and redraws only that row. The callback then gets
     * every item, not just the checked ones.
     */
    fun updateItemCheck(data: FileInfo, dataPosition: Int) {
        data.isCheck = !data.isCheck
        notifyItemChanged(dataPosition)
        block.invoke(getDataList())
    }

    /**
     * `block` runs before the full redraw, so the host sees the new flags first.
     */
    fun toggleCheckAll(check: Boolean) {
        getDataList().forEach {
            it.isCheck = check
        }
        block.invoke(getDataList())
        notifyDataSetChanged()
    }

    fun getCurrentCheckList(): List<File> {
        return getDataList().filter { it.isCheck }.map { File(it.path) }
    }

    /**
     * Returns a position only when exactly one row is checked; with rows A, B, C and only B
     * checked it returns 1, and with none or two checked it returns -1.
     */
    fun getCheckIndex(): Int {
        var list = getDataList().filter { it.isCheck }
        return if (list.size == 1) {
            getDataList().indexOf(list[0])
        } else {
            -1
        }
    }

    override fun onCreateLoadingHolder(parent: ViewGroup): BaseViewHolder<ModuleState> {
        return LoadingVh(parent)
    }

    override fun onCreateEmptyViewHolder(parent: ViewGroup): BaseViewHolder<ModuleState> {
        return UnZipEmptyVh(parent, activity)
    }

    /**
     * The flag is set before `super.setList` so that an empty holder bound during that refresh
     * reads the new value.
     */
    fun setList(list: List<FileInfo>, isRoot: Boolean = false) {
        this.isRoot = isRoot
        super.setList(list)
    }

    /**
     * Inner so that it reads the outer module's current `isRoot` each time it is bound.
     */
    inner class UnZipEmptyVh(parent: ViewGroup, val activity: AppCompatActivity) :
        BaseDbViewHolder<ModuleState, VhUnzipEmptyBinding>(R.layout.vh_unzip_empty, parent) {
        override fun onBindData(data: ModuleState, dataPosition: Int, adapterPosition: Int) {
            mDataBinding.btnUnzip.clickWithTrigger {
                PermissionHelper.requestStorage(activity) {
                    RouterUtils.toNextPage(activity, SystemZipFileFragment::class.java)
                }
                ScUtils.trackHdEventClick("去解压", "解压文件", "解压文件")
            }
            // The unzip entry is only offered at the root level
            mDataBinding.tvText2.setVisible(this@UnZipVm.isRoot)
            mDataBinding.btnUnzip.setVisible(this@UnZipVm.isRoot)
        }
    }
}
