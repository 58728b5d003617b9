/*
 * Holds task-name string constants whose values repeat their doc comments.
 */
package com.zaltevio.filecompress.utils

object ScTaskName {

    /**
     * 主功能
     */
    const val MAIN_ = "主功能"

    /**
     * 应用程序启动时间
     */
    const val MAIN_START = "应用程序启动时间"
}
