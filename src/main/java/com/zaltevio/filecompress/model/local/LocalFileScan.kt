/*
 * Builds FileInfo lists of local files in two ways: by querying the MediaStore Files table with a
 * size or media-type clause plus suffix patterns, and by listing one directory under the storage
 * root and keeping names with matching suffixes. The public suspend functions run this work
 * through ioExecute and fix the suffix set or media type for each category. loadFile fills each
 * FileInfo from cursor columns and falls back to the file on disk when the recorded path or size
 * is missing, while parseFile fills one from a File alone.
 */
package com.zaltevio.filecompress.model.local

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContentResolverCompat
import com.zaltevio.commom.ext.ioExecute
import com.zaltevio.commom.utils.HdSdk
import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.utils.CategoryFormat
import com.zaltevio.filecompress.utils.DateUtils
import com.zaltevio.filecompress.utils.FileUtils
import com.zaltevio.filecompress.utils.PathUtils
import java.io.File

/**
 * Description: 查询本地数据库
 */
object LocalFileScan {
    private val QUERY_URI: Uri = MediaStore.Files.getContentUri("external")
    private val PROJECTION =
        arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DATA
        )

    /**
     * Results come newest first by DATE_MODIFIED; with MEDIA_TYPE_NONE the base clause is "size >
     * 0", otherwise it is "media_type=" followed by the given constant.
     */
    private fun loadFile(
        suffix: List<String>,
        mediaType: Int = MediaStore.Files.FileColumns.MEDIA_TYPE_NONE
    ): List<FileInfo> {
        val selectionBuilder = StringBuilder()
        if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_NONE) {
            selectionBuilder.append(MediaStore.Files.FileColumns.SIZE).append(" > ").append(0)
        } else {
            selectionBuilder.append(MediaStore.Files.FileColumns.MEDIA_TYPE).append("=")
                .append(mediaType)
        }
        // The builder is handed to SelectionUtil and the returned array is bound as selectionArgs,
        // so this call must come before selectionBuilder.toString() below.
        val selectionArgs = SelectionUtil.handlerLikeSuffix(selectionBuilder, suffix)
        val cursor = ContentResolverCompat.query(
            HdSdk.appContext.contentResolver,
            QUERY_URI,
            PROJECTION,
            selectionBuilder.toString(),
            selectionArgs,
            "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC",
            null
        )
        val fileInfoList = ArrayList<FileInfo>()
        // Same content URI as QUERY_URI; each row's _ID is appended to it to form that item's own
        // URI.
        val uri = MediaStore.Files.getContentUri("external")
        while (cursor.moveToNext()) {
            val fileInfo = FileInfo()
            fileInfo.name = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE))
            fileInfo.uri = ContentUris.withAppendedId(
                uri, cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)))
            var path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
            // Some rows carry no DATA path, so PathUtils resolves one from the item URI instead.
            if (TextUtils.isEmpty(path)) {
                path = PathUtils.getPath(fileInfo.uri)
            }
            fileInfo.path = path
            fileInfo.size = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE))
            val createTime: Long
            // A recorded size of 0 can only come from media-type queries, since the
            // MEDIA_TYPE_NONE clause excludes it; the file on disk then supplies both length and a
            // time in milliseconds.
            if (fileInfo.size == 0L) {
                val file = File(path)
                fileInfo.size = file.length()
                createTime = file.lastModified()
            } else {
                // DATE_MODIFIED is stored in seconds, so it is scaled to milliseconds for
                // DateUtils, e.g. 5 becomes 5000.
                createTime =
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)) * 1000
            }
            fileInfo.createTime = DateUtils.getYmdhd(createTime)
            fileInfo.sizeStr = FileUtils.sizeFormat(fileInfo.size)
            fileInfo.createTimeDay = DateUtils.getYmd(createTime)
            fileInfo.fileSuffix = FileUtils.getFileSuffix(fileInfo.path)
            // Replaces the TITLE read earlier with the last path segment, so the stored name keeps
            // its extension.
            fileInfo.name = File(path).name
            fileInfo.mimeType =
                cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE))
            fileInfoList.add(fileInfo)
        }
        cursor.close()
        return fileInfoList
    }


    /**
     * Archives are picked by suffix rather than media type, and the "size > 0" clause applies.
     */
    suspend fun getFileInfo(): List<FileInfo> = ioExecute {
        loadFile(
            arrayListOf(".zip", ".7z", ".rar",".7Z"),
            MediaStore.Files.FileColumns.MEDIA_TYPE_NONE
        )
    }

    suspend fun getDocumentList(): List<FileInfo> = ioExecute {
        loadFile(
            CategoryFormat.DOCUMENT.format.toList(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_NONE
        )
    }

    /**
     * Passes an empty suffix list, so the filter comes from the audio media type.
     */
    suspend fun getAudioList(): List<FileInfo> = ioExecute {
        loadFile(
            arrayListOf(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO
        )
    }

    /**
     * Lowercases the name but not the suffixes, so a suffix holding upper-case letters never
     * matches; returns at the first hit and gives false for an empty list, e.g. "A.ZIP" matches
     * ".zip".
     */
    fun isRightSuffix(name: String, suffixList: List<String>): Boolean {
        var contain = false
        for (suffix in suffixList) {
            contain = name.toLowerCase().endsWith(suffix)
            if (contain) {
                break
            }
        }
        return contain
    }

    /**
     * Paths relative to the storage root, joined to it in scanFile.
     */
    const val WX_FILE_PATH = "/Android/data/com.tencent.mm/MicroMsg/Download"
    const val QQ_FILE_PATH = "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"
    const val WX_MEDIA_PATH = "/Pictures/WeiXin"
    const val QQ_MEDIA_PATH = "/tencent/QQ_Images"

    /**
     * Looks only at the direct children of the directory, directories included when their names
     * match; listFiles returns null for a missing or unreadable directory, which yields an empty
     * list.
     */
    private fun scanFile(scanPath: String, suffixList: List<String>): MutableList<FileInfo> {
        val list = ArrayList<FileInfo>()
        val scanDir = File(FileUtils.getSdcardRootFile(), scanPath)
        val files = scanDir.listFiles()
        if (files != null) {
            val mutableList = mutableListOf<File>()
            files.forEach {
                val isRightSuffix = isRightSuffix(name = it.name, suffixList = suffixList)
                // Per-file logging happens only when more than 10 suffixes are given.
                if (suffixList.size > 10) {
                    Log.d("TAG", "scanFile() called${it.name}------$isRightSuffix")
                }
                if (isRightSuffix) {
                    mutableList.add(it)
                }
            }
            mutableList.forEach {
                val parseFile = parseFile(it)
                list.add(parseFile)
            }
        }
        return list
    }

    /**
     * Scans any caller-given relative path through ioExecute, with the same rules as scanFile.
     */
    suspend fun scanThirdFile(scanPath: String, suffixList: List<String>): List<FileInfo> = ioExecute {
        scanFile(scanPath, suffixList)
    }

    suspend fun getWxInfo(): List<FileInfo> = ioExecute {
        scanFile(WX_FILE_PATH, CategoryFormat.ZIP.format.asList())
    }

    suspend fun getQQInfo(): List<FileInfo> = ioExecute {
        scanFile(QQ_FILE_PATH, CategoryFormat.ZIP.format.asList())
    }

    /**
     * Needs no MediaStore row; unlike loadFile it also sets isFile, parentFile and the raw time in
     * milliseconds. isFile is true for regular files and for paths that do not exist, so only
     * existing directories and other non-file entries get false.
     */
    fun parseFile(file: File): FileInfo {
        val fileInfo = FileInfo()
        fileInfo.path = file.absolutePath
        fileInfo.size = file.length()
        fileInfo.sizeStr = FileUtils.sizeFormat(fileInfo.size)
        val createTime = file.lastModified()
        fileInfo.createTime = DateUtils.getYmdhd(createTime)
        fileInfo.createTimeDay = DateUtils.getYmd(createTime)
        fileInfo.fileSuffix =
            FileUtils.getFileSuffix(fileInfo.path)
        fileInfo.name = file.name
        fileInfo.isFile =
            file.isFile || !file.exists()
        fileInfo.parentFile = file.parent
        fileInfo.time = createTime
        return fileInfo
    }

}
