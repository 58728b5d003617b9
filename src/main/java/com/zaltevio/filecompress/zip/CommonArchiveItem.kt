/*
 * A concrete archive tree node whose children are kept in a mutable list, which the getters expose
 * directly. Because extract does nothing, this node only holds listing data and a child count.
 */
package com.zaltevio.filecompress.zip

class CommonArchiveItem(
    isFolder: Boolean = false,
    title: String = "",
    time: Long,
    size: Long,
    path: String
) : IArchiveItem(isFolder, title, time, size, path) {

    var list = ArrayList<CommonArchiveItem>()

    override fun getChildArchiveItemList(): List<IArchiveItem> {
        return list
    }

    override fun getChildSize(): Int {
        return list.size
    }

    override fun extract(output: String, passWord: String, progressBlock: (Float) -> Unit) {
        //nothing
    }


    /**
     * Clears the list before adding, so repeated calls leave only the latest children and never
     * append duplicates.
     */
    fun setChildArchiveItemList(list: List<CommonArchiveItem>) {
        this.list.clear()
        this.list.addAll(list)
    }
}
