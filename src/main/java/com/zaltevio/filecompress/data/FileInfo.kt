/*
 * Describes one file or directory entry, reached either by a filesystem path or through a
 * DocumentFile. Directory entries count and list their children on demand, skipping names that
 * start with a dot, and turn each child File into a FileInfo through LocalFileScan.parseFile. The
 * parent entry is rebuilt the same way from parentFile on each read.
 */
package com.zaltevio.filecompress.data

import android.net.Uri
import android.text.TextUtils
import androidx.documentfile.provider.DocumentFile
import com.zaltevio.filecompress.model.local.LocalFileScan
import java.io.File
import java.io.FileFilter

data class FileInfo(var name: String = "",
                    var path: String = "",
                    var uri: Uri? = null,
                    var createTime: String = "",
                    var sizeStr: String = "",
                    var size: Long = 0,
                    var createTimeDay: String = "",
                    var isCheck: Boolean = false,
                    var fileSuffix: String = "",
                    var isFile: Boolean = false,
                    var parentFile: String? = null,
                    var mimeType: String? = "",
                    var documentFile: DocumentFile? = null,
                    var parentDocument: DocumentFile? = null,
                    var time: Long = 0) {

    // For directories the count is recomputed on every read; files keep the stored value
    var childSize: Int = 0
        get() {
            if (!isFile) {
                // The DocumentFile branch counts every listed entry, while the File branch below
                // skips names starting with a dot.
                field = if (documentFile != null) {
                    documentFile!!.listFiles().size
                } else {
                    val file = File(path)
                    val files = file.listFiles(FileFilter { file -> !file.name.startsWith('.') })
                    // listFiles returns null when path is not a readable directory, so the count
                    // becomes 0.
                    if (files != null) {
                        files.size
                    } else {
                        0
                    }
                }
            }
            return field
        }

    fun getChildList(
            sortName: Boolean = true,
            listSuffix: List<String> = ArrayList()
    ): List<FileInfo> {
        // Children are listed from path only, even when documentFile is set.
        val parent = File(path)
        val files = parent.listFiles(
                FileFilter { file ->
                    if (file.name.startsWith('.')) return@FileFilter false
                    // Directories skip the suffix check so folders stay listed, and an empty
                    // listSuffix keeps every file.
                    if (!file.isDirectory && listSuffix.isNotEmpty()) {
                        if (!LocalFileScan.isRightSuffix(file.name, listSuffix)) return@FileFilter false
                    }
                    return@FileFilter true
                }
        )
        return files?.toList()?.let {
            if (sortName) {
                it.sortedBy(File::getName)
            } else {
                // Newest modification time comes first.
                it.sortedByDescending(File::lastModified)
            }
        }?.map {
            LocalFileScan.parseFile(it)
        } ?: ArrayList()
    }

    val parent: FileInfo?
        get() {
            // A null or empty parentFile means no parent.
            if (TextUtils.isEmpty(parentFile)) {
                return null
            }
            return LocalFileScan.parseFile(File(parentFile))
        }

    fun isAudio(): Boolean {
        // The extension checks are case-sensitive, so "song.MP3" counts as audio only through
        // mimeType.
        return (mimeType?.startsWith("audio") == true) || path.endsWith(".mp3") || path.endsWith(".m4a")
    }
}
