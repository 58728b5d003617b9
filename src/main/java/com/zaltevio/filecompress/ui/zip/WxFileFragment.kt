package com.zaltevio.filecompress.ui.zip

class WxFileFragment: BaseThirdAppFileFragment() {
    /**
     * Both paths are relative and are resolved by the base fragment.
     */
    override fun getScanMediaPath(): String {
        return "/Pictures/WeiXin"
    }

    override fun getScanPath(): String {
        return "/Android/data/com.tencent.mm/MicroMsg/Download"
    }
}
