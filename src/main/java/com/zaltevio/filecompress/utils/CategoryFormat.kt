/*
 * Groups file suffixes into the categories the app filters by. Shared private arrays feed the enum
 * entries, so ALL is the union of the five groups and Media combines images and videos.
 */
package com.zaltevio.filecompress.utils

import com.zaltevio.filecompress.R

private val IMAGE_FORMAT = arrayOf(".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp", ".heic")
private val DOCUMENT_FORMAT = arrayOf(".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".txt", ".html")
private val VIDEO_FORMAT = arrayOf(".mp4", ".3gp", ".avi", ".mkv", ".mov", ".flv", ".wmv")
private val AUDIO_FORMAT = arrayOf(".mp3", ".wav", ".aac", ".m4a", ".amr", ".flac", ".ogg")
private val ZIP_FORMAT = arrayOf(".zip", ".7z", ".rar")

/**
 * nameRes is the tab label; format lists the lower-case suffixes, each with its leading dot.
 */
enum class CategoryFormat(val nameRes: Int, vararg val format: String) {
    // PDF, ZIP and Media pass 0 as nameRes, so they have no tab label string.
    PDF(0, ".pdf"),
    ALL(R.string.all_file, *IMAGE_FORMAT, *DOCUMENT_FORMAT, *VIDEO_FORMAT, *AUDIO_FORMAT, *ZIP_FORMAT),
    IMAGE(R.string.app_image, *IMAGE_FORMAT),
    DOCUMENT(R.string.app_document, *DOCUMENT_FORMAT),
    VIDEO(R.string.app_video, *VIDEO_FORMAT),
    AUDIO(R.string.audio_file, *AUDIO_FORMAT),
    ZIP(0, *ZIP_FORMAT),
    Media(0, *IMAGE_FORMAT, *VIDEO_FORMAT)
}
