/*
 * Reads, extracts and creates archives through 7-Zip-JBinding, and keeps the Android media index
 * in step with the files involved. parseZip turns an archive's flat item list into a tree of
 * CommonArchiveItem. unzip runs a bulk extraction through ArchiveExtractCallback and, if that
 * throws, extracts item by item with extractSlow. zip collects source paths into ZipItems and
 * writes them via ZipOutCreateCallback; cancellation is polled through cancelBlock and surfaces as
 * CancelZipException. The media helpers scan or delete MediaStore rows in GlobalScope coroutines.
 */
package com.zaltevio.filecompress.zip

import android.content.ContentResolver
import android.media.MediaScannerConnection
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import com.zaltevio.commom.ext.ioExecute
import com.zaltevio.commom.utils.HdSdk
import com.zaltevio.filecompress.utils.FileUtils
import com.zaltevio.filecompress.utils.ZipFormat
import com.zaltevio.filecompress.utils.ZipLevel
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.sf.sevenzipjbinding.ExtractAskMode
import net.sf.sevenzipjbinding.ExtractOperationResult
import net.sf.sevenzipjbinding.IArchiveExtractCallback
import net.sf.sevenzipjbinding.ICryptoGetTextPassword
import net.sf.sevenzipjbinding.IInArchive
import net.sf.sevenzipjbinding.IOutCreateArchive
import net.sf.sevenzipjbinding.IOutFeatureSetLevel
import net.sf.sevenzipjbinding.IOutFeatureSetMultithreading
import net.sf.sevenzipjbinding.IOutItemZip
import net.sf.sevenzipjbinding.ISequentialOutStream
import net.sf.sevenzipjbinding.PropID
import net.sf.sevenzipjbinding.SevenZip
import net.sf.sevenzipjbinding.SevenZipException
import net.sf.sevenzipjbinding.impl.RandomAccessFileInStream
import net.sf.sevenzipjbinding.impl.RandomAccessFileOutStream
import net.sf.sevenzipjbinding.simple.ISimpleInArchiveItem

object Utils {

    const val TAG = "qianjujun_Utils"
    /**
     * Splits on the platform separator, as parseZip groups by. A path with no separator, or one
     * ending in it, is returned unchanged.
     */
    private fun getNameByPath(path: String): String {
        val separator = File.separator
        val index: Int = path.lastIndexOf(separator)
        if (index == -1) return path
        if (index + 1 >= path.length) return path
        return path.substring(index + 1, path.length)
    }

    /**
     * Items are grouped by parent path, then each group becomes the children list of its folder
     * item; only top-level items are returned, with deeper levels reachable through each folder's
     * list.
     */
    fun parseZip(zipPath: String, password: String = ""): List<CommonArchiveItem> {
        val rf = RandomAccessFile(zipPath, "r")
        val archive = SevenZip.openInArchive(null, RandomAccessFileInStream(rf), password)
        // The archive and its file are closed however parsing ends.
        try {
            val simpleInterface = archive.simpleInterface

            val list = simpleInterface.archiveItems.toList()
            val folderMap = HashMap<String, CommonArchiveItem>()
            // LinkedHashMap keeps groups in first-seen order, so the returned top-level items
            // follow archive order.
            val fileMap = LinkedHashMap<String, MutableList<ISimpleInArchiveItem>>()
            list.forEach { item ->
                var disFolderPath = ""
                val path = item.path
                val index = path.lastIndexOf(File.separator)

                if (item.isFolder) {
                    val name = getNameByPath(path)
                    val time = item.creationTime?.time ?: 0L
                    folderMap[path] = CommonArchiveItem(
                        title = name,
                        size = item.size,
                        time = time,
                        path = path,
                        isFolder = true
                    )
                }
                Log.d(TAG, "parseZip() called")
                // The key is everything before the last separator, or "" for a top-level item;
                // e.g. "a/b/c.txt" is filed under "a/b".
                if (index != -1) disFolderPath = path.substring(0, path.lastIndexOf(File.separator))
                fileMap.getOrPut(disFolderPath) { mutableListOf() }.add(item)
            }
            fileMap.entries.forEach {
                println("============================================")
                println("key=${it.key}")
                it.value.forEach { path ->
                    print("${path.path}====")
                }
                println("============================================")
            }

            val result = mutableListOf<CommonArchiveItem>()
            // Trace for items "a" (folder) and "a/b.txt": the "" group yields [a] into result, and
            // the "a" group sets a.list = [b.txt]. A group whose path has no folder entry of its
            // own builds children that no item receives.
            fileMap.keys.forEach { path ->
                val commonArchiveItem = folderMap[path]
                val fileList = fileMap[path]
                val children = arrayListOf<CommonArchiveItem>()
                fileList?.forEach { file ->
                    val folderItem = folderMap[file.path]
                    // Reusing the instance from folderMap means a list assigned to it in a later
                    // iteration still shows in the tree, whatever the group order.
                    val fileItem = folderItem ?: let {
                        val name = getNameByPath(file.path)
                        val time = file.creationTime?.time ?: 0L
                        CommonArchiveItem(
                            title = name,
                            size = file.size,
                            time = time,
                            path = file.path,
                            isFolder = file.isFolder
                        )
                    }
                    children.add(fileItem)
                    // Only the "" group feeds the result.
                    if (path == "") result.add(fileItem)
                }
                commonArchiveItem?.list = children
            }
            return result
        } finally {
            archive.close()
            rf.close()
        }
    }

