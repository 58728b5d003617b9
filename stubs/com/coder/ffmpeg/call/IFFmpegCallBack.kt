// Stand-in for com.coder.ffmpeg.call.IFFmpegCallBack (FFmpegCommand library, not served): the
// callbacks of one FFmpegCommand.runCmd.
package com.coder.ffmpeg.call

interface IFFmpegCallBack {
    fun onStart()
    /** progress in percent of the input's duration; pts is the output time reached, in ms. */
    fun onProgress(progress: Int, pts: Long)
    fun onComplete()
    fun onCancel()
    fun onError(errorCode: Int, errorMsg: String?)
}
