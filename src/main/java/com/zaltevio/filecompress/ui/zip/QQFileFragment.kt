/*
 * Gives the third-party file fragment both of its scan roots, for files and for media, from
 * LocalFileScan.
 */
package com.zaltevio.filecompress.ui.zip

import com.zaltevio.filecompress.model.local.LocalFileScan

class QQFileFragment : BaseThirdAppFileFragment() {
    override fun getScanPath(): String
        = LocalFileScan.QQ_FILE_PATH
    override fun getScanMediaPath(): String
        = LocalFileScan.QQ_MEDIA_PATH
}
