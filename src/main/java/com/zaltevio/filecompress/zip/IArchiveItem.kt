/*
 * The base for archive entries: fixed metadata lives in constructor properties, and subclasses
 * supply the children, the child count and extraction with progress.
 */
package com.zaltevio.filecompress.zip

abstract class IArchiveItem(
    val isFolder: Boolean = false, val title: String = "", val time: Long,
    val size: Long, val path: String
) {

    abstract fun getChildArchiveItemList(): List<IArchiveItem>

    abstract fun getChildSize(): Int

    abstract fun extract(output: String, passWord:String="", progressBlock: (Float) -> Unit)
}
