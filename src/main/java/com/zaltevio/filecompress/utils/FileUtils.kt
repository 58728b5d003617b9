/*
 * Resolves the app's working folders and provides file helpers for naming, moving, copying,
 * writing, reading, deleting and turning files into URIs. Every folder getter starts from
 * getProjectRoot, which uses the external "HDCompressFiles" folder when storage is mounted and
 * otherwise the app's internal files directory. Folders are created on first request, and the log,
 * unzip and cache folders also get a .nomedia marker. getUniqueFileName adds a date string and
 * then a growing "(n)" tail until no file in the target folder clashes, and moveFile uses it when
 * a name collides. write and copyFile are suspend functions that run inside ioExecute; the other
 * helpers block the caller.
 */
package com.zaltevio.filecompress.utils

import android.content.res.AssetManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import androidx.core.content.FileProvider
import com.zaltevio.commom.ext.ioExecute
import com.zaltevio.commom.utils.HdSdk
import com.zaltevio.commom.utils.MD5Utils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

object FileUtils {

    /**
     * Binary units: KB is 1024 bytes, MB is 1,048,576 bytes and G is 1,073,741,824 bytes.
     * sizeFormat compares lengths against these values.
     */
    private const val KB = 1024L

    private const val MB = KB * 1024

    private const val G = MB * 1024

    private const val PROGRAME_NAME = "HDCompressFiles"

    private const val TIME_STYLE = "yyyyMMddHHmmssSSS"

    private val DATE_FORMAT by lazy { SimpleDateFormat(TIME_STYLE, Locale.getDefault()) }

    const val IMAGE_TYPE = ".jpg"

    fun getSdcardRootFile(): File = Environment.getExternalStorageDirectory()

    /**
     * 获取项目根目录
     */
    private fun getProjectRoot(): File {
        val state = Environment.getExternalStorageState()
        // Any storage state other than mounted, such as a removed or read-only card, falls back to
        // the app's private files directory.
        if (Environment.MEDIA_MOUNTED == state) {
            // 有存储的SDCard
            // 获取SD卡的根目录
            val sdcard: File = getSdcardRootFile()
            val file = File(sdcard, PROGRAME_NAME)
            if (!file.exists()) {
                file.mkdirs()
            }
            return file
        } else {
            return HdSdk.appContext.filesDir
        }
    }

    /**
     * 日志输出目录
     */
    fun getLogOutPut(): File {
        return File(getProjectRoot(), "log").apply {
            if (!exists()) {
                mkdirs()
            }
            // The .nomedia marker tells media scanners to skip this folder, so log files do not
            // show up in galleries.
            createNoMedia(this)
        }
    }

    /**
     * 解压目录
     */
    fun getUnCompressOutPut(): File {
        return File(getProjectRoot(), "unzip").apply {
            if (!exists()) {
                mkdirs()
            }
            createNoMedia(this)
        }
    }

    /**
     * 压缩目录
     */
    fun getCompressOutPut(): File {
        // Unlike the log, unzip and cache folders, this folder gets no .nomedia marker, so its
        // files can be indexed.
        return File(getProjectRoot(), "zip").apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }

    /**
     * 缓存目录，不会被图库扫描，下载等其他地方使用
     */
    fun getCacheRoot(child: String = ""): File {
        // With the default empty child the result is <root>/cache. With child "thumb" it is
        // <root>/cache/thumb. Both are created with mkdirs and given a .nomedia marker.
        return File(getProjectRoot(), "cache").let {
            var cacheRoot = it
            if (!TextUtils.isEmpty(child)) {
                cacheRoot = File(cacheRoot, child)
            }
            if (!cacheRoot.exists()) {
                cacheRoot.mkdirs()
            }
            createNoMedia(cacheRoot)
            cacheRoot
        }
    }

    /**
     * The marker is created only when the parent folder really exists. Any error is logged and
     * swallowed, so the directory getters never throw from here.
     */
    private fun createNoMedia(parent: File) {
        try {
            val file = File(parent, ".nomedia")
            if (!file.exists() && parent.exists()) {
                file.createNewFile()
            }
        } catch (e: Exception) {
            Log.e("TAG", "createNoMedia: ", e)
        }
    }

    private fun getMediaRoot(): File {
        // Calling this also creates the cache folder and its .nomedia marker as a side effect.
        return getCacheRoot()
    }

    /**
     * 作为项目资源存放地址
     */
    private fun getMediaOutput(): File {
        return getProjectRoot()
    }

