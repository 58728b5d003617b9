/*
 * Node of a file tree linking up through parent and down through a mutable childList, plus a check
 * flag.
 */
package com.zaltevio.filecompress.data

import java.util.ArrayList

data class FileTree(
        val name: String,
        val path: String,
        val isFile: Boolean,
        val sizeStr: String,
        val createTime: String,
        val parent: FileTree? = null,
        var childList: ArrayList<FileTree> = ArrayList(),
        var isCheck:Boolean = false
){
    /**
     * The root is recognised only by a null parent, never by its path or name.
     */
    fun isRoot(): Boolean {
        return parent == null
    }
}
