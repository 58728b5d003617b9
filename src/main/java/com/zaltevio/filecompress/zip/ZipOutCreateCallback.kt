/*
 * Feeds 7-Zip-JBinding archive creation from a list of ZipItems, where every index the library
 * passes must match the list order. The library asks for each item's metadata and a read stream,
 * supplies total and completed byte counts that become a 1–99 percent callback, and asks for the
 * password. The cancel predicate is polled on every progress update. Opened source files stay
 * open, so the caller must call closeStreams once the archive has been written.
 */
package com.zaltevio.filecompress.zip

import android.text.TextUtils

import java.io.File
import java.io.FileNotFoundException
import java.io.RandomAccessFile

import net.sf.sevenzipjbinding.ICryptoGetTextPassword
import net.sf.sevenzipjbinding.IOutCreateCallback
import net.sf.sevenzipjbinding.IOutItemAllFormats
import net.sf.sevenzipjbinding.ISequentialInStream
import net.sf.sevenzipjbinding.impl.OutItemFactory
import net.sf.sevenzipjbinding.impl.RandomAccessFileInStream

/**
 * 压缩回调
 */
class ZipOutCreateCallback(
    val list: List<ZipItem>,
    val password: String = "",
    private val cancelBlock: () -> Boolean = { false },
    val block: (Int) -> Unit
) :
    IOutCreateCallback<IOutItemAllFormats>, ICryptoGetTextPassword {
    private var total: Long = 0L
    private var complete: Long = 0L
    // Every source file opened. 7-Zip may seek back in one after its item's result, so they stay
    // open until the archive is written and closeStreams runs.
    private val streams = mutableListOf<RandomAccessFileInStream>()

    override fun setTotal(total: Long) {
        this.total = total
    }

    override fun setCompleted(complete: Long) {
        if (cancelBlock.invoke()) {
            throw CancelZipException()
        }
        // A completed count smaller than one already seen is ignored, so the reported percent
        // never goes down.
        if (complete < this.complete) {
            return
        }
        this.complete = complete
        var value = 0
        if (total > 0) {
            value = (complete * 100 / total).toInt()
        }
        // The value is clamped to 1..99. With total 1000, complete 5 gives 0, which is shown as 1,
        // and complete 1000 gives 100, which is shown as 99. A total of 0 also shows 1.
        if (value < 1) {
            value = 1
        }
        if (value >= 100) {
            value = 99
        }
        block.invoke(value)
    }


    override fun getItemInformation(index: Int, outItemFactory: OutItemFactory<IOutItemAllFormats>): IOutItemAllFormats {
        val outItem = outItemFactory.createOutItem()
        val zipItem = list[index]
        // Folders get only the directory flag and their name; files also declare their byte
        // length.
        if (zipItem.isDirectory) {
            outItem.setPropertyIsDir(true)
        } else {
            outItem.setDataSize(zipItem.length)
        }
        outItem.setPropertyPath(zipItem.propertyPath)
        return outItem
    }

    override fun setOperationResult(operationResultOk: Boolean) {
        // nothing
    }

    fun closeStreams() {
        streams.forEach { runCatching { it.close() } }
        streams.clear()
    }

    // For folders, missing files or files that fail to open, this returns null, so that index gets
    // no data stream. Each stream that is opened is recorded for closeStreams.
    override fun getStream(index: Int): ISequentialInStream? {
        val zipItem = list[index]
        return if (zipItem.isDirectory) {
            null
        } else try {
            val file = File(zipItem.path)
            // Opened read-only: a source the app may read but not write is still archived.
            if (!file.exists()) null else RandomAccessFileInStream(
                RandomAccessFile(file, "r")
            ).also { streams.add(it) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    // An empty password yields null rather than an empty string.
    override fun cryptoGetTextPassword(): String? {
        return if (TextUtils.isEmpty(password)) {
            null
        } else {
            password
        }
    }
}
