package com.zaltevio.filecompress.utils

import android.content.Context
import com.zaltevio.commom.utils.HdSdk

/**
 * Writes into the "profile" preferences, the file HdPreference delegates (HdShareService) read.
 */
object SpUtils {

    fun putLong(key: String, value: Long) {
        // apply() writes to disk in the background. A read right after it still sees the new value
        // in memory.
        HdSdk.appContext.getSharedPreferences("profile", Context.MODE_PRIVATE).edit().putLong(key, value).apply()
    }
}
