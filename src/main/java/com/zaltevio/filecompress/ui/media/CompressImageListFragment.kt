/*
 * Image version of the media list: it loads images with png, jpg, webp or jpeg extensions, sends
 * the selected items to the image compress settings screen, and caps selection at 10.
 */
package com.zaltevio.filecompress.ui.media

import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.data.Album
import com.zaltevio.filecompress.data.MediaItem
import com.zaltevio.filecompress.data.MediaType

class CompressImageListFragment : BaseCompressMediaListFragment() {


    override fun loadData(album: Album?) {
        mMediaViewModel.loadData(
            MediaType.IMAGE, album, arrayListOf("png", "jpg", "webp", "jpeg"),
            1024
        )
    }

    override fun toCompress(list: List<MediaItem>) {
        Router.toCompressImageSettingFragment(mActivity, list)
    }

    override val maxCheckNum: Int get() {
        return 10
    }

}
