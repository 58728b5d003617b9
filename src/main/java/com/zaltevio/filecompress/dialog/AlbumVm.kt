/*
 * Binds one album row: the cover loaded by Glide, the display name, an image count formatted from
 * a string resource, and a check mark shown only on the row whose position equals selectPosition.
 */
package com.zaltevio.filecompress.dialog

import android.view.View
import com.bumptech.glide.Glide
import com.fenvalix.adapter.DbViewModule
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.data.Album
import com.zaltevio.filecompress.databinding.AlbumVmBinding

class AlbumVm : DbViewModule<Album, AlbumVmBinding>(R.layout.album_vm) {

    /**
     * Starts at 0, so the first album shows as checked until selectItem is called.
     */
    private var selectPosition = 0

    /**
     * Only the old and the new rows are refreshed. For example, moving from 2 to 5 rebinds rows 2
     * and 5 only, and picking the same row rebinds it twice.
     */
    fun selectItem(dataPosition: Int) {
        val pos = selectPosition
        selectPosition = dataPosition
        notifyItemChanged(pos)
        notifyItemChanged(selectPosition)
    }

    override fun onBindData(dataBinding: AlbumVmBinding, data: Album, dataPosition: Int, layoutPosition: Int) {
        Glide.with(dataBinding.ivImage)
            .load(data.mCoverUri)
            .into(dataBinding.ivImage)
        dataBinding.tvText.text = data.mDisplayName
        dataBinding.tvNum.text = String.format(context!!.getString(R.string.album_image_num), data.mCount)
        dataBinding.ivCheck.visibility = if (selectPosition != dataPosition) View.INVISIBLE else View.VISIBLE
    }

}
