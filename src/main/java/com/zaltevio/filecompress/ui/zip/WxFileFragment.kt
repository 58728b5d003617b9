/*
 * Points the shared third-party file screen at the WX_FILE_PATH and WX_MEDIA_PATH folders for its
 * two scans.
 */
package com.zaltevio.filecompress.ui.zip

import com.zaltevio.filecompress.model.local.LocalFileScan

class WxFileFragment: BaseThirdAppFileFragment() {
    override fun getScanMediaPath(): String {
        return LocalFileScan.WX_MEDIA_PATH
    }

    override fun getScanPath(): String {
        return LocalFileScan.WX_FILE_PATH
    }
}
