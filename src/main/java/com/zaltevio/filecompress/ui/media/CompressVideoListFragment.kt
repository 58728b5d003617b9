/*
 * Lists videos and sends one chosen video to the compression settings screen; maxCheckNum limits
 * selection to one, and toCompress ignores an empty selection.
 */
package com.zaltevio.filecompress.ui.media

import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.data.Album
import com.zaltevio.filecompress.data.MediaItem
import com.zaltevio.filecompress.data.MediaType

/**
 * 类描述：压缩视频列表
 *
 */
class CompressVideoListFragment : BaseCompressMediaListFragment() {

    override fun loadData(album: Album?) {
        mMediaViewModel.loadData(MediaType.VIDEO, album)
    }

    override fun toCompress(list: List<MediaItem>) {
        if (list.isNotEmpty())
            Router.toCompressVideoSettingFragment(mActivity, list[0])
    }

    override val maxCheckNum: Int get() = 1

}
