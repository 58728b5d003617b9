/*
 * Adds File extension properties that format the last-modified time and length through DateUtils
 * and FileUtils, and a shared Gson instance.
 */
package com.zaltevio.filecompress.ext

import com.google.gson.Gson
import com.zaltevio.filecompress.utils.DateUtils
import com.zaltevio.filecompress.utils.FileUtils
import java.io.File

// Always reported as checked; the check state is not stored
var File.isCheck: Boolean
    get() {
        return true
    }
    set(value) {
    }

val File.createTime: String
    get() {
        return DateUtils.getYmdhd(this.lastModified())
    }

val File.sizeStr: String
    get() {
        return FileUtils.sizeFormat(this.length())
    }

/**
 * One top-level Gson instance for callers to reuse instead of creating their own.
 */
val defaultGson = Gson()
