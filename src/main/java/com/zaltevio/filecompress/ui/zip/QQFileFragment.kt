package com.zaltevio.filecompress.ui.zip

class QQFileFragment : BaseThirdAppFileFragment() {
    /**
     * Both paths are given without a storage root.
     */
    override fun getScanPath(): String
        = "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"
    override fun getScanMediaPath(): String
        = "/tencent/QQ_Images"
}
