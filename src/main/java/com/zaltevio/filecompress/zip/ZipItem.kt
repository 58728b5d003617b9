/*
 * Describes one source file or folder to be archived: its entry name inside the archive, its path
 * on disk, and its byte length.
 */
package com.zaltevio.filecompress.zip

data class ZipItem(
    var propertyPath: String,
    val path: String,
    val isDirectory: Boolean,
    val length: Long
) {
    /**
     * Equality uses only the entry name and the directory flag. Two sources mapped to the same
     * archive name therefore compare equal whatever their path or length, and a hash set keeps
     * only one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ZipItem

        if (propertyPath != other.propertyPath) return false
        if (isDirectory != other.isDirectory) return false

        return true
    }

    override fun hashCode(): Int {
        var result = propertyPath.hashCode()
        result = 31 * result + isDirectory.hashCode()
        return result
    }
}
