/*
 * Collects the selected paths from several file fragments while a loading call runs, then passes
 * them to the callback as one list.
 */
package com.zaltevio.filecompress.ui.zip

import com.zaltevio.commom.base.HdBaseViewModel

class ParentViewModel : HdBaseViewModel() {

    fun getSelectPathList(
        listFragment: List<BaseFileFragment>,
        block: (List<String>) -> Unit
    ) {
        launch {
            call(loading = true) {
                // Using a set drops any path that appears in more than one fragment.
                val listPath: MutableSet<String> = mutableSetOf()
                listFragment.forEach {
                    listPath.addAll(it.getSelectPath())
                }
                block.invoke(listPath.toList())
            }
        }
    }

}
