package com.zaltevio.filecompress.utils

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import com.zaltevio.commom.utils.HdSdk

object PathUtils {

    /**
     * The file path behind a file or content uri, or "" when the provider does not tell one.
     */
    fun getPath(uri: Uri?): String {
        // A null uri yields "" like any uri whose path can't be found.
        if (uri == null) return ""
        // A file uri already carries its path, so only content uris need the provider query.
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path ?: ""
        return try {
            // Any exception from the provider query yields "" instead of reaching the caller.
            HdSdk.appContext.contentResolver.query(
                uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null
            )?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) ?: "" else ""
            } ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
