/*
 * Exposes one name group of FileInfo items through GroupData, with every child method reading
 * straight from fileInfoList. Because that list is a var, replacing it changes all three results
 * at once.
 */
package com.zaltevio.filecompress.data

import com.fenvalix.adapter.data.GroupData

import java.util.ArrayList

/**
 * 按照文件名首字母分组后数据结构
 */
data class GroupFileInfo(
        /**
         * 是文件列表值
         */
        var fileInfoList: List<FileInfo> = ArrayList(),
        /**
         * 组名
         */
        val name: String,
        /**
         * 字母排序值
         */
        val sort: String
) : GroupData<FileInfo> {

    override fun getChildSize(): Int {
        return fileInfoList.size
    }

    override fun getChildList(): List<FileInfo> {
        return fileInfoList
    }

    /**
     * Positions must lie in 0 until getChildSize(); anything else makes the list throw
     * IndexOutOfBoundsException.
     */
    override fun getChild(childPosition: Int): FileInfo {
        return fileInfoList[childPosition]
    }

}
