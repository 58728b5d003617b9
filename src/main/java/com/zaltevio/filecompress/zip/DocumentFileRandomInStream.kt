/*
 * Lets 7-Zip-JBinding read an archive given by a content uri. The uri is opened as a read-only
 * file descriptor and wrapped in a FileInputStream, and that stream's FileChannel serves both seek
 * and read. close releases the stream and the descriptor.
 */
package com.zaltevio.filecompress.zip

import android.content.Context
import android.net.Uri
import java.io.Closeable
import java.io.FileInputStream
import java.nio.ByteBuffer
import net.sf.sevenzipjbinding.IInStream
import net.sf.sevenzipjbinding.ISeekableStream
import net.sf.sevenzipjbinding.SevenZipException

/**
 * Random access to a document that another app shares by uri, through its file descriptor.
 */
class DocumentFileRandomInStream(context: Context, uri: Uri) : IInStream, Closeable {

    /**
     * Fails in the constructor with SevenZipException when the provider returns no descriptor.
     */
    private val descriptor = context.contentResolver.openFileDescriptor(uri, "r")
        ?: throw SevenZipException("Cannot open $uri")
    private val input = FileInputStream(descriptor.fileDescriptor)
    private val channel = input.channel

    override fun seek(offset: Long, seekOrigin: Int): Long {
        val position = when (seekOrigin) {
            ISeekableStream.SEEK_SET -> offset
            ISeekableStream.SEEK_CUR -> channel.position() + offset
            // For example, offset −22 from SEEK_END on a 1000-byte file gives position 978.
            ISeekableStream.SEEK_END -> channel.size() + offset
            else -> throw SevenZipException("Seek: unknown origin $seekOrigin")
        }
        channel.position(position)
        return position
    }

    override fun read(data: ByteArray): Int {
        val read = channel.read(ByteBuffer.wrap(data))
        // End of stream, reported by the channel as −1, is returned as 0 bytes read.
        return if (read < 0) 0 else read
    }

    override fun close() {
        // The stream is closed before the descriptor it reads from.
        input.close()
        descriptor.close()
    }
}
