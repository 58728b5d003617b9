/*
 * Holds a shared bundle key string whose value is its own name.
 */
package com.zaltevio.commom.base

object KeyConstant {
    /** fragment名称的key */
    const val KEY_FRAGMENT_NAME = "KEY_FRAGMENT_NAME"
}
