/*
 * Extracts archives with 7-Zip-JBinding into a directory, and describes a directory on disk as a
 * tree. unzipByUri reads a content Uri through DocumentFileRandomInStream, while unzip and
 * syncUnzip read a file path through RandomAccessFile. Each opens the archive with the password,
 * picks a directory under the cache root or a given target, hands the work to Utils.unzip and
 * returns that directory. Progress goes to block, and cancelBlock is passed on to Utils.unzip.
 * getFileTreeByFile turns a directory into FileTree nodes that are linked to their parents.
 */
package com.zaltevio.filecompress.model.local

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.documentfile.provider.DocumentFile
import com.zaltevio.commom.exception.AppException
import com.zaltevio.commom.ext.ioExecute
import com.zaltevio.commom.utils.HdSdk
import com.zaltevio.filecompress.data.FileTree
import com.zaltevio.filecompress.utils.DateUtils
import com.zaltevio.filecompress.utils.FileUtils
import com.zaltevio.filecompress.utils.PathUtils
import com.zaltevio.filecompress.zip.DocumentFileRandomInStream
import com.zaltevio.filecompress.zip.Utils
import java.io.File
import java.io.RandomAccessFile
import net.sf.sevenzipjbinding.SevenZip
import net.sf.sevenzipjbinding.impl.RandomAccessFileInStream

object ZipService {
    const val TAG = "ZipService"

    /**
     * Runs inside ioExecute. A null uri, or one that DocumentFile cannot wrap, throws AppException
     * before any directory is touched.
     */
    suspend fun unzipByUri(
        context: Context,
        uri: Uri?,
        password: String = "",
        cancelBlock: () -> Boolean = { false },
        block: (Int) -> Unit
    ): File = ioExecute {
        if (uri == null) {
            throw AppException("压缩包损坏")
        }
        val documentFile =
            DocumentFile.fromSingleUri(HdSdk.appContext, uri) ?: throw AppException("压缩包损坏")
        // The display name is preferred. When it is null or empty, the path from PathUtils names
        // the output directory instead.
        var filePath: String = documentFile.name ?: ""
        if (TextUtils.isEmpty(filePath)) {
            filePath = PathUtils.getPath(uri)
        }
        // Only the display name is tested, so a null name gives false even when the fallback path
        // ends in .7z.
        val is7zip = documentFile.name?.endsWith(".7z") ?: false
        val name = FileUtils.getNameByPath(filePath)
        val rootPath: String = FileUtils.getCacheRoot().absolutePath
        val tempFileName = FileUtils.getUniqueFileName(FileUtils.getNameByPath(name), rootPath)
        val tempFilePath = File(rootPath, tempFileName)
        var randomInStream: DocumentFileRandomInStream? = null
        try {
            block(1)
            randomInStream = DocumentFileRandomInStream(context, uri)
            val inArchive = SevenZip.openInArchive(null, randomInStream, password)
            // Extraction runs only when the directory is missing or has no entries. An existing
            // non-empty directory is returned unchanged, and block still gets 100.
            if (!tempFilePath.exists() || tempFilePath.list().isNullOrEmpty()) {
                Utils.unzip(inArchive, tempFilePath.absolutePath, password, is7zip, cancelBlock, block)
            }
            block(100)
        } catch (e: Exception) {
            FileUtils.deleteDir(tempFilePath)
            throw e
        } finally {
            // Closed on success and on failure alike.
            randomInStream?.close()
        }
        tempFilePath
    }

    suspend fun unzip(
        path: String,
        password: String = "",
        targetPath: String? = null,
        cancelBlock: () -> Boolean = { false },
        block: (Int) -> Unit
    ) = ioExecute {
        syncUnzip(path, password, targetPath, cancelBlock, block)
    }

    fun syncUnzip(
        path: String,
        password: String = "",
        targetPath: String? = null,
        cancelBlock: () -> Boolean = { false },
        block: (Int) -> Unit
    ): File {
        // TextUtils.isEmpty is true for null as well as "", so the !! in the else branch only ever
        // sees a non-empty target.
        val rootPath = if (TextUtils.isEmpty(targetPath)) {
            FileUtils.getCacheRoot().absolutePath
        } else {
            targetPath!!
        }
        val name = FileUtils.getNameByPath(path)
        val tempFileName = FileUtils.getUniqueFileName(name, rootPath)
        val tempFilePath = File(rootPath, tempFileName)
        // Unlike unzipByUri, this tests the full path, for example /x/a.7z.
        val is7zip = path.endsWith(".7z")
        var randomAccessFile: RandomAccessFile? = null
        try {
            block(1)
            randomAccessFile = RandomAccessFile(path, "r")
            val randomAccessFileInStream = RandomAccessFileInStream(randomAccessFile)
            val archive = SevenZip.openInArchive(null, randomAccessFileInStream, password)
            if (!tempFilePath.exists() || tempFilePath.list().isNullOrEmpty()) {
                Utils.unzip(archive, tempFilePath.absolutePath, password, is7zip, cancelBlock, block)
            }
            block(100)
        } catch (e: Exception) {
            FileUtils.deleteDir(tempFilePath)
            throw e
        } finally {
            // The file, which its stream reads, is closed on success and on failure alike.
            randomAccessFile?.close()
        }
        return tempFilePath
    }

    suspend fun getFileTreeByFile(file: File): FileTree = ioExecute {
        val fileTree = parseFile(file)
        // 递归添加子文件
        expendFileTree(fileTree)
        fileTree
    }

    private fun parseFile(
        file: File,
        parent: FileTree? = null,
    ): FileTree {
        val name: String = file.name
        val path: String = file.path
        val isFile: Boolean = file.isFile
        val fileLength: String = FileUtils.sizeFormat(file.length())
        val fileTimeString: String = DateUtils.getYmdhd(file.lastModified())
        return FileTree(name, path, isFile, fileLength, fileTimeString, parent)
    }

    /**
     * Depth-first: each child is parsed with this node as its parent, fully expanded, and then
     * appended, so children keep listFiles order. Only directories get a childList, and when
     * listFiles returns null that list stays empty.
     */
    private fun expendFileTree(fileTree: FileTree) {
        val file = File(fileTree.path)
        if (file.isDirectory) {
            val files = file.listFiles()
            val children = arrayListOf<FileTree>()
            fileTree.childList = children

            files?.forEach {
                Log.d(TAG, "expendFileTree() called" + it.path)
                val childTree = parseFile(it, fileTree)
                expendFileTree(childTree)
                children.add(childTree)
            }
        }
    }

}
