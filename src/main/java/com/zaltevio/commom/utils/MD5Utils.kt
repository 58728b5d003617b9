/*
 * Forwards a string to ProjectUtil.getMD5 or AppUtil.md532 and returns that result.
 */
package com.zaltevio.commom.utils

object MD5Utils {

    fun getMD5(str: String): String = ProjectUtil.getMD5(str)

    fun Md5(str: String): String = AppUtil.md532(str)
}
