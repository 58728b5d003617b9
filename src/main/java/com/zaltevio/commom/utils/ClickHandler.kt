package com.zaltevio.commom.utils

/**
 * The timing rule lives in ProjectUtil; this only forwards to it.
 */
object ClickHandler {

    /**
     * False for a click that follows the previous one too quickly (shared with ProjectUtil).
     */
    fun isValidClick(): Boolean = ProjectUtil.isNotFastClick()
}
