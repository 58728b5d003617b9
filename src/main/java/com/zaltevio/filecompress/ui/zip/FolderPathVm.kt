/*
 * Binds one File to a path row, showing the full absolute path at position 0 and only the folder
 * name at later positions, each with a trailing slash.
 */
package com.zaltevio.filecompress.ui.zip

import com.fenvalix.adapter.DbViewModule
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.databinding.VmFilePathBinding
import java.io.File

class FolderPathVm : DbViewModule<File, VmFilePathBinding>(R.layout.vm_file_path) {

    override fun onBindData(
        dataBinding: VmFilePathBinding,
        data: File,
        dataPosition: Int,
        layoutPosition: Int
    ) {
        // For example, "/storage/emulated/0" at position 0 shows "/storage/emulated/0/", and its
        // child "Download" at position 1 shows "Download/".
        if (dataPosition == 0) {
            dataBinding.tvText.text = "${data.absolutePath}/"
        } else {
            dataBinding.tvText.text = "${data.name}/"
        }
    }


}