    /**
     * Both paths are made canonical first, so ".." segments and symlinks are resolved before
     * comparing.
     */
    private fun checkEntryPath(targetPath: String, path: String) {
        val base = File(targetPath).canonicalFile
        val entry = File(base, path).canonicalFile
        // The trailing separator stops a sibling such as "/out/dir2" from passing as inside base
        // "/out/dir".
        val prefix = if (base.path.endsWith(File.separator)) base.path else base.path + File.separator
        if (entry != base && !entry.path.startsWith(prefix)) {
            throw SevenZipException("Entry is outside of the target dir: $path")
        }
    }

    /**
     * The suffix match is case-sensitive, so "A.ZIP" is not accepted.
     */
    fun isSupportFormat(path: String): Boolean = path.endsWith(".zip") || path.endsWith(".7z") ||
            path.endsWith(".rar")

    /**
     * Reports progress through block and finishes with block(100) when either the bulk pass or the
     * fallback completes; cancel and password failures become CancelZipException and
     * ErrorPasswordException.
     */
    fun unzip(
        inArchive: IInArchive,
        targetPath: String,
        password: String = "",
        isSevenZ: Boolean = false,
        cancelBlock: () -> Boolean = { false },
        block: (Int) -> Unit
    ) {
        try {
            inArchive.extract(
                null,
                false,
                ArchiveExtractCallback(
                    inArchive,
                    targetPath,
                    password,
                    cancelBlock,
                    block
                )
            )
        } catch (e: Exception) {
            Log.e(TAG, "unzip: ", e)
            // Cancellation is checked before the password test, so a cancel is never reported as a
            // wrong password.
            if (isCancelException(e)) throw CancelZipException()
            if (isHavePasswordError(e, isSevenZ)) throw ErrorPasswordException()
            // Fall back to extracting the items one by one
            val simpleInterface = inArchive.simpleInterface
            val archiveItems = simpleInterface.archiveItems
            var sum: Long = 0
            archiveItems.forEach { item ->
                sum += item.size
            }
            archiveItems.let { list ->
                var completed: Long = 0
                list.forEach { item ->
                    if (cancelBlock()) {
                        throw CancelZipException()
                    }
                    val path =
                        com.zaltevio.commom.utils.StringUtil.handlerGarbledCode(item.path)
                    // The path is checked before any folder or file is created for it.
                    checkEntryPath(targetPath, path)
                    if (item.isFolder) {
                        val file = File(targetPath, path)
                        if (!file.exists()) file.mkdirs()
                    } else {
                        val messageSequentialOutStream =
                            SequentialOutStreamImpl(
                                path,
                                targetPath
                            )
                        // The item's file is closed once its extraction ends, whatever the result.
                        val result = try {
                            // An empty password uses the overload without one.
                            if (TextUtils.isEmpty(password)) {
                                item.extractSlow(messageSequentialOutStream)
                            } else {
                                item.extractSlow(messageSequentialOutStream, password)
                            }
                        } finally {
                            messageSequentialOutStream.close()
                        }
                        if (result == ExtractOperationResult.OK) {
                            completed += item.size
                            // With sum 400 and completed 100 this gives 25; the first step is
                            // raised to at least 1 and a full 400 is held at 99 so that only the
                            // final block(100) reports completion.
                            var progress = if (sum > 0) ((100 * completed) / sum).toInt() else 0
                            if (progress < 1) progress = 1
                            if (progress >= 100) progress = 99
                            block(progress)
                        } else {
                            // For 7z archives a data error on an item is read as a wrong password.
                            if ((isSevenZ && result.name.contains("DATAERROR"))) {
                                throw ErrorPasswordException()
                            }
                            throw SevenZipException(result.name)
                        }
                    }
                }
            }
        }
        block(100)
    }

