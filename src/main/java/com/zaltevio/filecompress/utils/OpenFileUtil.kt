package com.zaltevio.filecompress.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import com.zaltevio.commom.utils.ToastUtils
import com.zaltevio.filecompress.Router
import java.io.File

object OpenFileUtil {

    /**
     * Images, videos and documents open in the app's own viewers; any other file goes to another
     * app.
     */
    fun openFile(context: Context, path: String) {
        // Checked in this order, so a suffix in more than one list takes the first match.
        when {
            FormatUtil.isImage(path) -> Router.toPreviewImage(context, path)
            FormatUtil.isVideo(path) -> Router.toPreviewVideo(context, path)
            FormatUtil.isDocument(path) -> Router.toOpenOfficeFile(context, path)
            else -> openInOtherApp(context, path)
        }
    }

    /** Hands a document to another app, for when the app's own reader can't show it. */
    fun openDocument(activity: Activity, path: String) {
        openInOtherApp(activity, path)
    }

    private fun openInOtherApp(context: Context, path: String) {
        val file = File(path)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(FileUtils.getUriFromFile(file), type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Starting an activity from a context that is not an activity requires a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showWarning("没有可打开此文件的应用")
        }
    }
}
