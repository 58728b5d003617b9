package com.zaltevio.filecompress.ui.zip

class QQFileFragment : BaseThirdAppFileFragment() {
    /**
     * Both paths are given without a storage root.
     */
    override val scanPath: String
        get() = "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"
    override val scanMediaPath: String
        get() = "/tencent/QQ_Images"
}
