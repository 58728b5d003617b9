/*
 * Media kinds, each with an Int code; the code order differs from the declaration order.
 */
package com.zaltevio.filecompress.data

enum class MediaType(val value: Int) {

    /**
     * 图片
     */
    IMAGE(1),
    /**
     * 视频
     */
    VIDEO(3),
    /**
     * 音频
     */
    AUDIO(2);

}
