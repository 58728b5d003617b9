/*
 * Shows the item's path as a warning toast and ignores both integer arguments.
 */
package com.zaltevio.filecompress.ui.media

import com.zaltevio.commom.utils.ToastUtils
import com.zaltevio.filecompress.data.MediaItem

internal object MediaItemWarning : Function3<MediaItem, Int, Int, Unit> {
    override fun invoke(data: MediaItem, arg1: Int, arg2: Int) {
        ToastUtils.showWarning(data.path)
    }

}
