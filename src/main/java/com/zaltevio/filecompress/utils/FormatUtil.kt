/*
 * Classifies a path by suffix against the CategoryFormat lists through
 * LocalFileScan.isRightSuffix.
 */
package com.zaltevio.filecompress.utils

import com.zaltevio.filecompress.model.local.LocalFileScan

object FormatUtil {

    fun isVideo(path: String): Boolean {
        return LocalFileScan.isRightSuffix(path, CategoryFormat.VIDEO.format.toList())
    }

    fun isImage(path: String): Boolean {
        return LocalFileScan.isRightSuffix(path, CategoryFormat.IMAGE.format.toList())
    }

    /**
     * ".html" is rejected up front, so it is never reported as a document.
     */
    fun isDocument(path: String): Boolean {
        if (path.endsWith(".html")) {
            return false
        }
        return LocalFileScan.isRightSuffix(path, CategoryFormat.DOCUMENT.format.toList())
    }

}
