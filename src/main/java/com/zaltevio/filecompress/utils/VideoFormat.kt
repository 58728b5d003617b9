package com.zaltevio.filecompress.utils

/**
 * formatSuffix includes the leading dot and picks ffmpeg's output container; ORIGINAL's empty
 * suffix keeps the source's own. MP4 is index 6, the entry VideoFormatVm preselects when the
 * source's format can't be kept.
 */
enum class VideoFormat(val title: String, val formatSuffix: String) {
    ORIGINAL("原格式", ""),
    MKV("MKV", ".mkv"),
    MOV("MOV", ".mov"),
    AVI("AVI", ".avi"),
    FLV("FLV", ".flv"),
    WMV("WMV", ".wmv"),
    /**
     * Adding or reordering entries moves index 6, which VideoFormatVm preselects.
     */
    MP4("MP4", ".mp4");
}
