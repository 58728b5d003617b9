/*
 * Pairs each compression preset with a numeric level between 1 and 9.
 */
package com.zaltevio.filecompress.utils

/**
 * 压缩等级
 */
enum class ZipLevel(val level: Int) {
    Speed(1),
    Speed2(3),
    SMALL_SIZE(7),
    SMALL_SIZE2(9);
}
