/*
 * Loads albums and media items through MediaScan and publishes them in LiveData for observers.
 * loadData cancels any earlier load, fetches the album list once when no album is passed, then
 * fetches the first page of items into mediaList and the remaining items into appendMediaList.
 * albumLive holds the current album, and its count decides how many items the second query
 * requests.
 */
package com.zaltevio.filecompress.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaltevio.commom.base.HdBaseViewModel
import com.zaltevio.filecompress.data.Album
import com.zaltevio.filecompress.data.MediaItem
import com.zaltevio.filecompress.data.MediaType
import com.zaltevio.filecompress.model.local.MediaScan
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class MediaViewModel : HdBaseViewModel() {

    private var job: Job? = null

    /**
     * Page size of the first query; the second query starts at this offset.
     */
    private val firstLoadNum = 600

    val albumList = MutableLiveData<List<Album>>()
    val mediaList = MutableLiveData<List<MediaItem>>()

    /**
     * Second batch of the same load, holding items from offset firstLoadNum onward.
     */
    val appendMediaList = MutableLiveData<List<MediaItem>>()

    val albumLive = MutableLiveData<Album>()

    fun loadData(
        mediaType: MediaType,
        album: Album? = null,
        suffixList: MutableList<String> = mutableListOf(),
        minSize: Int = 0
    ) {
        // Stops an earlier, slower load so it cannot post its results after this one.
        job?.cancel("")
        if (album == null) {
            loadAlbum(mediaType, minSize = minSize)
        }
        if (album != null) {
            albumLive.value = album
        }
        job = launch {
            call(true) {
                MediaScan.getMedia(mediaType, album, firstLoadNum, 0, suffixList, minSize)
                    .let {
                        mediaList.value = it
                    }
                // Remaining items beyond the first page; unknown album size loads everything left
                val count: Long =
                    albumLive.value?.let { if (it.mCount > firstLoadNum) it.mCount - firstLoadNum else 0L }
                        ?: Long.MAX_VALUE
                // For example, an album count of 750 requests 150 items from offset 600, while a
                // count of 400 gives 0 and skips the second query.
                if (count > 0) {
                    MediaScan.getMedia(
                        mediaType,
                        album,
                        count.toInt(),
                        firstLoadNum,
                        suffixList,
                        minSize
                    )
                        .also {
                            appendMediaList.value = it
                        }
                }
            }
        }
    }

    private fun loadAlbum(
        mediaType: MediaType,
        suffixList: MutableList<String> = mutableListOf(),
        minSize: Int = 0
    ) {
        // Albums are fetched only once; an empty result leaves the list empty, so the next call
        // queries again.
        if (!albumList.value.isNullOrEmpty()) {
            return
        }
        launch {
            call {
                MediaScan.getAlbum(mediaType, suffixList, minSize).also {
                    if (it.isNotEmpty()) {
                        // When loadData gets no album, the first album found becomes the current
                        // one.
                        albumLive.value = it[0]
                    }
                    albumList.value = it
                }
            }
        }
    }
}
