/*
 * Specializes MediaFragment for videos, passing its albums to the parent fragment's video album
 * list; albums are dropped when no parent is set.
 */
package com.zaltevio.filecompress.ui.zip

import com.zaltevio.filecompress.data.Album
import com.zaltevio.filecompress.data.MediaType

class VideoFragment : MediaFragment() {

    override val mediaType: MediaType get() = MediaType.VIDEO


    override fun updateAlbumList(album: List<Album>) {
        mParentFragment?.updateVideoAlbumList(album)
    }
}
