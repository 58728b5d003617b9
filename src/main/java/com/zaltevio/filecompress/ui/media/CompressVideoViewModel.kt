/*
 * Re-encodes a video with ffmpeg at a bitrate scaled from the source's own bitrate, and publishes
 * progress through mLiveProgress. compressVideo resets the cancel flag and posts 1. Then, on the
 * IO executor, it copies a source whose path has spaces into the cache, reads the bitrate, builds
 * the command and hands it to FFmpegCommand.runCmd. The callbacks route every event into
 * postProgress or into one shared error handler that deletes the partial output and any temporary
 * copy. cancelCompress sets isCancel and stops ffmpeg, after which postProgress lets only terminal
 * values through, as -1.
 */
package com.zaltevio.filecompress.ui.media

import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.coder.ffmpeg.call.IFFmpegCallBack
import com.coder.ffmpeg.jni.FFmpegCommand
import com.zaltevio.commom.base.HdBaseViewModel
import com.zaltevio.commom.base.ToastType
import com.zaltevio.commom.exception.AppException
import com.zaltevio.commom.ext.ioExecute
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.utils.FileUtils
import com.zaltevio.filecompress.zip.CancelZipException
import com.zaltevio.filecompress.zip.Utils
import java.io.File

class CompressVideoViewModel : HdBaseViewModel() {

    /**
     * Values seen by observers are 1 at start, 1 to 99 while running, 100 only on success, and -1
     * on failure or cancellation.
     */
    val mLiveProgress = MutableLiveData<Int>()

    private var isCancel = false

    fun cancelCompress(){
        isCancel = true
        FFmpegCommand.cancel()
    }

    /**
     * While cancelled, intermediate values are dropped, and only a negative or >= 100 value is
     * posted, as -1. Otherwise 100 is reserved for over = true, so a raw 100 from ffmpeg is
     * capped. For example, (100, false) posts 99, (100, true) posts 100, and a cancelled (50)
     * posts nothing.
     */
    private fun postProgress(progress: Int, over: Boolean = false) {
        Log.d("TAG", "postProgress() called with: progress = $progress, over = $over")
        if (isCancel) {
            if (progress < 0 || progress >= 100) {
                mLiveProgress.postValue(-1)
            }
        } else {
            if (over) {
                mLiveProgress.postValue(100)
            } else {
                if (progress >= 100) {
                    mLiveProgress.postValue(99)
                } else {
                    mLiveProgress.postValue(progress)
                }
            }
        }
    }

