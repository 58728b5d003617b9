package com.zaltevio.filecompress.utils

/**
 * nameRes and format are constructor parameters only, not properties, so they cannot be read from
 * an entry.
 */
enum class FileFormat(nameRes: Int, vararg format: String) {
    PDF(0, ".pdf")
}
