/*
 * Binds each FileTree to the vm_file_path layout as its name followed by " /", so items placed in
 * sequence read as a folder path.
 */
package com.zaltevio.filecompress.ui.vm

import com.fenvalix.adapter.DbViewModule
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.data.FileTree
import com.zaltevio.filecompress.databinding.VmFilePathBinding

class FolderPathVm : DbViewModule<FileTree, VmFilePathBinding>(R.layout.vm_file_path) {
    override fun onBindData(dataBinding: VmFilePathBinding, data: FileTree, dataPosition: Int, layoutPosition: Int) {
        dataBinding.tvText.text = data.name + " /"
    }

}
