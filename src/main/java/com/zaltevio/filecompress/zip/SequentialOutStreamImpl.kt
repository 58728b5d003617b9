/*
 * Writes the bytes of one extracted entry into a file under targetPath. The constructor first
 * checks that the file lies inside that directory, then creates any missing parent folders and
 * opens a buffered stream. Each write forwards one chunk, and close must be called so the buffer
 * is flushed.
 */
package com.zaltevio.filecompress.zip

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import net.sf.sevenzipjbinding.ISequentialOutStream

class SequentialOutStreamImpl(path: String, targetPath: String) : ISequentialOutStream {
    private lateinit var mOutPutStream: BufferedOutputStream

    init {
        val file = File(targetPath, path)
        val baseDir = File(targetPath, "").canonicalFile
        val basePath = baseDir.path
        val basePrefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        val filePath = file.canonicalFile.path
        // Canonical paths resolve ".." and links, so an entry such as "../x" that lands above
        // targetPath throws before any file is created. The prefix ending in a separator stops a
        // sibling such as /out2 from matching /out.
        if (filePath != basePath && !filePath.startsWith(basePrefix)) {
            throw IOException("Entry is outside of the target dir: $path")
        }
        val parentFile = file.parentFile
        if (!parentFile.exists()) {
            parentFile.mkdirs()
        }
        if (!file.exists()) {
            file.createNewFile()
        }
        mOutPutStream = (BufferedOutputStream(FileOutputStream(file)))
    }

    override fun write(data: ByteArray?): Int {
        if (data != null) {
            mOutPutStream.write(data)
        }
        // Reports the whole chunk as consumed; a null chunk counts as zero bytes.
        return data?.size ?: 0
    }

    @Throws(IOException::class)
    fun close() {
        mOutPutStream.flush()
        mOutPutStream.close()
    }
}
