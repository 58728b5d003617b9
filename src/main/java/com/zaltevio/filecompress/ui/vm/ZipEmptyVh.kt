/*
 * Empty-state holder for the compress list. Its button runs file selection only inside the storage
 * permission request's callback, and it logs a click event right away.
 */
package com.zaltevio.filecompress.ui.vm

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.fenvalix.adapter.data.ModuleState
import com.fenvalix.adapter.vh.BaseDbViewHolder
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.databinding.VhZipEmptyBinding
import com.zaltevio.filecompress.utils.ScUtils
import com.zaltevio.permission.PermissionHelper

class ZipEmptyVh(parent: ViewGroup, val activity: AppCompatActivity) :
    BaseDbViewHolder<ModuleState, VhZipEmptyBinding>(R.layout.vh_zip_empty, parent) {
    override fun onBindData(data: ModuleState, dataPosition: Int, adapterPosition: Int) {
        mDataBinding.btnUnzip.clickWithTrigger {
            PermissionHelper.requestStorage(activity) {
                Router.toSelectFileFragment(activity)
            }
            // Logged on every click, whether or not the permission callback later runs.
            ScUtils.trackHdEventClick("去压缩", "压缩文件", "压缩文件")
        }
    }
}
