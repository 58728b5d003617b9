/*
 * A list view module that draws a blank spacer whose height is the module's Int data. init sets
 * that data to 10.
 */
package com.zaltevio.filecompress.utils

import com.fenvalix.adapter.DbViewModule
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.databinding.VmSpaceBinding

class SpaceVm : DbViewModule<Int, VmSpaceBinding>(R.layout.vm_space) {
    init {
        setData(10)
    }

    override fun onBindData(dataBinding: VmSpaceBinding, data: Int, dataPosition: Int, layoutPosition: Int) {
        val layoutParams = dataBinding.space.layoutParams
        layoutParams.height = data
        // Assigning the params back makes the view lay itself out again with the new height.
        dataBinding.space.layoutParams = layoutParams
    }

}
