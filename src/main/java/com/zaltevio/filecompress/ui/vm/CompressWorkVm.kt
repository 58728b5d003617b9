/*
 * Reuses UnZipVm for its list and callback and only replaces the empty state with a prompt to go
 * and compress something. The prompt's button goes through PermissionHelper.requestStorage, and
 * inside its callback it opens either the photo or the video picker, chosen by isImage. It also
 * sends a click event whose labels differ between the two cases. The hint line and button are
 * shown only when isRoot is true.
 */
package com.zaltevio.filecompress.ui.vm

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.fenvalix.adapter.BaseViewHolder
import com.fenvalix.adapter.data.ModuleState
import com.fenvalix.adapter.vh.BaseDbViewHolder
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.commom.ext.setVisible
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.databinding.VhUnzipEmptyBinding
import com.zaltevio.filecompress.utils.ScUtils
import com.zaltevio.permission.PermissionHelper

/*
* 压缩 作品选择 ViewModule
*
* */
class CompressWorkVm(
    private val activity: AppCompatActivity,
    private val isImage: Boolean,
    block: (List<FileInfo>) -> Unit,
) : UnZipVm(activity, block) {

    override fun onCreateEmptyViewHolder(parent: ViewGroup): BaseViewHolder<ModuleState> {
        // activity and isImage are passed on explicitly so the holder can start navigation and
        // pick the picker type.
        return CompressEmptyVh(parent, activity, isImage)
    }

    inner class CompressEmptyVh(
        parent: ViewGroup,
        val activity: AppCompatActivity,
        val isImage: Boolean
    ) :
        BaseDbViewHolder<ModuleState, VhUnzipEmptyBinding>(R.layout.vh_unzip_empty, parent) {

        override fun onBindData(data: ModuleState, dataPosition: Int, adapterPosition: Int) {

            mDataBinding.tvText.setText(R.string.go_zip)
            mDataBinding.tvText2.setText(R.string.un_zip_empty3)

            // Navigation and tracking live inside the lambda given to requestStorage, not directly
            // in the click handler.
            mDataBinding.btnUnzip.clickWithTrigger {

                PermissionHelper.requestStorage(activity) {
                    // isImage is fixed when the module is built, so each instance always opens the
                    // same picker.
                    if (isImage) {
                        Router.toSelectPhotoForCompress(activity)
                        ScUtils.trackHdEventClick("去压缩", "压缩视频图片", "图片压缩", "图片")
                    } else {
                        Router.toSelectVideoForCompress(activity)
                        ScUtils.trackHdEventClick("去压缩", "压缩视频图片", "视频压缩", "视频")
                    }
                }
            }
            // When isRoot is false only the first text remains, with no hint and no button.
            mDataBinding.tvText2.setVisible(isRoot)
            mDataBinding.btnUnzip.setVisible(isRoot)
        }
    }
}
