package com.zaltevio.filecompress.utils

import android.graphics.Color
import com.fenvalix.adapter.DbViewModule
import com.fenvalix.adapter.decoration.ViewModuleItemDecoration

/**
 * Transparent grid gaps: divider between columns, and under rows unless setVerticalHeight changes
 * it.
 */
class ViewModuleItemDecorationNew(module: DbViewModule<*, *>, divider: Int) :
    ViewModuleItemDecoration(module, divider, divider) {

    init {
        // Set after the super constructor, so the gaps draw as empty space rather than a colored
        // line.
        dividerColor = Color.TRANSPARENT
    }

    /**
     * Changes only the gap under rows; the gap between columns stays divider.
     */
    fun setVerticalHeight(height: Int) {
        verticalSpace = height
    }
}
