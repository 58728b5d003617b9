/*
 * Shows a list of FileTree nodes: folders display their direct child count and a capped name
 * width, and files display their size. The check button works on the tree. Checking a node marks
 * it and all its descendants through updateFileTreeCheck and marks every ancestor up to the root.
 * Unchecking clears the node and its descendants but leaves ancestors checked. After each change
 * block receives the whole dataList. getCurrentCheckList turns the checked top-level entries into
 * Files.
 */
package com.zaltevio.filecompress.ui.vm

import android.view.ViewGroup
import com.fenvalix.adapter.BaseViewHolder
import com.fenvalix.adapter.DbViewModule
import com.fenvalix.adapter.data.ModuleState
import com.zaltevio.commom.ext.setVisible
import com.zaltevio.commom.utils.HdSdk
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.data.FileTree
import com.zaltevio.filecompress.databinding.VmUnZipBinding
import com.zaltevio.filecompress.utils.FileIconLoadUtil
import com.zaltevio.filecompress.utils.LoadingVh
import java.io.File

open class FileTreeVm(private val block: (List<FileTree>) -> Unit) :
    DbViewModule<FileTree, VmUnZipBinding>(R.layout.vm_un_zip) {

    override fun onBindData(
        dataBinding: VmUnZipBinding,
        data: FileTree,
        dataPosition: Int,
        layoutPosition: Int
    ) {

        if (!data.isFile) {
            // childList.size counts direct children only, not nested files.
            dataBinding.tvNum.text = dataBinding.tvNum.context.resources.getString(R.string.folder_child_size)
                .format(data.childList.size)
            dataBinding.tvName.maxWidth =
                HdSdk.appContext.resources.getDimensionPixelOffset(R.dimen.q420)
        } else {
            // Clears a cap that may remain from a folder row bound earlier to this view.
            dataBinding.tvName.maxWidth = Int.MAX_VALUE
        }

        dataBinding.tvName.text = data.name

        dataBinding.tvTime.text = data.createTime
        dataBinding.tvSize.text = data.sizeStr

        dataBinding.tvSize.setVisible(data.isFile)
        dataBinding.tvNum.setVisible(!data.isFile)

        dataBinding.btnCheck.isSelected = data.isCheck
        dataBinding.btnCheck.setOnClickListener {
            // The new state is the opposite of the node's current isCheck.
            val check = !data.isCheck
            // 由于树结构 着重点需要刷新 子文件
            updateFileTreeCheck(data, check)
            // 需要更新自己的父级
            if (check) {
                // Walks up through parent links. Checking a file under a/b marks b and then a, and
                // the loop stops at the node whose parent is null.
                var parent: FileTree? = data.parent
                do {
                    if (parent != null) {
                        parent.isCheck = check
                        parent = parent.parent
                    } else {
                        break
                    }
                } while (parent != null)
            }

            // Only this row is redrawn. Other rows whose nodes changed are not notified here.
            notifyItemChanged(dataPosition)
            // The callback gets the full list, not just the node that changed.
            block(dataList)
        }
        FileIconLoadUtil.loadFile(data.path, dataBinding.ivCover)
    }

    /**
     * The recursion goes as deep as the tree and sets every descendant to the same state.
     */
    fun updateFileTreeCheck(data: FileTree, check: Boolean) {
        data.isCheck = check
        if (!data.isFile) {
            data.childList.forEach {
                updateFileTreeCheck(it, check)
            }
        }
    }

    fun checkAll() {
        dataList.forEach {
            updateFileTreeCheck(it, true)
        }
        // block runs before the redraw, as in the single-item path.
        block(dataList)
        notifyDataSetChanged()
    }

    /**
     * Only entries of dataList are filtered. A checked folder yields one File, and its checked
     * children are not listed separately.
     */
    fun getCurrentCheckList() = dataList.filter { it.isCheck }.map { File(it.path) }

    override fun onCreateLoadingHolder(parent: ViewGroup): BaseViewHolder<ModuleState> {
        return LoadingVh(parent)
    }
}
