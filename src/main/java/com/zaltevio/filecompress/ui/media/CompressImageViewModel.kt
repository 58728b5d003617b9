/*
 * Compresses the chosen images into a new folder under the image output directory and reports
 * progress through mLiveProgress. compressImage handles one existing file at a time, running a
 * Compressor job alongside a timer coroutine that moves the bar forward while it waits, and every
 * value passes through handlerProgress, which holds unfinished progress at 99 and switches to -1
 * after cancelCompress. Missing source files are skipped, so the bar jumps over their share. The
 * error handler posts -1 and deletes the output folder.
 */
package com.zaltevio.filecompress.ui.media

import androidx.lifecycle.MutableLiveData
import com.zaltevio.commom.base.HdBaseViewModel
import com.zaltevio.commom.exception.AppException
import com.zaltevio.commom.utils.HdSdk
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.data.MediaItem
import com.zaltevio.filecompress.utils.FileUtils
import com.zaltevio.filecompress.utils.ImageFormat
import com.zaltevio.filecompress.zip.CancelZipException
import com.zaltevio.filecompress.zip.Utils
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * 类描述：压缩图片
 *
 */
class CompressImageViewModel : HdBaseViewModel() {
    /**
     * 压缩进度
     */
    val mLiveProgress: MutableLiveData<Int> = MutableLiveData()
    /**
     * 是否取消压缩
     */
    private var isCancel = false

    /**
     * 通知取消压缩
     */
    fun cancelCompress() {
        isCancel = true
    }
    /**
     * 处理进度，如果通过 cancelCompress 通知要取消压缩，就只在进度不在 0..99 之间时发送 -1
     * @param progress 原进度
     * @param complete 是否完成， 为true 就进度100， 否则就进度小于100
     */
    internal fun handlerProgress(progress: Int, complete: Boolean = false) {
        // Once cancelled, values in 0..99 are dropped so the bar stops moving, while anything
        // else, such as -1 from the error handler or the final 100, is posted as -1.
        if (isCancel) {
            if (progress !in 0..99) {
                mLiveProgress.postValue(-1)
            }
        } else {
            when {
                complete -> {
                    mLiveProgress.postValue(100)
                }
                // Only the final call with complete = true reports 100, so rounding at the last
                // file never shows the task as finished early.
                progress >= 100 -> {
                    mLiveProgress.postValue(99)
                }
                else -> {
                    mLiveProgress.postValue(progress)
                }
            }
        }

    }

    /**
     * 压缩图片
     * @param list 选择的图片
     * @param folderName 文件夹名称
     * @param format 图片格式
     * @param quality 图片质量
     */
    fun compressImage(
        list: Collection<MediaItem>,
        folderName: String,
        format: ImageFormat? = ImageFormat.ORIGINAL,
        quality: Int
    ) {
        // Reset so that a cancel from an earlier run does not stop this one.
        isCancel = false
        val outputDir = File(FileUtils.getCompressImageOutPut(), folderName)
        // An existing folder of that name is refused rather than merged, and nothing is launched.
        if (outputDir.exists()) {
            toastRes(R.string.repeat_file_name)
            return
        }
        val handlerException: (AppException) -> Unit = {
            handlerProgress(-1)
            //压缩失败，就删除文件夹
            FileUtils.deleteDir(outputDir)
        }
        launchWithError(handlerException) {
            call {
                //启动压缩
                handlerProgress(1)
                outputDir.mkdirs()
                //每个压缩占有的进度
                val progressPer = 100.0f / list.size
                //循环压缩列表的每个文件
                list.forEachIndexed { index, item ->
                    if (File(item.path).exists()) {
                        //当前执行压缩的标志
                        var executeTag = false
                        // With 4 images progressPer is 25 and predictProgress is 1500 / 10 = 150,
                        // so each tick adds about 0.167, and the timer can take index 1 from 25 up
                        // to at most 50.
                        var newProgress = 0.0f


                        //预测最大进度的时间， 最长的进度等待 预计1.5秒
                        val predictMaxProgressTime = 1500
                        //每次进度的间隔 10毫秒
                        val timeInterval = 10.toLong()
                        //预测进行完成的进度 预测时间(predictMaxProgressTime) / 间隔时间(timeInterval)
                        val predictProgress = predictMaxProgressTime / timeInterval

                        //预测总时间内间隔进度
                        val compressProgressPer = progressPer / predictProgress
                        //压缩的同时建立一个自动推进的进度，
                        //预测压缩完成的时间为 predictMaxProgressTime, 每隔 timeInterval 推进一次


                        //压缩图片
                        val compress = async {
                            File(item.path).let {
                                //获取压缩后缓存路径
                                val saveFile = Compressor.compress(HdSdk.appContext, it) {
                                    quality(quality)
                                    // If format or its format is null, only quality is applied.
                                    format?.format?.let {
                                        format(it)
                                    }
                                }

                                //确保目标文件不存在
                                var destFile = File(outputDir, saveFile.name)
                                // Compressor names its output after the source, so two sources
                                // with the same name in different folders would collide here.
                                if (destFile.exists()) {
                                    val newName =
                                        FileUtils.getUniqueFileName(saveFile.name, outputDir.absolutePath)
                                    destFile = File(outputDir, newName)
                                }
                                //将文件从缓存复制到输出目录
                                saveFile.copyTo(destFile, true)
                                // The timer loop polls this flag, and it is set only after the
                                // copy has finished.
                                executeTag = true
                            }
                        }

                        //处理进度
                        val autoProgress = async {
                            var autoExecuteProgress = 0
                            // Stops after 1500 ms of ticks or as soon as compression finishes.
                            while (autoExecuteProgress < predictMaxProgressTime && !executeTag) {
                                autoExecuteProgress += 10
                                delay(10)
                                newProgress += compressProgressPer
                                // The share of earlier files plus the timer's share within this
                                // file, truncated to Int.
                                handlerProgress((progressPer * index + newProgress).toInt())
                            }
                        }

                        // Both are awaited so the timer has stopped before the exact end-of-file
                        // value is posted, and a late tick cannot follow it with a lower value.
                        compress.await()
                        autoProgress.await()

                        //如果没有被中断，就进行进度的处理
                        handlerProgress((index * progressPer + progressPer).toInt())
                        //每执行完一次，判断一下用户是否取消
                        if (isCancel) {
                            // Cancel is checked only between files, so the current image is always
                            // finished first.
                            throw CancelZipException()
                        }
                    }
                }
                //完成压缩
                handlerProgress(100, true)
                // listFiles can return null, and then no scan is made.
                outputDir.listFiles()?.let {
                    val paths= it.map { file->file.absolutePath }
                    Utils.scanFile(*paths.toTypedArray())
                }
            }.catch_(handlerException)
        }
    }
}