    /**
     * compressLevel is the percentage of the source bitrate to keep. compressSuffix is the output
     * extension, and an empty one keeps the default except for .3gp sources.
     */
    fun compressVideo(originalPath: String, compressLevel: Int, compressSuffix: String) {
        isCancel = false
        // Stays empty until the output path is built, so the handler deletes an output file only
        // if one was named.
        var targetVideo = ""
        // Points at the cache copy when the source path has spaces. The handler and onComplete
        // compare it with originalPath to decide whether a temporary copy must be deleted.
        var finalOriginalPath = originalPath

        // Shared by the launch and catch_ error paths, the early cancel check and ffmpeg's
        // onCancel and onError. postProgress(-1) posts -1 whether or not isCancel is set. A
        // cancellation shows no failure toast.
        val handlerException: (AppException) -> Unit = {
            Log.e("postProgress", "compressVideo: ", it)
            postProgress(-1)
            if (it !is CancelZipException) {
                toastRes(R.string.tip_compress_fail)
            }
            if (!TextUtils.isEmpty(targetVideo)) {
                FileUtils.deleteDir(File(targetVideo))
            }
            if (originalPath != finalOriginalPath) {
                FileUtils.deleteFile(finalOriginalPath)
            }
        }
        // Posted before any IO work so the UI shows progress at once.
        postProgress(1)
        launchWithError(handlerException) {
            call(toastType = ToastType.NONE) {
                ioExecute {
                    // ffmpeg cannot take paths with spaces, so work on a copy without them
                    if (originalPath.contains(" ")) {
                        val file = File(originalPath)
                        val targetFile = File(FileUtils.getCacheRoot(), file.name.replace(" ", ""))
                        finalOriginalPath = targetFile.absolutePath
                        // Overwrite is on, so a leftover copy with the same stripped name is
                        // replaced.
                        file.copyTo(targetFile, true)
                    }
                    // Catches a cancel that arrived during the copy. After this point,
                    // cancellation relies on FFmpegCommand.cancel triggering onCancel.
                    if (isCancel) {
                        handlerException(CancelZipException())
                        return@ioExecute
                    }
                    val mmr: MediaMetadataRetriever = MediaMetadataRetriever()
                    // The retriever is released in finally even if setDataSource throws. The
                    // result may be null when the file has no bitrate metadata.
                    val bitrateStr = try {
                        mmr.setDataSource(finalOriginalPath)
                        mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
                    } finally {
                        mmr.release()
                    }
                    val bitrate = bitrateStr?.toInt()

                    // The check is case-sensitive on the original path and applies only when no
                    // suffix was given.
                    val suffix = if (TextUtils.isEmpty(compressSuffix) && originalPath.endsWith(".3gp")) {
                        ".mp4"
                    } else {
                        compressSuffix
                    }
                    val output = FileUtils.getCompressVideoOutPut()
                    val fileName = FileUtils.getUniqueFileName(
                        File(finalOriginalPath).name,
                        output.absolutePath, suffix
                    )
                    // Missing metadata falls back to a fixed 500000. Otherwise, a bitrate of
                    // 2000000 with level 30 gives 600000. Multiplying by 1f first keeps bitrate *
                    // compressLevel in floating point, so the product cannot overflow Int and the
                    // fraction survives until toInt.
                    val br = if (bitrate == null) {
                        500000
                    } else {
                        (bitrate * 1f * compressLevel / 100).toInt()
                    }
                    val cmds = arrayListOf(
                        "ffmpeg",
                        "-y",
                        "-i", finalOriginalPath,
                        "-b:v", br.toString()
                    )

                    // Size is taken from the original file, not the copy. Anything over 104857600
                    // bytes uses the faster ultrafast preset.
                    val preset = if (File(originalPath).length() > 100 * 1024 * 1024) "ultrafast" else "superfast"
                    cmds.add("-threads")
                    cmds.add("4")
                    cmds.add("-preset")
                    cmds.add(preset)
                    // Compared with the dot and case-insensitively. Only flv output gets the
                    // 22050 Hz audio sample rate.
                    if (TextUtils.equals(compressSuffix.toLowerCase(), ".flv")) {
                        cmds.add("-ar")
                        cmds.add("22050")
                    }
                    // Assigned before runCmd so the callbacks and the handler see the real output
                    // path.
                    targetVideo = File(output, fileName).absolutePath
                    cmds.add(targetVideo)

                    val cmd = cmds.toTypedArray()
                    Log.d("TAG", "compressVideo() called" + cmd.contentToString())
                    FFmpegCommand.runCmd(cmd, object : IFFmpegCallBack {
                        override fun onComplete() {
                            // The finished output goes to Utils.scanFile before the temporary copy
                            // is removed and 100 is posted.
                            Utils.scanFile(targetVideo)
                            if (originalPath != finalOriginalPath) {
                                FileUtils.deleteFile(finalOriginalPath)
                            }
                            postProgress(100, true)
                        }

                        override fun onCancel() {
                            // CancelZipException makes the handler skip the failure toast but
                            // still delete the partial output.
                            handlerException(CancelZipException())
                        }

                        override fun onError(errorCode: Int, errorMsg: String?) {
                            handlerException(AppException(errorMsg))
                        }

                        override fun onProgress(progress: Int, pts: Long) {
                            Log.d("TAG", "onProgress() called with: progress = $progress, pts = $pts")
                            postProgress(progress)
                        }

                        override fun onStart() {
                            postProgress(1)
                        }
                    })
                }
            }.catch_(handlerException)
        }
    }
}