    /**
     * Passed to extract for the bulk pass: 7-Zip-JBinding asks it for the total, a stream per
     * item, each item's result, progress and the password.
     */
    class ArchiveExtractCallback(
        private val inArchive: IInArchive,
        private val targetPath: String,
        val password: String = "",
        val cancelBlock: () -> Boolean = { false },
        val block: (Int) -> Unit
    ) : IArchiveExtractCallback, ICryptoGetTextPassword {
        // Holds the output of the item currently being written, so it can be closed when that
        // item's result arrives or on cancel.
        var stream: SequentialOutStreamImpl? = null
        // A non-OK result throws out of extract and lands in unzip's catch, which then classifies
        // the error or starts the item-by-item fallback.
        override fun setOperationResult(extractOperationResult: ExtractOperationResult?) {
            stream?.close()
            stream = null
            if (extractOperationResult != ExtractOperationResult.OK) {
                throw SevenZipException(extractOperationResult.toString())
            }
        }

        // Set by setTotal; until then it stays 0 and every progress report is 1.
        var totalProgress: Long = 0L
        override fun setCompleted(complete: Long) {
            // Throwing from the progress callback is the only way the bulk extraction stops on
            // cancel. setOperationResult does not follow, so the open item is closed here.
            if (cancelBlock()) {
                stream?.close()
                throw CancelZipException()
            }
            // e.g. total 2000 and complete 500 gives 25, then clamped into 1..99 as in the
            // fallback.
            var progress = if (totalProgress > 0) ((100 * complete) / totalProgress).toInt() else 0

            if (progress < 1) progress =
                1
            if (progress >= 100) progress = 99
            Log.d(
                TAG, "setCompleted() called with: complete = $complete =-==${if (totalProgress > 0) complete / totalProgress else 0}" +
                        "====$progress===$totalProgress"
            )
            block(progress)
        }

        override fun prepareOperation(extractAskMode: ExtractAskMode?) {
        }

        // Folders are created here and get a null stream, so no data is written for them; files
        // get a new stream that is kept in stream.
        override fun getStream(index: Int, extractAskMode: ExtractAskMode?): ISequentialOutStream? {
            val path = com.zaltevio.commom.utils.StringUtil.handlerGarbledCode(
                inArchive.getStringProperty(index, PropID.PATH)
            )
            // Throws for an entry resolving outside targetPath before anything is created, which
            // aborts the bulk extraction.
            Utils.checkEntryPath(targetPath, path)
            val isFolder = inArchive.getProperty(index, PropID.IS_FOLDER) as Boolean
            if (isFolder) {
                val file = File(targetPath, path)

                if (!file.exists()) file.mkdirs()
                return null
            } else {
                stream = SequentialOutStreamImpl(path, targetPath)
                return stream
            }
        }

        override fun setTotal(total: Long) {
            totalProgress = total
        }

        // Supplies the same password to every encrypted item.
        override fun cryptoGetTextPassword(): String = password

    }