    /**
     * 压缩图片目录
     */
    fun getCompressImageOutPut(): File {
        // Image and video outputs sit directly under the project root with no .nomedia marker, so
        // media apps can find them.
        return File(getMediaOutput(), "HDCompressImage").apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }

    /**
     * 压缩视频目录
     */
    fun getCompressVideoOutPut(): File {
        return File(getMediaOutput(), "HDCompressVideo").apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }

    /**
     * 获取唯一的文件名称
     */
    fun getUniqueFileName(
        name: String,
        fileRoot: String,
        changeSuffix: String = "",
        tailNum: Int = 0
    ): String {
        // Example: name "dir/photo.png" with tailNum 0 gives "photo-<date>.png". If that file
        // exists in fileRoot, the call repeats with tailNum 1 and gives "photo-<date>(1).png". The
        // date string is fetched again on each call.
        val haveSuffix = if (tailNum == 0) "" else "(${tailNum})"
        val suffix = if (!TextUtils.isEmpty(name) && name.contains(".")) {
            name.substring(
                name.lastIndexOf(".")
            )
        } else ""
        // changeSuffix replaces the original extension and must include the dot, for example
        // IMAGE_TYPE ".jpg".
        val realSuffix = if (!TextUtils.isEmpty(changeSuffix)) changeSuffix else suffix
        val uniqueFileName =
            "${getNameByPath(
                name
            )}-${DateUtils.getYmdHmsDateString()}${haveSuffix}${realSuffix}"
        return if (File(fileRoot, uniqueFileName).exists()) {
            getUniqueFileName(name, fileRoot, changeSuffix, tailNum + 1)
        } else {
            uniqueFileName
        }
    }

    /**
     * 根据原始路径获取文件名称
     */
    fun getNameByPath(path: String): String {
        // Only the last dot is cut. "/x/archive.tar.gz" gives "archive.tar", and ".nomedia" gives
        // "" because its dot is at index 0.
        val name = File(path).name
        val lastDot = name.lastIndexOf(".")
        return if (lastDot == -1) name else name.substring(0, lastDot)
    }

    fun isImageFile(path: String): Boolean {
        // The match ignores case because the path is lowercased first, so "IMG.JPG" counts as an
        // image.
        val p = path.lowercase()
        return p.endsWith(".png") || p.endsWith(".jpg") || p.endsWith(".jpeg")
                || p.endsWith(".bmp") || p.endsWith(".heic") || p.endsWith(".webp")
    }

    /**
     * The result is a random UUID plus the name's extension, or ".temp" when the name has no dot.
     * For example, "clip.mp4" gives "<uuid>.mp4". The disk is not checked.
     */
    fun getUniqueName(name: String): String {
        val suffix = if (!TextUtils.isEmpty(name) && name.contains(".")) {
            name.substring(
                name.lastIndexOf(".")
            )
        } else ".temp"
        return UUID.randomUUID().toString() + suffix
    }

    /**
     * Example: "/sd/a/photo.jpg" with number 2 gives project "/sd/a", body "/photo" (the body
     * keeps the separator) and suffix ".jpg", so the result is "/sd/a/photo(2).jpg". The path is
     * not checked for existence.
     */
    fun getUniquePath(path: String, number: Int = 0): String {
        val indexSuffix = path.lastIndexOf(".")
        val indexProjectSeparator = path.lastIndexOf(File.separator)
        // The last dot is inside a folder name, as in "/sd/v1.0/readme", so the tail is added at
        // the very end: "/sd/v1.0/readme(2)".
        if (indexProjectSeparator > indexSuffix) {
            return "$path($number)"
        }
        var suffix = ""
        if (indexSuffix != -1) {
            suffix = path.substring(indexSuffix, path.length)
        }

        val bodyName = if (indexProjectSeparator == -1) {
            if (indexSuffix == -1) {
                path
            } else {
                path.substring(0, indexSuffix)
            }
        } else {
            if (indexSuffix == -1) {
                path.substring(indexProjectSeparator, path.length)
            } else {
                path.substring(indexProjectSeparator, indexSuffix)
            }
        }
        var project = ""
        if (indexProjectSeparator != -1) {
            project = path.substring(0, indexProjectSeparator)
        }
        return "${project}${bodyName}($number)${suffix}"
    }

    /**
     * 删除目录下不需包含的文件
     */
    private fun deleteNotIncludeFile(
        file: File,
        notIncludePath: List<String> = ArrayList()
    ) {
        // Paths are compared as absolute strings. A listed directory is removed only if it is
        // already empty, because File.delete cannot remove a non-empty one. Its children are still
        // walked, so listed files inside it are deleted.
        if (notIncludePath.contains(file.absolutePath)) {
            file.delete()
        }
        if (file.isDirectory) {
            file.listFiles()?.forEach {
                deleteNotIncludeFile(it, notIncludePath)
            }
        }
    }

    /**
     * 移动指定文件到目标目录下，如果存在相同名称文件重命名
     */
    fun moveFile(
        file: File,
        targetPath: String,
        notIncludePath: List<String> = ArrayList(),
        parent: String? = null
    ) {
        // Listed paths inside the moved tree are pruned first, so they never reach the
        // destination.
        deleteNotIncludeFile(file, notIncludePath)
        val realTargetPath = if (TextUtils.isEmpty(parent)) {
            file.name
        } else {
            "$parent${File.separator}${file.name}"
        }
        // The destination is targetPath/parent/name. On a collision the unique name is placed
        // directly under targetPath, without parent.
        var target = File(targetPath, realTargetPath)
        if (target.exists()) {
            target =
                File(targetPath, getUniqueFileName(file.name, targetPath))
        }
        file.renameTo(target)
    }

    fun md5File(path: String): String = MD5Utils.getMD5(path)

    /**
     * An existing file is returned untouched. Otherwise missing parent folders are created first,
     * and any exception leads to null.
     */
    fun createNewFile(file: File): File? {
        try {
            if (file.exists()) {
                return file
            }
            val parentFile = file.parentFile
            if (!parentFile.exists()) {
                parentFile.mkdirs()
            }
            if (!file.exists()) {
                file.createNewFile()
            }
            return file
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    suspend fun write(
        file: File,
        content: String?,
        append: Boolean
    ): Boolean = ioExecute {
        // Null or empty content is written as a single space. Kotlin's toByteArray encodes the
        // text as UTF-8.
        var realFile = file
        val msg = if (TextUtils.isEmpty(content)) {
            " "
        } else {
            content!!
        }.toByteArray()
        if (!realFile.exists()) {
            realFile = createNewFile(realFile)!!
        }
        var fos: FileOutputStream? = null
        var written = true
        try {
            // append true adds to the end of the file. append false truncates the file before
            // writing.
            fos = FileOutputStream(realFile, append)
            fos.write(msg)
            fos.flush()
        } catch (e: Exception) {
            e.printStackTrace()
            written = false
        }
        // Closing is done in a separate try, so a failed close is only logged and does not change
        // the result.
        try {
            fos?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // False when the write itself failed.
        written
    }

    /**
     * The whole file is held in memory. Any exception, including a missing file, returns "", the
     * same result as an empty file.
     */
    fun readExternal(filename: String): String {
        try {
            val sb = ByteArrayOutputStream()
            val fis = FileInputStream(filename)
            val buffer = ByteArray(1024)
            var len = fis.read(buffer)
            // The loop stops at the first read of 0 or -1; the bytes are decoded once at the end,
            // so a multi-byte character split between chunks stays whole.
            while (len > 0) {
                sb.write(buffer, 0, len)
                len = fis.read(buffer)
            }
            fis.close()
            return String(sb.toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun isFileExist(file: File): Boolean {
        // A file that exists but has zero length is reported as missing.
        return file.exists() && file.length() > 0
    }

    @Synchronized
    fun sizeFormat(length: Long): String {
        var size = ""
        if (length >= G) {
            val len = length.toDouble() / G
            size = String.format("%.2f", len) + " G"
        } else if (length >= MB) {
            val len = (length.toDouble() / MB)
            size = String.format("%.2f", len) + " MB"
        } else if (length >= KB) {
            val len = length.toDouble() / KB
            size = String.format("%.2f", len) + " KB"
        } else {
            size = "$length b"
        }
        return size
    }

    /**
     * 检测指定路径的文件是否有效
     *
     * @param checkPath 文件路径
     * @return true 指定路径的文件有效
     */
    fun isValidFile(checkPath: String?): Boolean {
        return !TextUtils.isEmpty(checkPath)
                && File(checkPath).let { it.exists() && it.length() > 0 }
    }

    fun assetRes2File(
        am: AssetManager, assetFile: String,
        dstFile: String
    ): Boolean {

        // An existing non-empty destination counts as already copied, and true is returned without
        // opening the asset.
        if (isValidFile(dstFile)) {
            return true
        }
        if (TextUtils.isEmpty(dstFile)) {
            return false
        }
        var out: OutputStream? = null
        var target: File? = null
        try {
            out = FileOutputStream(dstFile)
            // target is set only after the output stream opens. If opening dstFile itself fails,
            // there is no partial file to delete.
            target = File(dstFile)
            val buffer = ByteArray(1024)
            var read: Int
            val inputStream = am.open(assetFile)
            while (inputStream.read(buffer).also { read = it } != -1) {
                out.write(buffer, 0, read)
            }
            out.flush()
            out.close()
            inputStream.close()
        } catch (e1: FileNotFoundException) {
            e1.printStackTrace()
            // A partial destination left by a failed copy is removed so that a later isValidFile
            // check does not accept it.
            if (target != null && target.exists()) {
                target.delete()
            }
            return false
        } catch (e1: IOException) {
            e1.printStackTrace()
            if (target != null && target.exists()) {
                target.delete()
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return true
    }

    suspend fun copyFile(oldPath: String, newPath: String): Boolean = ioExecute {
        try {
            val oldFile = File(oldPath)
            // An existing file at newPath is overwritten. If newPath's parent folder is missing,
            // FileOutputStream throws and the result is false.
            if (oldFile.exists()) { //文件存在时
                // Both streams are closed on every path; false is returned when oldPath does not
                // exist or an error is thrown.
                FileInputStream(oldPath).use { inStream -> //读入原文件
                    FileOutputStream(newPath).use { fs ->
                        val buffer = ByteArray(1444)
                        var byteRead: Int
                        while (inStream.read(buffer).also { byteRead = it } != -1) {
                            fs.write(buffer, 0, byteRead)
                        }
                    }
                }
                return@ioExecute true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return@ioExecute false
    }

    fun deleteFile(filePath: String) {
        // The Boolean from delete is discarded. A non-empty directory stays in place; use
        // deleteDir to remove a tree.
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
    }

    fun deleteDir(dir: File): Boolean {
        if (dir.isDirectory) {
            // Children are deleted depth-first; an unreadable listing or the first failure stops
            // the walk with false, leaving the rest in place.
            val children: Array<String> = dir.list() ?: return false
            val size: Int = children.size
            for (i in 0 until size) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        // For a directory this runs after all children are gone. For a plain file it is the only
        // step.
        return dir.delete()
    }

    /**
     * Only existing regular files are renamed, and directories give "". Renaming "/sd/a/x.txt" to
     * "y.txt" returns "/sd/a/y.txt".
     */
    fun renameFile(filePath: String, fileName: String): String {
        if (TextUtils.isEmpty(filePath)) {
            return ""
        }
        val filetoReName = File(filePath)
        if ((!filetoReName.exists() || !filetoReName.isFile)) {
            return ""
        }
        // The new name is resolved in the same directory; a failed renameTo returns "".
        val replaceToFile = File(filetoReName.parent, fileName)
        if (!filetoReName.renameTo(replaceToFile)) return ""
        return replaceToFile.absolutePath
    }

    /**
     * 获取文件的后缀名（不包含.）
     */
    fun getFileSuffix(fileName: String): String {
        if (TextUtils.isEmpty(fileName)) return ""
        //获取点的最后一个位置
        val lastDotPos = fileName.lastIndexOf('.')
        // "a.tar.gz" gives "gz" and "noext" gives "". "file." also gives "" because its dot is the
        // last character, so the substring after it is empty.
        return if (lastDotPos == -1 || lastDotPos == fileName.length) {
            ""
        } else fileName.substring(lastDotPos + 1, fileName.length)
    }

    fun getUriFromFile(file: File): Uri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                HdSdk.appContext,
                HdSdk.appContext.packageName + ".fileprovider",
                file
            )
        } else
            Uri.fromFile(file)

    //通过文件file生成Content类型的Uri
    fun getFileContentUri(file: File): Uri? {
        val filePath = file.absolutePath
        // The row must match the absolute path exactly in the DATA column, so a file that
        // MediaStore has not indexed yet returns no row.
        val cursor: Cursor? = HdSdk.appContext.contentResolver.query(
            MediaStore.Files.getContentUri("external"), arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=? ",
            arrayOf(filePath), null
        )
        var uri: Uri? = null
        cursor?.let {
            if (it.moveToFirst()) {
                val id: Int = it.getInt(it.getColumnIndex(MediaStore.MediaColumns._ID))
                // The id found is appended to the files collection URI, which holds every media
                // type.
                val baseUri = MediaStore.Files.getContentUri("external")
                uri = Uri.withAppendedPath(baseUri, "" + id)
            }
            it.close()
        }
        // With no matching row or a null cursor, the FileProvider or file URI is returned, so the
        // result is never null.
        return uri ?: getUriFromFile(file)
    }
}
