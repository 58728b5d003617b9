/*
 * Singleton in-memory store for four lists passed between screens. Each put replaces the whole
 * list, and each clear empties it. The image, zip-name and compress-image getters return the
 * backing list itself. The local zip getter returns fresh copies instead.
 */
package com.zaltevio.filecompress.utils

import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.data.MediaItem

object CacheData {

    private val IMAGE_LIST by lazy {
        ArrayList<MediaItem>()
    }

    private val ZIP_FILE_LIST by lazy {
        arrayListOf<String>()
    }

    private val LOCAL_ZIP_FILE_LIST by lazy {
        ArrayList<FileInfo>()
    }


    private val COMPRESS_IMAGE_LIST by lazy {
        ArrayList<MediaItem>()
    }


    fun putImageList(list: List<MediaItem>) {
        IMAGE_LIST.clear()
        IMAGE_LIST.addAll(list)
    }

    fun clearImageList() {
        IMAGE_LIST.clear()
    }


    fun getImageList(): List<MediaItem> {
        // The caller gets the live backing list, so a later put or clear changes what it already
        // holds.
        return IMAGE_LIST
    }



    fun putZipFileList(list: List<String>) {
        ZIP_FILE_LIST.clear()
        ZIP_FILE_LIST.addAll(list)
    }

    fun clearZipFileList() {
        ZIP_FILE_LIST.clear()
    }


    fun getZipFileList(): List<String>{
        return ZIP_FILE_LIST
    }




    fun putLocalZipFileList(list: List<FileInfo>) {
        LOCAL_ZIP_FILE_LIST.clear()
        LOCAL_ZIP_FILE_LIST.addAll(list)
    }

    fun clearLocalZipFileList() {
        LOCAL_ZIP_FILE_LIST.clear()
    }


    fun getLocalZipFileList(): List<FileInfo>{
        return LOCAL_ZIP_FILE_LIST.map {
            // Each entry is a copy with isCheck reset to false, so a caller's selections never
            // reach the cached items.
            it.copy().apply {
                isCheck = false
            }
        }
    }


    /**
     * Writes to COMPRESS_IMAGE_LIST, kept apart from the preview list of putImageList.
     */
    fun putCompressImageList(list: List<MediaItem>) {
        COMPRESS_IMAGE_LIST.clear()
        COMPRESS_IMAGE_LIST.addAll(list)
    }

    fun clearCompressImageList() {
        COMPRESS_IMAGE_LIST.clear()
    }


    fun getCompressImageList(): List<MediaItem> {
        return COMPRESS_IMAGE_LIST
    }



}
