// Stand-in for com.coder.ffmpeg.jni.FFmpegCommand (FFmpegCommand library, not served): runs the
// system's ffmpeg program (/usr/bin/ffmpeg) with the same arguments instead of the JNI library.
package com.coder.ffmpeg.jni

import com.coder.ffmpeg.call.IFFmpegCallBack
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.thread

object FFmpegCommand {

    private const val FFMPEG = "/usr/bin/ffmpeg"
    private val DURATION = Regex("""Duration: (\d+):(\d+):(\d+(?:\.\d+)?)""")

    @Volatile
    private var process: Process? = null

    @Volatile
    private var cancelled = false

    /**
     * Blocks until ffmpeg ends (callers run it off the main thread); every callback runs on the
     * calling thread. A leading "ffmpeg" token, as in a command line, is dropped.
     */
    fun runCmd(cmd: Array<String>, callBack: IFFmpegCallBack) {
        val args = if (cmd.firstOrNull() == "ffmpeg") cmd.drop(1) else cmd.toList()
        cancelled = false
        val p = try {
            ProcessBuilder(listOf(FFMPEG, "-hide_banner", "-nostdin", "-nostats", "-progress", "pipe:1") + args).start()
        } catch (e: IOException) {
            // A missing /usr/bin/ffmpeg ends here with onError(-1); the library itself needs no
            // external program.
            callBack.onError(-1, e.message)
            return
        }
        process = p
        if (cancelled) p.destroy()
        callBack.onStart()
        // stderr gives the input's duration and, when ffmpeg fails, the reason in its last lines.
        val durationMs = AtomicLong()
        val lastLines = ArrayDeque<String>()
        val errReader = thread(name = "ffmpeg-stderr") {
            readLines(p.errorStream) { line ->
                DURATION.find(line)?.let { m ->
                    val (h, min, s) = m.destructured
                    durationMs.compareAndSet(0L, ((h.toLong() * 3600 + min.toLong() * 60) * 1000 + s.toDouble() * 1000).toLong())
                }
                synchronized(lastLines) {
                    if (line.isNotBlank()) lastLines.addLast(line.trim())
                    if (lastLines.size > 3) lastLines.removeFirst()
                }
            }
        }
        // -progress writes key=value blocks, each ended by a "progress=" line.
        var outMs = 0L
        readLines(p.inputStream) { line ->
            if (line.startsWith("out_time_us=")) {
                outMs = (line.substringAfter('=').toLongOrNull() ?: 0L) / 1000
            } else if (line.startsWith("progress=") && durationMs.get() > 0 && !cancelled) {
                callBack.onProgress((outMs * 100 / durationMs.get()).toInt().coerceIn(0, 100), outMs)
            }
        }
        val exit = p.waitFor()
        errReader.join()
        process = null
        when {
            cancelled -> callBack.onCancel()
            exit == 0 -> callBack.onComplete()
            else -> callBack.onError(exit, synchronized(lastLines) { lastLines.joinToString("\n") })
        }
    }

    /** Reads until the stream ends or cancel() closes it. */
    private fun readLines(stream: InputStream, block: (String) -> Unit) {
        try {
            stream.bufferedReader().forEachLine(block)
        } catch (e: IOException) {
        }
    }

    /** Stops the running command; its runCmd then reports onCancel. */
    fun cancel() {
        cancelled = true
        process?.destroy()
    }
}
