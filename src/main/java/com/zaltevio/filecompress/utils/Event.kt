/*
 * String keys for refresh messages, plus types that carry the matching payloads. The nested
 * objects and data classes do not extend Event, so Event only groups them by name.
 */
package com.zaltevio.filecompress.utils

sealed class Event {


    companion object {
        /**
         * 返回首页 压缩图片刷新
         */
        const val KEY_BACK_TO_HOME_COMPRESS_IMAGE = "KEY_BACK_TO_HOME_COMPRESS_IMAGE"


        /**
         * 返回首页 压缩视频刷新
         */
        const val KEY_BACK_TO_HOME_COMPRESS_VIDEO = "KEY_BACK_TO_HOME_COMPRESS_VIDEO"

        /**
         * 返回首页 解压刷新
         */
        const val KEY_BACK_TO_HOME_UNZIP = "KEY_BACK_TO_HOME_UNZIP"

        /**
         * 返回首页 压缩刷新
         */
        const val KEY_BACK_TO_HOME_ZIP = "KEY_BACK_TO_HOME_ZIP"


        /**
         * 图片索引刷新
         */

        const val KEY_IMAGE_INDEX_UPDATE = "KEY_IMAGE_INDEX_UPDATE"

        /**
         * 取消管理
         */
        const val KEY_CANCEL_MANAGER = "KEY_CANCEL_MANAGER"


        const val KEY_CHANGE_SUB_POSITION = "KEY_CHANGE_SUB_POSITION"


    }


    /**
     * Carries an image position, in the same way that ChangeSubIndex carries an item position.
     */
    data class ImageIndex(val index:Int)

    /**
     * These objects have no fields; only their identity matters as a signal.
     */
    object HomeCompressImageRefresh
    object HomeCompressVideoRefresh

    object HomeUnZipRefresh

    object HomeZipRefresh


    /**
     * 切换item POS
     */

    data class ChangeSubIndex(val index:Int)

    object CancelHomeManager




}
