/*
 * Hands files to other apps through Android send intents. shareFile and shareToWeChat first
 * validate a single path with checkFile, which shows a warning toast and returns false when the
 * path is empty or the file is missing. shareFileList passes a one-element list to shareFile. For
 * longer lists it keeps only the files that exist and sends their URIs in one multiple-send
 * intent. URIs come from FileUtils.getUriFromFile, and each intent carries read and write URI
 * grant flags along with FLAG_ACTIVITY_NEW_TASK.
 */
package com.zaltevio.filecompress.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.zaltevio.commom.utils.ToastUtils
import com.zaltevio.filecompress.R
import java.io.File

/**
 * 分享文件接口
 */
object ShareUtils {

    /**
     * 分享压缩后的文件
     * @param activity 当前activity
     * @param outPath 压缩后的文件路径
     */
    fun shareFile(activity: Activity, outPath: String) {
        // checkFile has already shown the warning toast, so the method just returns.
        if (!checkFile(outPath)) {
            return
        }

        if (Build.VERSION.SDK_INT >= 24) {

            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            builder.detectFileUriExposure()
        }

        val fileUri = FileUtils.getUriFromFile(File(outPath))

        val intent = Intent(Intent.ACTION_SEND)
        // The grant flags let whichever app receives the intent open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        intent.putExtra(Intent.EXTRA_STREAM, fileUri)
            // 授权给微信访问路径
        activity.grantUriPermission(
            "com.tencent.mm",
            fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        // FileUtils.getFileSuffix is looked up after its dots are stripped, because MimeTypeMap
        // expects an extension without the dot. An unknown extension yields null, which falls back
        // to the wildcard type.
        var fileType: String? = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(FileUtils.getFileSuffix(outPath).replace(".", ""))
        if (fileType == null) {
            fileType = "*/*"
        }
        intent.type = fileType

        // The chooser asks the user to pick a target app on every share.
        activity.startActivity(Intent.createChooser(intent, "分享到"))
    }

    /**
     * 分享压缩后的文件
     * @param activity 当前activity
     * @param outPath 压缩后的文件路径
     */
    fun shareFileList(activity: Activity, outPath: List<File>) {
        if (outPath.isEmpty()) {
            ToastUtils.showWarning(R.string.file_not_exist)
            return
        }
        // A single file goes through shareFile so that it gets the path check and the MIME type
        // detection.
        if (outPath.size == 1) {
            val filePath = outPath[0].absolutePath
            return shareFile(activity, filePath)
        }
        // Missing files are dropped without a message. For example, a list of three files with one
        // deleted shares two URIs, and only a list with none left shows the warning.
        val fileUris = ArrayList<Uri>(getFileUrls(outPath))
        if (fileUris.isEmpty()) {
            ToastUtils.showWarning(R.string.file_not_exist)
            return
        }


        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()


        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris)
        // The selected files can have different types, so the intent uses the wildcard type.
        intent.type = "*/*"
        activity.startActivity(Intent.createChooser(intent, "分享到"))
    }

    private fun getFileUrls(outPath: List<File>): List<Uri> {
        val list = outPath.filter { it.exists() }.map { FileUtils.getUriFromFile(it) }
        return list
    }

    /**
     *  检查文件是否存在
     */
    private fun checkFile(outPath: String): Boolean {
        // Both failure cases show the same file_not_exist message.
        if (TextUtils.isEmpty(outPath)) {
            ToastUtils.showWarning(R.string.file_not_exist)
            return false
        }
        if (!File(outPath).exists()) {
            ToastUtils.showWarning(R.string.file_not_exist)
            return false
        }
        return true
    }

    //    分享到微信
    fun shareToWeChat(activity: Activity, path: String) {
        if (!checkFile(path)) {
            return
        }
        val file = File(path)
        if (Build.VERSION.SDK_INT >= 18) {
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            builder.detectFileUriExposure()
        }
        // The MIME type is always the wildcard here; the extension lookup in shareFile is not
        // used.
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, FileUtils.getUriFromFile(file))
            type = "*/*"

        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The explicit component sends the intent straight to that activity in the com.tencent.mm
        // package, with no chooser.
        val comp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        intent.component = comp
        activity.startActivity(intent)
    }
}