    /**
     * Writes the archive to FileUtils.getCompressOutPut() as zipName plus the format suffix; on
     * any failure, cancel included, the output is deleted and the exception rethrown, so scanFile
     * and block(100) only run after success.
     */
    suspend fun zip(
        list: List<String>,
        zipName: String,
        format: ZipFormat,
        level: ZipLevel = ZipLevel.Speed,
        password: String = "",
        cancelBlock: () -> Boolean = { false },
        block: (Int) -> Unit
    ) {
        val outFile =
            FileUtils.getCompressOutPut().absolutePath + File.separator + zipName + format.suffix
        ioExecute {
            var out: RandomAccessFile? = null
            var outArchive: IOutCreateArchive<*>? = null
            var callback: ZipOutCreateCallback? = null
            val archiveFormat = format.format
            try {
                out = RandomAccessFile(outFile, "rw")

                outArchive = SevenZip.openOutArchive(archiveFormat) as IOutCreateArchive<*>
                // The level is only applied to formats whose out-archive supports setting it.
                if (outArchive is IOutFeatureSetLevel) {
                    outArchive.setLevel(level.level)
                }

                if (outArchive is IOutFeatureSetMultithreading) {
                    outArchive.setThreadCount(2)
                }
                // Item paths are built before createArchive, which is told their count up front.
                val zipList = parse(list)
                (outArchive as IOutCreateArchive<IOutItemZip>?)?.createArchive(
                    RandomAccessFileOutStream(
                        out
                    ), zipList.size, ZipOutCreateCallback(
                        zipList,
                        password,
                        cancelBlock,
                        block
                    ).also { callback = it }
                )
            } catch (e: Exception) {
                // A half-written archive is removed before the error goes on to the caller.
                FileUtils.deleteDir(File(outFile))
                throw e
            } finally {
                // Cleanup runs in a set order, the archive, then the callback's streams, then the
                // output file; close failures are printed rather than thrown, so they cannot hide
                // the original error.
                if (outArchive != null) {
                    try {
                        outArchive.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                callback?.closeStreams()
                if (out != null) {
                    try {
                        out.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The new archive is handed to the media scanner so it becomes visible through
            // MediaStore.
            scanFile(outFile)
            block(100)
        }
    }

    /**
     * Archive paths are relative to each source's parent: "/sdcard/Docs" with child
     * "/sdcard/Docs/x.txt" becomes "Docs" and "Docs/x.txt".
     */
    private fun parse(list: List<String>): MutableList<ZipItem> {
        val zipList = mutableListOf<ZipItem>()
        list.forEach {
            // A source with no parent gets "" and keeps its whole path as its archive path.
            val desPath = File(it).parentFile?.let { t -> t.absolutePath + File.separator } ?: ""
            parse(it, zipList, desPath)
        }
        val zipRealList = mutableListOf<ZipItem>()
        // Sources from different folders can end up with the same archive path; the second and
        // later ones are renamed.
        zipList.forEach {
            addUniqueZipItem(zipRealList, it, it.propertyPath)
        }
        return zipRealList
    }

    /**
     * Recurses with a rising number until the item no longer matches one already in list, as
     * judged by ZipItem's equals.
     */
    private fun addUniqueZipItem(
        list: MutableList<ZipItem>, item: ZipItem, originalName: String,
        number: Int = 1
    ) {
        if (list.contains(item)) {
            // Each attempt derives its name from originalName, so suffixes do not stack from one
            // attempt to the next.
            item.propertyPath = FileUtils.getUniquePath(originalName, number)
            addUniqueZipItem(list, item, originalName, number + 1)
        } else {
            list.add(item)
        }
    }

    /**
     * Depth-first and pre-order, so each directory is listed before its contents; sources that do
     * not exist are skipped without error.
     */
    private fun parse(source: String, zipList: MutableList<ZipItem>, desPath: String) {
        val sourseFile = File(source)
        if (!sourseFile.exists()) return
        val item = ZipItem(
            propertyPath = source.replace(desPath, ""),
            path = source,
            isDirectory = sourseFile.isDirectory,
            length = sourseFile.length()
        )
        zipList.add(item)
        if (sourseFile.isDirectory) {
            // listFiles returns null for an unreadable directory, which then adds no children.
            sourseFile.listFiles()?.let { fileList ->
                fileList.forEach {
                    parse(it.absolutePath, zipList, desPath)
                }
            }
        }
    }

    /**
     * Checks the exception's own message and its cause's message for markers; an open failure and
     * an unsupported method are counted as password errors too.
     */
    fun isHavePasswordError(e: Exception, isSevenZ: Boolean = false): Boolean {
        if (e is ErrorPasswordException) return true
        val msg = e.message ?: ""

        if (msg.contains("DATAERROR")) return true
        if (e.cause?.message?.contains("DATAERROR") == true) return true
        val endsArr = arrayOf("Archive file can't be opened", "WRONG_PASSWORD", "UNSUPPORTEDMETHOD")
        if (endsArr.any { msg.contains(it) }) {
            return true
        }
        if (e.cause?.message?.contains("WRONG_PASSWORD") == true) {
            return true
        }
        return false
    }

    fun isCancelException(e: Exception): Boolean {
        val msg = e.message ?: ""
        if (e is CancelZipException) return true
        // Also matches when the cancel exception only shows up as text inside another exception's
        // message.
        if (msg.contains("CancelZipException")) return true
        return false
    }


    /**
     * No MIME types are passed, and the completion callback only logs; failures to start the scan
     * are printed, not thrown.
     */
    fun scanFile(vararg path: String) {
        try {
            MediaScannerConnection.scanFile(
                HdSdk.appContext, path, null
            ) { path, uri -> Log.d(TAG, "scanFile() called with: path = $path, uri = $uri") }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Collects every regular file under the given paths off the calling thread, then sends them
     * all to scanFile in one call.
     */
    fun scanFileMaybeFolder(fileList: List<File>, ignoreFolder: Boolean = false) {
        GlobalScope.launch {
            val scanPaths = ioExecute {
                // 收集目录下所有的文件
                val scanList = mutableListOf<File>()
                fileList.forEach { file ->
                    getScanList(file, ignoreFolder, scanList)
                }
                scanList.map { it.absolutePath }

            }
            scanFile(*scanPaths.toTypedArray())
        }
    }

    /**
     * Only regular files are added; with ignoreFolder a directory contributes nothing, and a path
     * that is neither file nor directory adds nothing either.
     */
    private fun getScanList(file: File, ignoreFolder: Boolean = false, scanList: MutableList<File>) {
        if (file.isFile) {
            scanList.add(file)
        } else if (!ignoreFolder) {
            file.listFiles()?.forEach {
                getScanList(it, ignoreFolder, scanList)
            }
        }
    }

    /**
     * Removes MediaStore rows for each path and, unless ignoreFolder, for everything under it;
     * errors are logged and the remaining files are skipped.
     */
    fun deleteFileMaybeFolder(fileList: List<File>, ignoreFolder: Boolean = false) {
        GlobalScope.launch {
            ioExecute {
                try {
                    // 删除图库中的媒体文件
                    val uri = MediaStore.Files.getContentUri("external")
                    val resolver: ContentResolver = HdSdk.appContext.contentResolver
                    Log.d(TAG, "deleteFileMaybeFolder() called${fileList.toTypedArray().contentToString()}")
                    fileList.forEach { file ->
                        resolver.delete(uri, "_data = ?", arrayOf(file.absolutePath))
                        // The path's own "%", "_" and backslash are escaped to match only themselves.
                        val folder = file.absolutePath.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")
                        if (!ignoreFolder)
                            // e.g. "/sdcard/my_dir" becomes the pattern "/sdcard/my\_dir/%",
                            // matching rows below that folder only.
                            resolver.delete(uri, "_data like ? escape '\\'", arrayOf("$folder${File.separator}%"))
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "deleteFileMaybeFolder: ", e)
                }
            }
        }
    }


    /**
     * The delete and the scan are launched as separate coroutines, so neither waits for the other
     * to finish.
     */
    fun updateFile(originalFile: File, targetFile: File, ignoreFolder: Boolean = false) {
        deleteFileMaybeFolder(arrayListOf(originalFile), ignoreFolder)
        scanFileMaybeFolder(arrayListOf(targetFile), ignoreFolder)
    }
}
